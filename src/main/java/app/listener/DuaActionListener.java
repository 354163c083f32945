/*
 * Routes click events from many screens through one listener, with the branch picked by the action
 * code given at construction. The branches share a dua, mail a feedback report with device
 * details, or move on from the splash screen. Others pass back presses to activities or the host,
 * share a calendar image on a worker thread, count tasbeeh taps with a sound or vibration, or
 * close a CloseableLayout. The target is cast to the type its branch expects, so a mismatched pair
 * throws ClassCastException on click. Kotlin-style checks throw when the target or a required
 * binding is unset.
 */
package app.listener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Build;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.DailyDuaDetails;
import com.norderix.ramadan_2018.activity.FeedBackActivity;
import com.norderix.ramadan_2018.activity.SplashActivity;
import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity;
import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaDetailsAct;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuasShow;
import com.norderix.ramadan_2018.allduas.hajjumrah.ActHajjUmrahDuasTitles;
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimDetails;
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimList;
import com.norderix.ramadan_2018.allduas.ramadanduas.ActRamadanDuasDetails;
import com.mopub.common.CloseableLayout;

import java.util.List;
import java.util.Objects;

import app.binding.CalendarStyles;
import app.binding.DailyDuaBinding;
import app.dua.ui.CalendarFragment;
import app.dua.ui.CountryFragment;
import app.dua.ui.ShareImageRunnable;
import app.dua.ui.TasbeehFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DuaActionListener implements View.OnClickListener {
  /**
   * Values 0 to 12 have their own branch; any other value treats the target as a CloseableLayout.
   */
  public final int action;
  public final Object target;

  public DuaActionListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0: {
        DailyDuaDetails activity = (DailyDuaDetails) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Title and body are joined with '|' so they can be split apart again below.
        StringBuilder builder = new StringBuilder();
        DailyDuaBinding titleBinding = activity.binding;
        if (titleBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        StringBuilder textBuilder = builder.append(titleBinding.titleText.getText()).append('|');
        DailyDuaBinding bodyBinding = activity.binding;
        if (bodyBinding != null) {
          String dua = textBuilder.append(bodyBinding.bodyText.getText()).toString();
          if (dua != null) {
            StringBuilder shareTextBuilder = new StringBuilder();
            StringBuilder shareBuilder = shareTextBuilder.append("Read and Share with others \n ");
            // Example: title "A" and body "B" give "A|B", which splits into ["A","B"], so the
            // shared text becomes "Read and Share with others \n A \n\n B". Only pieces 0 and 1
            // are used, so any text after a second '|' is not included.
            List titleParts = StringsKt.split(dua, new String[]{"|"}, false, 0);
            StringBuilder withTitle = shareBuilder.append((String) titleParts.get(0)).append(" \n\n ");
            List bodyParts = StringsKt.split(dua, new String[]{"|"}, false, 0);
            dua = withTitle.append((String) bodyParts.get(1)).toString();
          }
          if (dua != null) {
            // The chooser offers any app that accepts plain text, and the app name string is used
            // as the subject.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, dua);
            activity.startActivity(Intent.createChooser(sendIntent, "Share this Dua with others"));
          }
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      }
      case 1: {
        FeedBackActivity activity = (FeedBackActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // These strings become the device part of the report, taken from the os.version property
        // and Build fields.
        String device = "Device Info:\n            " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")";
        String version = "Device Api Level:\n            " + Build.VERSION.SDK_INT;
        String name = "Device / Model:\n             " + Build.BRAND;
        String model = device + "\n             " + Build.MODEL + " (" + Build.PRODUCT + ")";
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I have an issue with Ramadan Calender");
        StringBuilder messageBuilder = (new StringBuilder()).append(" Message: ");
        CalendarStyles binding = activity.binding;
        // The rangeStyle view is cast to EditText, and its text is the user's message.
        if (binding != null) {
          // Order of the body: the typed message, nine newlines, brand, API level, then os.version
          // with the build incremental, and the model with the product.
          emailIntent.putExtra(Intent.EXTRA_TEXT,
              messageBuilder.append(((EditText) binding.rangeStyle).getText()).append("\n\n\n\n\n\n\n\n\n").append(name).append('\n').append(version).append('\n').append(model).toString());
          // The chooser gets an empty title.
          activity.startActivity(Intent.createChooser(emailIntent, ""));
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      }
      case 2: {
        SplashActivity activity = (SplashActivity) target;
        activity.startNextScreen();
        return;
      }
      case 3: {
        // Cases 3 to 9 pass the click to the activity's OnBackPressedDispatcher, so registered
        // back callbacks run just as they do for a system back press.
        ComponentActivity activity = (MorningEveningDetailsActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 4: {
        ComponentActivity activity = (AzkarDuaDetailsAct) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 5: {
        ComponentActivity activity = (AzkarDuasShow) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 6: {
        ComponentActivity activity = (ActHajjUmrahDuasTitles) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 7: {
        ComponentActivity activity = (ActWelverexMuslimDetails) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 8: {
        ComponentActivity activity = (ActWelverexMuslimList) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 9: {
        ComponentActivity activity = (ActRamadanDuasDetails) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 10: {
        CalendarFragment fragment = (CalendarFragment) target;
        Objects.requireNonNull(fragment);
        // An empty VmPolicy is installed, which replaces any StrictMode VM checks that were active
        // before the share work starts.
        StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder()).build());
        // The dialog is kept on the fragment so code outside this method can reach it; being
        // non-cancelable, it cannot be closed by a back press.
        fragment.progressDialog = new ProgressDialog(fragment.requireActivity());
        fragment.progressDialog.setMessage("Please wait...");
        fragment.progressDialog.setCancelable(false);
        // The dialog is shown before the worker thread starts, so it is already visible while the
        // image work runs off the UI thread.
        fragment.progressDialog.show();
        (new Thread(new ShareImageRunnable(fragment))).start();
        return;
      }
      case 11: {
        Fragment fragment = (CountryFragment) target;
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().onBackPressed();
        return;
      }
      // ======================== Start of TasbeehFragment case ========================
      case 12: {
        TasbeehFragment fragment = (TasbeehFragment) target;
        // The count is raised before any feedback, so refreshCounter shows the new value (for
        // example 4 becomes 5) even if sound or vibration later fails.
        fragment.counter++;
        fragment.refreshCounter();
        if (fragment.soundEnabled) {
          if (fragment.soundEnabled) {
            // Sound mode
            if (fragment.mediaPlayer.isPlaying()) {
              // A click that is still playing is stopped, so quick taps restart the sound rather
              // than wait for it to finish.
              fragment.mediaPlayer.stop();
            }
            try {
              // reset returns the player to idle so a new data source can be set; the asset is
              // opened again on every tap.
              fragment.mediaPlayer.reset();
              AssetFileDescriptor afd = fragment.requireActivity().getAssets().openFd("button_sound.wav");
              fragment.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
              // The descriptor is closed once its offset and length have been handed to the
              // player.
              afd.close();
              fragment.mediaPlayer.prepare();
              fragment.mediaPlayer.start();
            } catch (Exception e) {
              // Any load or playback failure is printed and swallowed, so the tap still counts.
              e.printStackTrace();
            }
          }
        } else {
          // Vibration Mode
          Vibrator vibrator = (Vibrator) fragment.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
          // API 26 and above use VibrationEffect, and older versions use the millisecond overload;
          // both vibrate for 50 ms.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // for Oreo and above
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
          } else {
            vibrator.vibrate(50);
          }
        }
        return;
      }
      // ======================== End of TasbeehFragment case ========================
      // ======================== Start of Close Ads case ========================
      default: {
        // Any action code above 12 arrives here.
        CloseableLayout layout = (CloseableLayout) target;
        layout.close();
        return;
      }
    }
  }
}
