/*
 * Holds the services and settings the performance monitor is built from, each set once by the
 * constructor. The class has no logic of its own and reads none of these fields. configSource and
 * transportSource share the type ComponentSource, so only their position in the constructor tells
 * them apart, and swapping the two arguments still compiles.
 */
package monitoring;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import components.ComponentSource;
import core.AppHandle;
import ids.IdService;
import settings.ConfigResolver;

/**
 * The performance monitor and what it is built from.
 */
public class PerformanceMonitor {
    public final AppHandle app;
    public final ComponentSource configSource;
    public final IdService idService;
    public final ComponentSource transportSource;
    public final RemoteConfigManager remoteConfigManager;
    public final ConfigResolver configResolver;
    public final SessionManager sessionManager;

    public PerformanceMonitor(AppHandle app, ComponentSource configSource, IdService idService,
            ComponentSource transportSource, RemoteConfigManager remoteConfigManager,
            ConfigResolver configResolver, SessionManager sessionManager) {
        this.app = app;
        this.configSource = configSource;
        this.idService = idService;
        this.transportSource = transportSource;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
