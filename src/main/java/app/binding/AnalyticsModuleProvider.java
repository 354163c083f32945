/*
 * Builds a PerformanceMonitor on demand from seven injected providers. The constructor only stores
 * them, and each get() asks every provider in turn, then passes the results in the same order to a
 * new monitor. The providers are held as plain Objects and cast only inside get(), so a wrong or
 * null provider is accepted at construction and fails on first use.
 */
package app.binding;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import components.ComponentSource;
import core.AppHandle;
import ids.IdService;
import inject.InstanceProvider;
import monitoring.PerformanceMonitor;
import settings.ConfigResolver;

/**
 * Each field holds the InstanceProvider of one dependency of the PerformanceMonitor that get()
 * builds.
 */
public final class AnalyticsModuleProvider implements InstanceProvider{
  public final Object appProvider;

  public final Object firstSourceProvider;

  public final Object idServiceProvider;

  public final Object secondSourceProvider;

  public final Object remoteConfigProvider;

  public final Object configResolverProvider;

  public final Object sessionManagerProvider;

  /**
   * All parameters are Object, so the compiler cannot catch a provider passed in the wrong
   * position; the mismatch shows up as a ClassCastException in get().
   */
  public AnalyticsModuleProvider(Object appProvider,
      Object firstSourceProvider, Object idServiceProvider,
      Object secondSourceProvider, Object remoteConfigProvider,
      Object configResolverProvider, Object sessionManagerProvider){
    this.appProvider = appProvider;
    this.firstSourceProvider = firstSourceProvider;
    this.idServiceProvider = idServiceProvider;
    this.secondSourceProvider = secondSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.configResolverProvider = configResolverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Resolves every dependency from its provider and builds a new monitor.
  @Override
  public Object get() {
    AppHandle app=(AppHandle)((InstanceProvider)appProvider).get();
    ComponentSource firstSource=(ComponentSource)((InstanceProvider)firstSourceProvider).get();
    IdService idService=(IdService)((InstanceProvider)idServiceProvider).get();
    ComponentSource secondSource=(ComponentSource)((InstanceProvider)secondSourceProvider).get();
    RemoteConfigManager remoteConfigManager=(RemoteConfigManager)((InstanceProvider)remoteConfigProvider).get();
    ConfigResolver configResolver=(ConfigResolver)((InstanceProvider)configResolverProvider).get();
    SessionManager sessionManager=(SessionManager)((InstanceProvider)sessionManagerProvider).get();
    // Nothing is cached, so repeated get() calls query every provider again and build separate
    // monitors.
    return new PerformanceMonitor(app,firstSource,idService,secondSource,remoteConfigManager,configResolver,sessionManager);
  }
}
