package app.dua.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.PremiumActivity;

/**
 * Header click listeners from {@link DuaCategoriesFragment}: kind 0 (the copy icon) copies the dua
 * of the day, any other value (the avatar) opens the premium screen.
 */
public final class DuaCategoriesClickListener implements View.OnClickListener {
    public final int kind;
    public final DuaCategoriesFragment fragment;

    public DuaCategoriesClickListener(DuaCategoriesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // The Arabic text and its translation, as the dua details screen copies them.
            ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The views are read at click time, so the copy holds whatever the two texts show at
            // that moment.
            clipboard.setPrimaryClip(ClipData.newPlainText("label",
                    fragment.binding.titleText.getText().toString() + "\n" + fragment.binding.statusText.getText().toString()));
            // requireContext throws when the fragment is no longer attached.
            Toast.makeText(fragment.requireContext(), R.string.dua_copied, Toast.LENGTH_SHORT).show();
        } else {
            // Any kind other than 0 lands here, not only the avatar's value.
            fragment.startActivity(new Intent(fragment.requireContext(), PremiumActivity.class));
        }
    }
}
