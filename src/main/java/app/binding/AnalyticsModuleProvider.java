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
 * Each field holds an InstanceProvider, and the field names do not match what they supply; get()
 * shows what each one resolves to.
 */
public final class AnalyticsModuleProvider implements InstanceProvider{
  public final Object listener;

  public final Object analyticsSettings;

  public final Object adlistener;

  public final Object hideFrc;

  public final Object countryListFrc;

  public final Object traceS;

  public final Object listener1;

  /**
   * The arguments are stored in order, so the position, not the parameter name, decides which
   * dependency each field supplies.
   */
  public AnalyticsModuleProvider(Object savePosition,
      Object setHideAds, Object listener,
      Object setHideAds1, Object frc,
      Object analyticsSettings, Object configurator){
    this.listener = savePosition;
    this.analyticsSettings = setHideAds;
    this.adlistener = listener;
    this.hideFrc = setHideAds1;
    this.countryListFrc = frc;
    this.traceS = analyticsSettings;
    this.listener1 = configurator;
  }

  // Resolves every dependency from its provider and builds a new monitor.
  @Override
  public Object get() {
    // The providers are resolved in constructor order, and each call yields a new
    // PerformanceMonitor; nothing is cached.
    AppHandle app=(AppHandle)((InstanceProvider)listener).get();
    ComponentSource firstSource=(ComponentSource)((InstanceProvider)analyticsSettings).get();
    IdService idService=(IdService)((InstanceProvider)adlistener).get();
    ComponentSource secondSource=(ComponentSource)((InstanceProvider)hideFrc).get();
    RemoteConfigManager remoteConfigManager=(RemoteConfigManager)((InstanceProvider)countryListFrc).get();
    ConfigResolver configResolver=(ConfigResolver)((InstanceProvider)traceS).get();
    SessionManager sessionManager=(SessionManager)((InstanceProvider)listener1).get();
    return new PerformanceMonitor(app,firstSource,idService,secondSource,remoteConfigManager,configResolver,sessionManager);
  }
}
