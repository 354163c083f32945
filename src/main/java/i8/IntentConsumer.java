package i8;

import android.content.Intent;

/**
 * Handles one intent given to the messaging service.
 */
public interface IntentConsumer {
    /**
     * Receives each intent handed to the messaging service, one per call.
     */
    void handleIntent(Intent intent);
}
