/*
 * Applies new audio attributes to the playback engine as a queued player call. It first marks the
 * player state as having attributes set and converts the compat attributes into engine settings.
 * Only when those settings differ from the current ones are they sent to every renderer whose
 * track type is 1 and to each audio listener. Focus is then resolved from the play-when-ready flag
 * and the playback state, and that result goes to the engine. A non-zero pending audio session id
 * is finally posted to the session listener through the state's handler.
 */
package androidx.media2.player;

import androidx.media.AudioAttributesCompat;

import asserts.Assert;
import audio.AudioSettings;
import audio.AudioSettingsListener;
import audio.FocusManager;
import common.Values;
import engine.EngineMessage;
import engine.PlaybackEngine;
import engine.TrackRenderer;

public class SetAudioAttributesCall extends TaskPlayer.Call {
    public final AudioAttributesCompat attributes;
    public final TaskPlayer player;

    /**
     * The call type and wait flag go to the inner Call superclass, which is bound to this player
     * instance.
     */
    public SetAudioAttributesCall(TaskPlayer mediaPlayer, int mediaCallType, boolean needWait, AudioAttributesCompat audioAttributesCompat) {
        mediaPlayer.super(mediaCallType, needWait);
        this.player = mediaPlayer;
        this.attributes = audioAttributesCompat;
    }

    @Override
    public void execute() {
        PlayerState playerState = this.player.state;
        // The default of 1 survives only when the playback state is 1 and playWhenReady is true.
        // Every other path assigns the result again.
        int focusResult = 1;
        // The flag is set before any engine work, so it stays true even if a later step throws.
        playerState.audioAttributesSet = true;
        PlaybackEngine engine = playerState.engine;
        int contentType = this.attributes.getContentType();
        int flags = this.attributes.getFlags();
        int usage = this.attributes.getUsage();
        AudioSettings settings = new AudioSettings(contentType, flags, usage, null);
        engine.verifyThread();
        // Applying attributes equal to the current ones sends no renderer messages and notifies no
        // listeners, but focus below is still resolved again.
        if (!Values.equal(engine.audioAttributes, settings)) {
            engine.audioAttributes = settings;
            for (TrackRenderer renderer : engine.renderers) {
                // Only renderers whose trackType is 1 receive the settings, as a type-3 message
                // with the settings as its payload.
                if (renderer.trackType() == 1) {
                    EngineMessage message = engine.internalPlayer.createMessage(renderer);
                    message.setType(3);
                    // The payload may be attached only to a message that has not been sent yet.
                    Assert.check(!message.sent);
                    message.payload = settings;
                    message.send();
                }
            }
            for (AudioSettingsListener listener : engine.audioListeners) {
                listener.onAudioSettingsChanged(settings);
            }
        }
        FocusManager focusManager = engine.audioFocus;
        boolean playWhenReady = engine.isPlayWhenReady();
        int playbackState = engine.getPlaybackState();
        // Resolves the audio focus result for the current play state
        focus:
        {
            // When the focus manager holds attributes, they are cleared and focusGain reset to 0.
            // If playback should run in state 2 or 3, focus is requested at once and the general
            // rule below is skipped.
            if (!Values.equal(focusManager.attributes, null)) {
                focusManager.attributes = null;
                focusManager.focusGain = 0;
                if (playWhenReady && (playbackState == 2 || playbackState == 3)) {
                    focusResult = focusManager.requestFocus();
                    break focus;
                }
            }
            // Playback state 1 gives 1 when playWhenReady is true and -1 when it is false. Any
            // other state requests focus when playWhenReady is true and gives -1 otherwise. For
            // example, state 3 with playWhenReady false gives -1.
            if (playbackState == 1) {
                if (!playWhenReady) {
                    focusResult = -1;
                }
            } else if (playWhenReady) {
                focusResult = focusManager.requestFocus();
            } else {
                focusResult = -1;
            }
        }
        // The current playWhenReady value is passed back unchanged. Only the focus result is new.
        engine.updatePlayWhenReady(engine.isPlayWhenReady(), focusResult);
        int pendingState = playerState.pendingAudioSessionId;
        // A pending id of 0 posts nothing.
        if (pendingState != 0) {
            playerState.handler.post(new AudioSessionIdTask(playerState.sessionListener, pendingState));
        }
    }
}
