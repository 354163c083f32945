/*
 * Runs a tasbeeh counter screen. The count is loaded from preferences, shown with Arabic-Indic
 * digits when the saved language is "ar", and saved back on every refreshCounter call. Increment,
 * reset and sound/vibrate taps go to listener objects made with codes 12, 8 and 15, each handed
 * this fragment. The MediaPlayer belongs to the fragment object and is released in onDestroy, not
 * when the view is destroyed.
 */
package app.dua.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.binding.TasbeehBinding;
import androidx.core.content.ContextCompat;
import app.dua.db.PrefsUtil;
import app.listener.BackClickListener;
import app.listener.DuaActionListener;
import app.listener.ScreenClickListener;
import app.prayer.FragmentHelper;
import androidx.viewbinding.ViewBindings;

import com.norderix.ramadan_2018.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TasbeehFragment extends Fragment {

    public TasbeehBinding binding;

    public TextView tvCounter;
    public ImageView ivReset, ivTasbeeh;
    public FloatingActionButton fabReset, fabVibrate;

    /**
     * Loaded from tasbeehCounter in onCreateView; refreshCounter must run after every change so
     * the text and the saved value follow it.
     */
    public int counter = 0;
    public static final int initialValue = 0;
    /**
     * Read from tasbeehSound with true as default; it picks the icon shown on fabVibrate.
     */
    public Boolean soundEnabled = true;

    public final MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Built during construction with this, before any view exists; it is attached to ivTasbeeh in
     * onCreateView.
     */
    public final View.OnClickListener onIncrementClick = new DuaActionListener(this, 12);

    /**
     * Needs tvCounter bound and the fragment attached. The language comes from the My_Lang key of
     * the languages preferences, and the default "" shows Western digits.
     */
    public final void refreshCounter() {
        String currentLocale = requireActivity().getSharedPreferences("languages", Context.MODE_PRIVATE).getString("My_Lang", "");
        if (currentLocale.equals("ar")) {
            // Each ASCII digit is replaced one at a time, so 120 becomes "١٢٠". The replacements
            // never touch each other, so their order does not matter.
            String digits = String.valueOf(counter);
            String withOne = digits.replaceAll("1", "١");
            String withTwo = withOne.replaceAll("2", "٢");
            String withThree = withTwo.replaceAll("3", "٣");
            String withFour = withThree.replaceAll("4", "٤");
            String withFive = withFour.replaceAll("5", "٥");
            String withSix = withFive.replaceAll("6", "٦");
            String withSeven = withSix.replaceAll("7", "٧");
            String withEight = withSeven.replaceAll("8", "٨");
            String withNine = withEight.replaceAll("9", "٩");
            String withZero = withNine.replaceAll("0", "٠");
            tvCounter.setText(withZero);
        } else {
            tvCounter.setText(String.valueOf(counter));
        }
        /* We will store the counter value into the shared preferences so that in case
         * we exit the fragment and then return back, the value of the counter is not lost
         */
        PrefsUtil.putInt(requireActivity(), "tasbeehCounter", counter);
    }

    /**
     * Attached to fabReset in onCreateView.
     */
    public final View.OnClickListener onResetClick = new ScreenClickListener(this, 8);

    /**
     * Attached to fabVibrate in onCreateView.
     */
    public final View.OnClickListener onVibrateClick = new BackClickListener(this, 15);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is cast to CoordinatorLayout for the binding.
        View view = inflater.inflate(R.layout.fragment_tasbeeh, null, false);
        // Tracks the ID being looked up, so the exception at the end names the first missing view.
        int id = R.id.fabReset;
        FloatingActionButton fabResetView = ViewBindings.findChildViewById(view, R.id.fabReset);
        if (fabResetView != null) {
            id = R.id.fabVibrate;
            FloatingActionButton fabVibrateView = ViewBindings.findChildViewById(view, R.id.fabVibrate);
            if (fabVibrateView != null) {
                id = R.id.imageView16;
                ImageView imageView16 = ViewBindings.findChildViewById(view, R.id.imageView16);
                if (imageView16 != null) {
                    id = R.id.imageView2;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.imageView2);
                    if (imageView2 != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
                        if (ivBack != null) {
                            id = R.id.ivCountTasbeeh;
                            ImageView ivCountTasbeeh = ViewBindings.findChildViewById(view, R.id.ivCountTasbeeh);
                            if (ivCountTasbeeh != null) {
                                id = R.id.linearLayout3;
                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.linearLayout3);
                                if (linearLayout3 != null) {
                                    id = R.id.tbTasbeeh;
                                    ConstraintLayout tbTasbeeh = ViewBindings.findChildViewById(view, R.id.tbTasbeeh);
                                    if (tbTasbeeh != null) {
                                        id = R.id.tvTasbeeh;
                                        TextView tvTasbeeh = ViewBindings.findChildViewById(view, R.id.tvTasbeeh);
                                        if (tvTasbeeh != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                binding = new TasbeehBinding((CoordinatorLayout) view, fabResetView, fabVibrateView,
                                                        imageView16, imageView2, ivBack, ivCountTasbeeh, linearLayout3, tbTasbeeh,
                                                        tvTasbeeh, tvTitle);

                                                FragmentHelper.setStatusBarColorLightIcons(requireActivity(),requireActivity().getColor(R.color.blue));
                                                tvCounter = binding.tvTasbeeh;
                                                // ivReset holds the view whose ID is ivBack.
                                                ivReset = binding.ivBack;
                                                ivTasbeeh = binding.ivCountTasbeeh;
                                                fabReset = binding.fabReset;
                                                fabVibrate = binding.fabVibrate;

                                                // We will pick the counter value from the preferences.If not available, the initial value 0 will be used
                                                counter = PrefsUtil.getInt(requireActivity(), "tasbeehCounter", initialValue);
                                                // Must follow the assignment of tvCounter, which
                                                // refreshCounter writes to.
                                                refreshCounter();

                                                // Check the choice between vibration and sound
                                                soundEnabled = PrefsUtil.getBoolean(requireActivity(), "tasbeehSound", true);
                                                // The icon shows the current mode: a volume icon
                                                // when sound is on, a vibrate icon otherwise.
                                                if (soundEnabled) {
                                                    fabVibrate.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_volume_up));
                                                } else {
                                                    fabVibrate.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_vibrate));
                                                }

                                                // The back-style image uses the shared listener held
                                                // by MainNavClickListener, not a listener of this fragment.
                                                ivReset.setOnClickListener(MainNavClickListener.DEFAULT_NAV);
                                                ivTasbeeh.setOnClickListener(onIncrementClick);
                                                fabReset.setOnClickListener(onResetClick);
                                                fabVibrate.setOnClickListener(onVibrateClick);

                                                return binding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release this player cannot be used again; a new fragment instance creates its own.
        mediaPlayer.release();
    }
}
