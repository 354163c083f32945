/*
 * Routes one click handler to many screens. Each instance pairs a target object with an action
 * code, and onClick switches on the code, casts the target to the type that code expects and acts
 * on it. Most codes send a back press through the target activity's back dispatcher. Others
 * dismiss a dialog, start an activity, toggle views, toggle a search box or a sound setting, or
 * advance the morning and evening dua counter. Any code outside 0 to 15 handles a
 * CloseableLayout's close button, so the caller must pair each code with a matching target.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.MorningDelayedStep;
import androidx.emoji2.text.DelayedStep;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.AddNotesActivty;
import com.norderix.ramadan_2018.activity.DailyDuaDetails;
import com.norderix.ramadan_2018.activity.FeedBackActivity;
import com.norderix.ramadan_2018.activity.LanguagesDuaActvity;
import com.norderix.ramadan_2018.activity.MoreItemActivity;
import com.norderix.ramadan_2018.activity.SettingActivity;
import com.norderix.ramadan_2018.activity.ShowNotesActivity;
import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuaAct;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuasShow;
import com.norderix.ramadan_2018.allduas.dailyduas.PrayerAzkarTitlesAct;
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimList;
import com.norderix.ramadan_2018.allduas.ramadanduas.ActivityRamadanDausTittles;
import com.mopub.common.CloseableLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import app.binding.AzkarDuasShowBinding;
import app.binding.DuaDetailsBinding;
import app.binding.ProfileBinding;
import app.dua.db.PrefsUtil;
import app.dua.db.TasbeehEntry;
import app.dua.ui.CountryFragment;
import app.dua.ui.DuaCategoriesFragment;
import app.dua.ui.TasbeehFragment;
import app.duas.DelayedSaveCoroutine;
import app.duas.DetailsLoadAction;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 15 are explicit cases, and every other value,
     * negative ones included, falls to the default CloseableLayout branch.
     */
    public final int action;
    /**
     * The object the chosen branch acts on, cast in that branch to the type the action code
     * expects. A mismatch throws ClassCastException when the view is clicked, not when the
     * listener is built.
     */
    public final Object target;

    public BackClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Shared by the two branches that start an activity, codes 5 and 13.
        Intent intent;
        switch (this.action) {
            case 0:
                AddNotesActivty addNotesActivty = (AddNotesActivty) this.target;
                // Throws if the target is null, before any back press is sent. The same check
                // opens most branches.
                Intrinsics.checkNotNullParameter(addNotesActivty, "this$0");
                // Dispatching the back press lets any enabled back callbacks handle it first; with
                // none, the activity's default back behaviour runs.
                addNotesActivty.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                DailyDuaDetails dailyDuaDetails = (DailyDuaDetails) this.target;
                Intrinsics.checkNotNullParameter(dailyDuaDetails, "this$0");
                dailyDuaDetails.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.target;
                Intrinsics.checkNotNullParameter(feedBackActivity, "this$0");
                feedBackActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                MoreItemActivity moreItemActivity = (MoreItemActivity) this.target;
                Intrinsics.checkNotNullParameter(moreItemActivity, "this$0");
                moreItemActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 5:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // The intent's context only names the package; starting it from the activity puts
                // the new screen on top of the current one.
                intent = new Intent(settingActivity.getApplicationContext(), LanguagesDuaActvity.class);
                settingActivity.startActivity(intent);
                return;
            case 6:
                ShowNotesActivity showNotesActivity = (ShowNotesActivity) this.target;
                Intrinsics.checkNotNullParameter(showNotesActivity, "this$0");
                showNotesActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                MorningEveningDetailsActivity morningEveningDetailsActivity = (MorningEveningDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(morningEveningDetailsActivity, "this$0");
                // chapterId 1 takes the morning path, which uses morningCounts and addMorTasbeeh.
                // Any other chapterId takes the evening path below, which mirrors it with
                // eveningCounts and addEveTasbeeh.
                if (morningEveningDetailsActivity.chapterId == 1) {
                    int[] morningCounts = morningEveningDetailsActivity.morningCounts;
                    int duaIndex = morningEveningDetailsActivity.selectedPosition;
                    // The target count comes from the selected dua's slot, so a selectedPosition
                    // outside morningCounts throws ArrayIndexOutOfBoundsException.
                    morningEveningDetailsActivity.maxCount = morningCounts[duaIndex];
                    DuaDetailsBinding duaDetailsBinding = morningEveningDetailsActivity.binding;
                    int maxCounts;
                    if (duaDetailsBinding != null) {
                        maxCounts = morningEveningDetailsActivity.maxCount;
                        duaDetailsBinding.counterProgressIndicator.setMax(maxCounts);
                        DuaDetailsBinding progressBinding = morningEveningDetailsActivity.binding;
                        if (progressBinding != null) {
                            // Progress is set from the counter before it is incremented, so the
                            // bar lags one tap behind the counter. Example: with maxCount 3 and
                            // counter 2, the bar shows 2 and the counter becomes 3.
                            progressBinding.counterProgressIndicator.setProgress(morningEveningDetailsActivity.counter);
                            morningEveningDetailsActivity.counter++;
                            Log.e(morningEveningDetailsActivity.tag, Intrinsics.stringPlus("Dua number: ", Integer.valueOf(morningEveningDetailsActivity.selectedPosition)));
                            Log.e(morningEveningDetailsActivity.tag, Intrinsics.stringPlus("Counts: ", Integer.valueOf(morningEveningDetailsActivity.counter)));
                            Log.e(morningEveningDetailsActivity.tag, Intrinsics.stringPlus("Max counts: ", Integer.valueOf(morningEveningDetailsActivity.maxCount)));

                            int currentCounts = morningEveningDetailsActivity.counter;
                            int targetCounts = morningEveningDetailsActivity.maxCount;
                            // Continuing that example, counter 3 equals maxCount 3 and takes the
                            // completion branch, while counter 1 would become 2 and only be saved.
                            // Once the counter passes maxCount, neither branch runs and nothing is
                            // saved, though the coroutine below is still launched.
                            if (currentCounts < targetCounts) {
                                morningEveningDetailsActivity.counterViewModel.addMorTasbeeh(new TasbeehEntry(0L,
                                        morningEveningDetailsActivity.selectedPosition, morningEveningDetailsActivity.counter,
                                        morningEveningDetailsActivity.maxCount, "Morning"));

                                Log.d(morningEveningDetailsActivity.tag, "Saved in DB");

                            } else if (currentCounts == targetCounts) {
                                morningEveningDetailsActivity.vibrateIfComplete();
                                morningEveningDetailsActivity.playButtonSound();
                                // Posted after 500 ms so the vibration and sound play before the
                                // next step runs. Handler() binds to the calling thread's looper,
                                // which is the main thread for a click.
                                MorningDelayedStep nextDuaTask = new MorningDelayedStep(morningEveningDetailsActivity, 4);
                                new Handler().postDelayed(nextDuaTask, 500L);

                                // The completed count is saved as well, with the counter equal to
                                // maxCount.
                                morningEveningDetailsActivity.counterViewModel.addMorTasbeeh(new TasbeehEntry(0L,
                                        morningEveningDetailsActivity.selectedPosition, morningEveningDetailsActivity.counter,
                                        morningEveningDetailsActivity.maxCount, "Morning"));
                            }

                            // Launched in a new scope on the default dispatcher, so the load runs
                            // off the main thread and is not tied to the activity's lifecycle.
                            BuildersKt.launch(
                                    CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                                    EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT,
                                    (scope, continuation) -> new DetailsLoadAction(morningEveningDetailsActivity).invoke(continuation));
                            return;
                        }
                        // Reached only when binding is null; the helper throws, so the throw null
                        // after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Evening path: the same lookup with eveningCounts, assigned to maxCount and kept
                // locally for setMax.
                int maxCounts = morningEveningDetailsActivity.maxCount = morningEveningDetailsActivity.eveningCounts[morningEveningDetailsActivity.selectedPosition];
                DuaDetailsBinding eveningBinding = morningEveningDetailsActivity.binding;
                if (eveningBinding != null) {
                    eveningBinding.counterProgressIndicator.setMax(maxCounts);
                    DuaDetailsBinding eveningProgressBinding = morningEveningDetailsActivity.binding;
                    if (eveningProgressBinding != null) {
                        eveningProgressBinding.counterProgressIndicator.setProgress(morningEveningDetailsActivity.counter);
                        morningEveningDetailsActivity.counter++;
                        Log.e(morningEveningDetailsActivity.tag, Intrinsics.stringPlus("Dua number: ", Integer.valueOf(morningEveningDetailsActivity.selectedPosition)));
                        Log.e(morningEveningDetailsActivity.tag, Intrinsics.stringPlus("Counts: ", Integer.valueOf(morningEveningDetailsActivity.counter)));
                        Log.e(morningEveningDetailsActivity.tag, Intrinsics.stringPlus("Max counts: ", Integer.valueOf(morningEveningDetailsActivity.maxCount)));

                        int currentCounts = morningEveningDetailsActivity.counter;
                        int targetCounts = morningEveningDetailsActivity.maxCount;
                        if (currentCounts < targetCounts) {
                            // Evening rows are saved through addEveTasbeeh and tagged "Evening",
                            // which keeps them apart from the morning rows.
                            morningEveningDetailsActivity.counterViewModel.addEveTasbeeh(new TasbeehEntry(0L,
                                    morningEveningDetailsActivity.selectedPosition, morningEveningDetailsActivity.counter,
                                    morningEveningDetailsActivity.maxCount, "Evening"));

                            Log.d(morningEveningDetailsActivity.tag, "Saved in DB");

                        } else if (currentCounts == targetCounts) {
                            morningEveningDetailsActivity.vibrateIfComplete();
                            morningEveningDetailsActivity.playButtonSound();
                            // Same 500 ms delay as the morning path before the next step runs.
                            DelayedStep nextDuaTask = new DelayedStep(morningEveningDetailsActivity, 4);
                            new Handler().postDelayed(nextDuaTask, 500L);

                            morningEveningDetailsActivity.counterViewModel.addEveTasbeeh(new TasbeehEntry(0L,
                                    morningEveningDetailsActivity.selectedPosition, morningEveningDetailsActivity.counter,
                                    morningEveningDetailsActivity.maxCount, "Evening"));

                            Log.d(morningEveningDetailsActivity.tag, "Moved to next dua");

                        }

                        // The morning path runs DetailsLoadAction here, while the evening path
                        // runs DelayedSaveCoroutine.
                        BuildersKt.launch(
                                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                (scope, continuation) -> new DelayedSaveCoroutine(morningEveningDetailsActivity).run(continuation));
                        return;
                    }
                }
                // A null at either binding read lands here and throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                AzkarDuaAct azkarDuaAct = (AzkarDuaAct) this.target;
                Intrinsics.checkNotNullParameter(azkarDuaAct, "this$0");
                azkarDuaAct.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9:
                AzkarDuasShow azkarDuasShow = (AzkarDuasShow) this.target;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding = azkarDuasShow.binding;
                // The binding is read again before each use, and a null at either read throws
                // instead of changing visibility.
                if (azkarDuasShowBinding != null) {
                    // The collapsed layout is hidden before the expanded one is shown.
                    azkarDuasShowBinding.collapsedLayout.setVisibility(View.GONE);
                    AzkarDuasShowBinding visibleBinding = azkarDuasShow.binding;
                    if (visibleBinding != null) {
                        visibleBinding.expandedLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 10:
                PrayerAzkarTitlesAct prayerAzkarTitlesAct = (PrayerAzkarTitlesAct) this.target;
                Intrinsics.checkNotNullParameter(prayerAzkarTitlesAct, "this$0");
                prayerAzkarTitlesAct.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 11:
                ActWelverexMuslimList actWelverexMuslimList = (ActWelverexMuslimList) this.target;
                Intrinsics.checkNotNullParameter(actWelverexMuslimList, "this$0");
                ProfileBinding profileBinding = actWelverexMuslimList.binding;
                // checkNotNull throws on a null binding. A null at a later read would throw after
                // the earlier views were already hidden.
                Intrinsics.checkNotNull(profileBinding);
                ((LinearLayout) profileBinding.footerLayout).setVisibility(View.GONE);
                ProfileBinding titleBinding = actWelverexMuslimList.binding;
                Intrinsics.checkNotNull(titleBinding);
                titleBinding.titleText.setVisibility(View.GONE);
                ProfileBinding imageBinding = actWelverexMuslimList.binding;
                Intrinsics.checkNotNull(imageBinding);
                imageBinding.secondaryImage.setVisibility(View.GONE);
                ProfileBinding bottomBinding = actWelverexMuslimList.binding;
                Intrinsics.checkNotNull(bottomBinding);
                ((LinearLayout) bottomBinding.bottomLayout).setVisibility(View.VISIBLE);
                return;
            case 12:
                ActivityRamadanDausTittles activityRamadanDausTittles = (ActivityRamadanDausTittles) this.target;
                Intrinsics.checkNotNullParameter(activityRamadanDausTittles, "this$0");
                activityRamadanDausTittles.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 13:
                DuaCategoriesFragment duaCategoriesFragment = (DuaCategoriesFragment) this.target;
                Intrinsics.checkNotNullParameter(duaCategoriesFragment, "this$0");
                // requireContext throws if the fragment is not attached, so this click works only
                // while it is attached.
                Context context = duaCategoriesFragment.requireContext();
                intent = new Intent(context, DailyDuaDetails.class);
                // The dua chosen as today's is passed under the "TodayDua" extra for
                // DailyDuaDetails to read.
                intent.putExtra("TodayDua", duaCategoriesFragment.randomDuaId);
                duaCategoriesFragment.startActivity(intent);
                return;
            case 14:
                CountryFragment countryFragment = (CountryFragment) this.target;
                // showAll true means the title is showing, so the click swaps to the search field
                // with a close icon and raises the keyboard. False reverses this with a search
                // icon and hides the keyboard. The flag flips at the end of each path.
                if (countryFragment.showAll) {
                    countryFragment.ivClose.setImageDrawable(ContextCompat.getDrawable(countryFragment.requireActivity(), R.drawable.ic_close));
                    countryFragment.tvTitle.setVisibility(View.GONE);
                    countryFragment.searchInput.setVisibility(View.VISIBLE);
                    // The field gets focus before showSoftInput is asked to open the keyboard for
                    // it.
                    countryFragment.searchInput.requestFocus();
                    ((InputMethodManager) countryFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(countryFragment.searchInput, InputMethodManager.SHOW_IMPLICIT);
                    countryFragment.showAll = false;
                    return;
                }
                countryFragment.ivClose.setImageDrawable(ContextCompat.getDrawable(countryFragment.requireActivity(), R.drawable.ic_search));
                countryFragment.tvTitle.setVisibility(View.VISIBLE);
                countryFragment.searchInput.setVisibility(View.GONE);
                countryFragment.searchInput.requestFocus();
                ((InputMethodManager) countryFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(countryFragment.searchInput.getWindowToken(), 0);
                countryFragment.showAll = true;
                return;
            case 15:
                TasbeehFragment tasbeehFragment = (TasbeehFragment) this.target;
                // soundEnabled is a Boolean, so a null value would throw when it is unboxed here.
                if (!tasbeehFragment.soundEnabled) {
                    tasbeehFragment.soundEnabled = Boolean.TRUE;
                    tasbeehFragment.fabVibrate.setImageDrawable(ContextCompat.getDrawable(tasbeehFragment.requireActivity(), R.drawable.ic_volume_up));
                } else {
                    // Turning sound off stops the media player before the icon switches to
                    // vibrate.
                    tasbeehFragment.mediaPlayer.stop();

                    tasbeehFragment.soundEnabled = Boolean.FALSE;
                    tasbeehFragment.fabVibrate.setImageDrawable(ContextCompat.getDrawable(tasbeehFragment.requireActivity(), R.drawable.ic_vibrate));
                }
                // The new setting is stored under the "tasbeehSound" key after either branch.
                PrefsUtil.putBoolean(tasbeehFragment.requireActivity(), "tasbeehSound", tasbeehFragment.soundEnabled);
                return;
            default:
                // Every action code not matched above lands here.
                CloseableLayout closeableLayout = (CloseableLayout) this.target;
                // The close button is disabled first, so further taps on it cannot trigger another
                // close while this one runs.
                closeableLayout.closeButton.setEnabled(false);
                closeableLayout.playSoundEffect(SoundEffectConstants.CLICK);
                CloseableLayout.OnCloseListener onCloseListener = closeableLayout.onCloseListener;
                // onClose is optional; with no listener, the click only plays the sound and resets
                // the pressed state.
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
                // UnsetPressedState is posted after the platform's pressed-state duration, so the
                // pressed look shows briefly before it is cleared.
                closeableLayout.postDelayed(closeableLayout.new UnsetPressedState(null), ViewConfiguration.getPressedStateDuration());
                return;
        }
    }
}
