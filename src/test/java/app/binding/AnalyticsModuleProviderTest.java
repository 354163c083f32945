package app.binding;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import components.ComponentSource;
import core.AppHandle;
import ids.IdService;
import inject.InstanceProvider;
import monitoring.PerformanceMonitor;
import settings.ConfigResolver;

import org.junit.Test;

public class AnalyticsModuleProviderTest {
    private static InstanceProvider of(Object value) {
        return () -> value;
    }

    @Test
    public void buildsANewMonitorFromTheProvidersInOrder() {
        AppHandle app = new AppHandle();
        ComponentSource configSource = new ComponentSource();
        IdService ids = new IdService();
        ComponentSource transportSource = new ComponentSource();
        RemoteConfigManager remoteConfig = new RemoteConfigManager();
        ConfigResolver resolver = new ConfigResolver();
        SessionManager sessions = new SessionManager();
        AnalyticsModuleProvider provider = new AnalyticsModuleProvider(of(app), of(configSource), of(ids),
                of(transportSource), of(remoteConfig), of(resolver), of(sessions));

        PerformanceMonitor monitor = (PerformanceMonitor) provider.get();
        assertSame(app, monitor.app);
        assertSame(configSource, monitor.configSource);
        assertSame(ids, monitor.idService);
        assertSame(transportSource, monitor.transportSource);
        assertSame(remoteConfig, monitor.remoteConfigManager);
        assertSame(resolver, monitor.configResolver);
        assertSame(sessions, monitor.sessionManager);
        assertNotSame(monitor, provider.get());
    }
}
