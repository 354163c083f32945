package engine;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import audio.AudioSettings;
import audio.AudioSettingsListener;
import audio.FocusManager;

/**
 * The playback engine: its renderers, audio listeners and focus, used from its looper's thread.
 */
public final class PlaybackEngine {
    public final Looper looper;
    public final List<TrackRenderer> renderers = new ArrayList<>();
    public final List<AudioSettingsListener> audioListeners = new ArrayList<>();
    public final FocusManager audioFocus;
    public final Internal internalPlayer = new Internal();
    public AudioSettings audioAttributes;
    public boolean playWhenReady;
    public boolean playbackSuppressed;
    /**
     * Starts at 1, idle, until playback changes it.
     */
    public int playbackState = 1;

    public PlaybackEngine(Looper looper, FocusManager audioFocus) {
        this.looper = looper;
        this.audioFocus = audioFocus;
    }

    public void verifyThread() {
        // Compares loopers, so a call from any thread other than the one running looper throws.
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * 1 idle, 2 buffering, 3 ready, 4 ended.
     */
    public int getPlaybackState() {
        return playbackState;
    }

    /**
     * Keeps the wish to play; playback is held back unless the focus result is 1.
     */
    public void updatePlayWhenReady(boolean playWhenReady, int focusResult) {
        this.playWhenReady = playWhenReady;
        // Held back only when playing is wanted and focus is not granted; any result other than 1
        // with playWhenReady true suppresses playback.
        this.playbackSuppressed = playWhenReady && focusResult != 1;
    }

    public static final class Internal {
        public EngineMessage createMessage(TrackRenderer renderer) {
            // Each call makes a new, unsent message for that renderer.
            return new EngineMessage(renderer);
        }
    }
}
