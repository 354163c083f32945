/*
 * Runs player calls and ad helpers against real objects under Robolectric: a PlaybackEngine on the
 * main looper with a FocusManager, a PlayerState whose listener appends to received, and a
 * TaskPlayer over that state. The player tests execute SetMediaItemCall and SetAudioAttributesCall
 * directly and read the engine and state fields afterwards. The ad tests drive PairCallback by
 * hand with a native ad and inflate a template layout to see how its backgrounds are assigned.
 */
package androidx.media2.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.media.AudioAttributesCompat;
import androidx.media2.common.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.AdManager;
import adtargets.NativeAdTarget;
import audio.AudioSettings;
import audio.FocusManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.norderix.ramadan_2018.R;
import com.telrirex.suhaatechadslibmodule.mediation.templates.TrueTemplateView;
import engine.PlaybackEngine;
import engine.TrackRenderer;
import styles.TemplateStyles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerTasksTest {
    /**
     * One sink for the state's listener, the test renderer and the engine's audio listeners, so
     * the order of entries shows who was told first.
     */
    private final List<Object> received = new ArrayList<>();
    private final AudioManager audioManager =
            (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    private final PlaybackEngine engine = new PlaybackEngine(Looper.getMainLooper(), new FocusManager(audioManager));
    private final PlayerState state = new PlayerState(engine, new Handler(Looper.getMainLooper()), received::add);
    private final TaskPlayer player = new TaskPlayer(state);

    @Test
    public void setMediaItemReplacesTheQueue() {
        // A one-item queue first, so the check shows the old item is replaced, not added to.
        state.queue.setItems(Collections.singletonList(new MediaItem.Builder().build()));
        MediaItem item = new MediaItem.Builder().build();
        new SetMediaItemCall(player, 16, false, item).execute();
        assertEquals(Collections.singletonList(item), state.queue.source.items);
    }

    @Test
    public void setAudioAttributesReachesAudioRenderersAndListeners() {
        engine.renderers.add(new TrackRenderer() {
            // This renderer reports track type 1 and records each message as its type followed by
            // its payload.
            public int trackType() { return 1; }
            public void handleMessage(int type, Object payload) { received.add(type); received.add(payload); }
        });
        engine.audioListeners.add(received::add);
        // Playing and in state 3 beforehand, so the checks below show setting attributes leaves
        // play-when-ready on and playback not suppressed.
        engine.playWhenReady = true;
        engine.playbackState = 3;
        AudioAttributesCompat attributes = new AudioAttributesCompat.Builder()
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).setUsage(AudioAttributesCompat.USAGE_MEDIA).build();
        new SetAudioAttributesCall(player, 16, false, attributes).execute();
        // Built to match the attributes: music content type, flags 0, media usage, and null last.
        AudioSettings expected = new AudioSettings(AudioAttributesCompat.CONTENT_TYPE_MUSIC, 0, AudioAttributesCompat.USAGE_MEDIA, null);
        assertTrue(state.audioAttributesSet);
        assertEquals(expected, engine.audioAttributes);
        // Renderer first, message type 3 then its payload, then the audio listener's copy.
        assertEquals(List.of(3, expected, expected), received);
        assertTrue(engine.isPlayWhenReady());
        assertFalse(engine.playbackSuppressed);

        // The same attributes again reach no renderer and no listener.
        new SetAudioAttributesCall(player, 16, false, attributes).execute();
        assertEquals(3, received.size());
    }

    @Test
    public void aLoadedNativeAdIsPlacedInItsTarget() {
        Context context = RuntimeEnvironment.getApplication();
        // A target built with no attributes; after the load it should hold exactly one child, the
        // ad view.
        NativeAdTarget target = new NativeAdTarget(context, null);
        // The callback is called by hand with a made-up ad, so no network load happens.
        new PairCallback(new AdManager(context), target, 8).onNativeAdLoaded(new NativeAd("Ad", "Body"));
        assertEquals(1, target.getChildCount());
        // The ad's headline lands in the primary text view.
        assertEquals("Ad", ((TextView) target.findViewById(R.id.primary)).getText().toString());
    }

    @Test
    public void eachTemplateViewDrawsItsOwnBackground() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated from the simple native banner layout so the template has its real child views.
        TrueTemplateView template = LayoutInflater.from(context)
                .inflate(R.layout.admob_native_banner_layout_simple, null).findViewById(R.id.my_template);
        TemplateStyles styles = new TemplateStyles();
        styles.background = new ColorDrawable(Color.WHITE);
        template.setStyles(styles);
        View primary = template.findViewById(R.id.primary);
        // A drawable keeps one callback, so primary being it shows primary holds its own drawable
        // rather than one shared with body.
        assertSame(primary, primary.getBackground().getCallback());
        assertNotSame(primary.getBackground(), template.findViewById(R.id.body).getBackground());
    }
}
