// Stand-in for Firebase Performance's PerfSession (firebase-perf is not served): a session id.
package com.google.firebase.perf.session;

public class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
