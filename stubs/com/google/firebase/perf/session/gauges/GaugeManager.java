// Stand-in for Firebase Performance's GaugeManager (firebase-perf is not served): keeps the session and app state its gauges were last logged for.
package com.google.firebase.perf.session.gauges;

import metrics.AppState;

public class GaugeManager {
    public String sessionId;
    public AppState appState;

    public static void setGaugeSession(GaugeManager manager, String sessionId, AppState appState) {
        manager.sessionId = sessionId;
        manager.appState = appState;
    }
}
