/*
 * Handles three kinds of button click in one class. Kinds 0 and 1 move a details screen's pager to
 * the next page and refresh its counter label and progress bar. Kind 2 applies a location choice
 * made in a settings dialog. The three Object fields hold whatever the constructor received, and
 * onClick casts them back by kind, so all state lives in the objects passed in.
 */
package app.duas;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.DuaDetailsBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.dua.db.PrefsUtil;
import app.dua.ui.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity;
import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaDetailsAct;

import java.util.concurrent.atomic.AtomicInteger;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * 0 targets MorningEveningDetailsActivity, 1 targets AzkarDuaDetailsAct, and any other value
     * takes the settings dialog path.
     */
    public final int kind;
    /**
     * Holds the chapter id holder for kinds 0 and 1, or the dialog for kind 2. second holds the
     * page count holder or the AtomicInteger choice.
     */
    public final Object first;
    public final Object second;
    public final Object owner;

    /**
     * The activity is declared as AppCompatActivity, but onClick casts it to the concrete activity
     * chosen by kind, so passing a mismatched pair throws ClassCastException on click.
     */
    public NavigationClickListener(Ref.IntRef chapterId, AppCompatActivity activity, Ref.IntRef len, int kind) {
        this.kind = kind;
        this.first = chapterId;
        this.owner = activity;
        this.second = len;
    }

    /**
     * Always builds a kind 2 listener, so this form reaches only the settings branch.
     */
    public NavigationClickListener(Dialog dialog, AtomicInteger choice, SettingsFragment fragment) {
        this.kind = 2;
        this.first = dialog;
        this.second = choice;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // chapterId and len are Ref.IntRef holders read at click time, so they reflect
                // changes the activity made after this listener was built.
                Ref.IntRef chapterId = (Ref.IntRef) first;
                MorningEveningDetailsActivity activity = (MorningEveningDetailsActivity) owner;
                Ref.IntRef len = (Ref.IntRef) second;
                Intrinsics.checkNotNullParameter(chapterId, "$chapterId");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(len, "$len");
                // Both branches behave the same here. The pager only advances while pageIndex is
                // below len.element minus 1, so on the last page a click does nothing; for example,
                // with len 5 the pager stops once pageIndex is 4.
                if (chapterId.element == 1) {
                    if (activity.selectedPosition != len.element - 1) {
                        DuaDetailsBinding pagerBinding = activity.binding;
                        // binding is re-read and null-checked before each use. A click before the
                        // activity sets it throws Kotlin's uninitialized-property exception.
                        if (pagerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager2 pager = pagerBinding.pager;
                        // Smooth-scrolls one page forward from the pager's own current item, not
                        // from selectedPosition.
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                        DuaDetailsBinding counterBinding = activity.binding;
                        if (counterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Unlike kind 1, this path leaves counter untouched. After the page turn
                        // the label and bar show the activity's current values, for example 3/10
                        // with the bar at 3.
                        counterBinding.counterButton.setText(activity.counter + "/" + activity.maxCount);
                        DuaDetailsBinding progressBinding = activity.binding;
                        if (progressBinding != null) {
                            progressBinding.counterProgressIndicator.setProgress(activity.counter);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } else if (activity.selectedPosition != len.element - 1) {
                    DuaDetailsBinding pagerBinding = activity.binding;
                    if (pagerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 pager = pagerBinding.pager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    DuaDetailsBinding counterBinding = activity.binding;
                    if (counterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    counterBinding.counterButton.setText(activity.counter + "/" + activity.maxCount);
                    DuaDetailsBinding progressBinding = activity.binding;
                    if (progressBinding != null) {
                        progressBinding.counterProgressIndicator.setProgress(activity.counter);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                Ref.IntRef azkarChapterId = (Ref.IntRef) first;
                AzkarDuaDetailsAct azkarActivity = (AzkarDuaDetailsAct) owner;
                Ref.IntRef azkarLen = (Ref.IntRef) second;
                Intrinsics.checkNotNullParameter(azkarChapterId, "$chapterId");
                Intrinsics.checkNotNullParameter(azkarActivity, "this$0");
                Intrinsics.checkNotNullParameter(azkarLen, "$len");
                // chapterId 1 picks morningCounts for the label's total, and any other value picks
                // eveningCounts. The page limit test and the page turn are the same as for kind 0,
                // with pageIndex in place of selectedPosition.
                if (azkarChapterId.element == 1) {
                    if (azkarActivity.pageIndex != azkarLen.element - 1) {
                        DuaDetailsBinding pagerBinding = azkarActivity.binding;
                        if (pagerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager2 pager = pagerBinding.pager;
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                        // count is reset to zero on every page turn, so the new page starts fresh
                        // and the bar is set to 0 below.
                        azkarActivity.count = 0;
                        DuaDetailsBinding counterBinding = azkarActivity.binding;
                        if (counterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The total is read from morningCounts at pageIndex after the page change
                        // is requested, then unboxed. A pageIndex outside the array throws
                        // ArrayIndexOutOfBoundsException. With count 0 and a total of 33, the
                        // label reads 0/33.
                        counterBinding.counterButton.setText(azkarActivity.count + "/" + azkarActivity.morningCounts[azkarActivity.pageIndex].intValue());
                        DuaDetailsBinding progressBinding = azkarActivity.binding;
                        if (progressBinding != null) {
                            progressBinding.counterProgressIndicator.setProgress(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } else if (azkarActivity.pageIndex != azkarLen.element - 1) {
                    DuaDetailsBinding pagerBinding = azkarActivity.binding;
                    if (pagerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 pager = pagerBinding.pager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    azkarActivity.count = 0;
                    DuaDetailsBinding counterBinding = azkarActivity.binding;
                    if (counterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same as the morning branch, except the total comes from eveningCounts.
                    counterBinding.counterButton.setText(azkarActivity.count + "/" + azkarActivity.eveningCounts[azkarActivity.pageIndex].intValue());
                    DuaDetailsBinding progressBinding = azkarActivity.binding;
                    if (progressBinding != null) {
                        progressBinding.counterProgressIndicator.setProgress(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                Dialog dialog = (Dialog) first;
                AtomicInteger choice = (AtomicInteger) second;
                SettingsFragment fragment = (SettingsFragment) owner;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(choice, "$i");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed before the permission request or GPS check, so it closes
                // whichever path follows.
                dialog.dismiss();
                // Records option 1 in the AtomicInteger passed in, where any other holder of it
                // can see it.
                choice.set(1);
                // The method choice is stored before the permission check, so it stays saved even
                // if location access is then denied.
                PrefsUtil.putString(fragment.requireActivity(), "locationMethod", "a");
                if (!PrefsUtil.hasLocationPermission(fragment.requireActivity())) {
                    // When fine location permission is not held, the request is sent and its
                    // result returns to the fragment under request code 1340. checkGpsStatus runs
                    // directly only when permission is already granted.
                    fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1340);
                    return;
                } else {
                    fragment.checkGpsStatus();
                    return;
                }
        }
    }

}
