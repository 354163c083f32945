package messaging;

import android.content.Intent;

/**
 * Handles the intents given to the messaging service.
 */
public interface IntentHandler {
    /**
     * Intents are handled one at a time.
     */
    int MODE = 0;

    /**
     * Called once an intent's work has ended.
     */
    void finish(Intent intent);
}
