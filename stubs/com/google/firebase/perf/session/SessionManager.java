// Stand-in for Firebase Performance's SessionManager (firebase-perf is not served): holds the app context and the current session.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public Context appContext;
    public PerfSession perfSession;

    /**
     * The app context arrived for the given session.
     */
    public static void setAppContext(SessionManager manager, Context context, PerfSession session) {
        manager.appContext = context;
        manager.perfSession = session;
    }
}
