/*
 * Handles five click actions on the home fragment, chosen by an action code. Code 0 raises the
 * Ramadan day adjustment by one, up to 3, saves it and restarts the countdown. Code 1 copies the
 * date, sehri and iftar texts to the clipboard, and code 2 opens the premium screen. Code 3 shares
 * share card A and any other code shares share card D. Both share paths write the card's bitmap to
 * toshare.png in the external cache and open a chooser with a file URI.
 */
package app.dua.ui;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.norderix.ramadan_2018.activity.PremiumActivity;

import app.dua.db.PrefsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class RamadanMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public RamadanMenuClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int adjustment = fragment.dayAdjustment;
                // Mirrors the decrease in RamadanDayClickListener: 2 becomes 3, and clicks at 3 do
                // nothing, so changes made by these two listeners keep the value between -3 and 3.
                if (adjustment < 3) {
                    int newAdjustment = adjustment + 1;
                    fragment.dayAdjustment = newAdjustment;
                    fragment.tvRamadanDay.setText(String.valueOf(newAdjustment));
                    // The field is updated before it is saved and before the countdown restarts,
                    // so both use the new value.
                    PrefsUtil.putInt(fragment.requireActivity(), "ramadanDayAdjustment", fragment.dayAdjustment);
                    // Cancelling before restarting leaves only one timer updating the countdown
                    // views.
                    fragment.countDownTimer.cancel();
                    fragment.startCountdown();
                    return;
                }
                return;
            }
            case 1: {
                ((ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", fragment.binding.tvDate.getText().toString() + "\n" + fragment.binding.tvSehriTime.getText().toString() + "\n" + fragment.binding.tvIftarTime.getText().toString()));
                return;
            }
            case 2: {
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.getContext(), PremiumActivity.class));
                return;
            }
            case 3: {
                Objects.requireNonNull(fragment);
                ProgressDialog progressDialog = new ProgressDialog(fragment.requireActivity());
                // Kept on the fragment so both outcomes can dismiss it; each share replaces the
                // previous reference.
                fragment.progressDialog = progressDialog;
                progressDialog.setMessage("Please wait...");
                fragment.progressDialog.setCancelable(false);
                fragment.progressDialog.show();
                // Card A is the only difference between this branch and the default branch.
                Bitmap bitmap = ((BitmapDrawable) fragment.binding.shareCardA.getDrawable()).getBitmap();
                File externalCacheDir = fragment.requireActivity().getApplicationContext().getExternalCacheDir();
                // Every share action writes this one file, so each share overwrites the last
                // image.
                File file = new File(externalCacheDir, "toshare.png");
                Log.d("share file type is", file.getAbsolutePath());
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // The quality value is ignored because PNG is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    fragment.progressDialog.dismiss();
                } catch (IOException e) {
                    Log.e("ERROR", String.valueOf(e.getMessage()));
                    fragment.progressDialog.dismiss();
                    // After a write failure the spinner is dismissed and nothing is shared.
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file));
                fragment.requireActivity().startActivity(Intent.createChooser(intent, "Share Image"));
                return;
            }
            default: {
                Objects.requireNonNull(fragment);
                ProgressDialog progressDialog = new ProgressDialog(fragment.requireActivity());
                fragment.progressDialog = progressDialog;
                progressDialog.setMessage("Please wait...");
                fragment.progressDialog.setCancelable(false);
                fragment.progressDialog.show();
                // Card D is the only difference from the code-3 branch.
                Bitmap bitmap = ((BitmapDrawable) fragment.binding.shareCardD.getDrawable()).getBitmap();
                File externalCacheDir = fragment.requireActivity().getApplicationContext().getExternalCacheDir();
                File file = new File(externalCacheDir, "toshare.png");
                Log.d("share file type is", file.getAbsolutePath());
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    fragment.progressDialog.dismiss();
                } catch (IOException e) {
                    Log.e("ERROR", String.valueOf(e.getMessage()));
                    fragment.progressDialog.dismiss();
                    // After a write failure the spinner is dismissed and no chooser is opened.
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file));
                fragment.requireActivity().startActivity(Intent.createChooser(intent, "Share Image"));
                return;
            }
        }
    }
}
