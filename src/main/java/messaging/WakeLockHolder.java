package messaging;

import android.content.Intent;

/**
 * Wakeful intents carry WAKEFUL_EXTRA until their work is complete.
 */
public final class WakeLockHolder {
    public static final String WAKEFUL_EXTRA = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    /**
     * Marks the intent's work complete, so it is completed once.
     */
    public static void completeIntent(Intent intent) {
        // Removing an absent extra does nothing, so a repeated call is harmless.
        intent.removeExtra(WAKEFUL_EXTRA);
    }
}
