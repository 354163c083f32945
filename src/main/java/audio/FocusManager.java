package audio;

import android.media.AudioManager;

/**
 * Audio focus for the engine: attributes are the ones focus is held for, focusGain the focus type
 * to ask for (0 for none).
 */
public final class FocusManager {
    public final AudioManager audioManager;
    public AudioSettings attributes;
    public int focusGain;

    public FocusManager(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /**
     * Returns 1 (play) when no focus is needed or focus is granted, -1 (do not play) otherwise.
     */
    public int requestFocus() {
        if (focusGain == 0) {
            return 1;
        }
        // No listener is passed, so later focus changes are not reported here. focusGain is the
        // duration hint.
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, focusGain);
        // Any result other than granted becomes -1.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? 1 : -1;
    }
}
