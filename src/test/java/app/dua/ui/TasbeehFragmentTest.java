/*
 * Exercises the tasbeeh counter screen. Taps on the bead image raise the shown count, and the
 * reset button zeroes both the count and its stored value. The mode button switches between sound
 * and a 50 ms vibration, and both the choice and the count survive a trip to the home tab. A
 * second test uses Robolectric's close guard to check that repeated sound taps leave no media
 * resources open.
 */
package app.dua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dua.db.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class TasbeehFragmentTest {

    @Test
    public void tasbeehCountsTapsResetsAndKeepsTheSoundChoice() {
        MainActivity main = MainScreens.start();
        TasbeehFragment tasbeeh = MainScreens.open(main, R.id.bnvTasbeeh);
        assertEquals("0", tasbeeh.tvCounter.getText().toString());
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);

        for (int i = 0; i < 3; i++) {
            tasbeeh.ivTasbeeh.performClick();
        }
        assertEquals("3", tasbeeh.tvCounter.getText().toString());
        // Sound is the starting mode, so taps here must not touch the vibrator.
        assertFalse("sound mode does not vibrate", shadowOf(vibrator).isVibrating());

        // Kept when the screen is left and shown again.
        MainScreens.open(main, R.id.bnvHome);
        tasbeeh = MainScreens.open(main, R.id.bnvTasbeeh);
        assertEquals("3", tasbeeh.tvCounter.getText().toString());
        tasbeeh.fabReset.performClick();
        assertEquals("0", tasbeeh.tvCounter.getText().toString());
        // The reset is written through to the tasbeehCounter preference; it is read with -1 as
        // default, so an unwritten key would fail.
        assertEquals(0, PrefsUtil.getInt(main, "tasbeehCounter", -1));

        tasbeeh.fabVibrate.performClick();
        assertEquals(R.drawable.ic_vibrate, shadowOf(tasbeeh.fabVibrate.getDrawable()).getCreatedFromResId());
        tasbeeh.ivTasbeeh.performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(50, shadowOf(vibrator).getMilliseconds());

        MainScreens.open(main, R.id.bnvHome);
        tasbeeh = MainScreens.open(main, R.id.bnvTasbeeh);
        // One tap after the reset, in vibrate mode, gives 1. The mode also stays vibrate on
        // return, with soundEnabled false and the vibrate icon.
        assertEquals("1", tasbeeh.tvCounter.getText().toString());
        assertFalse(tasbeeh.soundEnabled);
        assertEquals(R.drawable.ic_vibrate, shadowOf(tasbeeh.fabVibrate.getDrawable()).getCreatedFromResId());
        tasbeeh.fabVibrate.performClick();
        assertTrue(PrefsUtil.getBoolean(main, "tasbeehSound", false));
        assertEquals(R.drawable.ic_volume_up, shadowOf(tasbeeh.fabVibrate.getDrawable()).getCreatedFromResId());

        // The reset image leaves the screen: once pending work has run, the bottom navigation has
        // home selected.
        tasbeeh.ivReset.performClick();
        MainScreens.settle();
        assertEquals(R.id.bnvHome, main.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void eachSoundTapClosesTheToneFileItOpens() {
        TasbeehFragment tasbeeh = MainScreens.open(MainScreens.start(), R.id.bnvTasbeeh);
        // Any tone source gets empty media info, so the shadow media player accepts it instead of
        // failing on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(tone -> new ShadowMediaPlayer.MediaInfo());
        // Clears close-guard errors left from setup so only the three taps below are counted.
        ShadowCloseGuard.reset();
        for (int i = 0; i < 3; i++) {
            tasbeeh.ivTasbeeh.performClick();
        }
        assertEquals("no tone file left open", 0, ShadowCloseGuard.getErrors().size());
    }
}
