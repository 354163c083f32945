package androidx.media2.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;
import androidx.media2.common.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import audio.AudioSettings;
import audio.FocusManager;
import engine.PlaybackEngine;
import engine.TrackRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerTasksTest {
    private final List<Object> received = new ArrayList<>();
    private final AudioManager audioManager =
            (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    private final PlaybackEngine engine = new PlaybackEngine(Looper.getMainLooper(), new FocusManager(audioManager));
    private final f0_2 state = new f0_2(engine, new Handler(Looper.getMainLooper()), received::add);
    private final j_2 player = new j_2(state);

    @Test
    public void setMediaItemReplacesTheQueue() {
        state.k.f(Collections.singletonList(new MediaItem.Builder().build()));
        MediaItem item = new MediaItem.Builder().build();
        new h_2(player, 16, false, item).a();
        assertEquals(Collections.singletonList(item), state.k.e.items);
    }

    @Test
    public void setAudioAttributesReachesAudioRenderersAndListeners() {
        engine.renderers.add(new TrackRenderer() {
            public int trackType() { return 1; }
            public void handleMessage(int type, Object payload) { received.add(type); received.add(payload); }
        });
        engine.audioListeners.add(received::add);
        engine.playWhenReady = true;
        engine.playbackState = 3;
        AudioAttributesCompat attributes = new AudioAttributesCompat.Builder()
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).setUsage(AudioAttributesCompat.USAGE_MEDIA).build();
        new i_2(player, 16, false, attributes).a();
        AudioSettings expected = new AudioSettings(AudioAttributesCompat.CONTENT_TYPE_MUSIC, 0, AudioAttributesCompat.USAGE_MEDIA, null);
        assertTrue(state.l);
        assertEquals(expected, engine.audioAttributes);
        assertEquals(List.of(3, expected, expected), received);
        assertTrue(engine.isPlayWhenReady());
        assertFalse(engine.playbackSuppressed);

        // The same attributes again reach no renderer and no listener.
        new i_2(player, 16, false, attributes).a();
        assertEquals(3, received.size());
    }
}
