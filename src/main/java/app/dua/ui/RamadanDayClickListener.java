/*
 * Handles three click actions on the home fragment, chosen by an action code. Code 0 lowers the
 * Ramadan day adjustment by one, never below -3, saves it and restarts the countdown. Code 1
 * builds and shows a location dialog with manual and auto-locate buttons. Any other code shares
 * share card B's image through a PNG in the external cache and a chooser.
 * RamadanMenuClickListener's code 0 is the matching increase, capped at 3.
 */
package app.dua.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.norderix.ramadan_2018.R;

import app.dua.db.PrefsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class RamadanDayClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public RamadanDayClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int adjustment = fragment.dayAdjustment;
                // Only values above -3 are lowered: -2 becomes -3, and further clicks at -3 change
                // nothing.
                if (adjustment > -3) {
                    int newAdjustment = adjustment - 1;
                    fragment.dayAdjustment = newAdjustment;
                    // The label shows the adjustment itself, such as -1, not a computed day.
                    fragment.tvRamadanDay.setText(String.valueOf(newAdjustment));
                    PrefsUtil.putInt(fragment.requireActivity(), "ramadanDayAdjustment", fragment.dayAdjustment);
                    // The old timer is cancelled first so that only the restarted countdown's
                    // ticks update the views.
                    fragment.countDownTimer.cancel();
                    fragment.startCountdown();
                    return;
                }
                return;
            }
            case 1: {
                Objects.requireNonNull(fragment);
                // A single counter is handed to both the auto-locate listener and the dismiss
                // listener, so a change made by one is seen by the other.
                final AtomicInteger permissionRequested = new AtomicInteger();
                Dialog dialog = new Dialog(fragment.activity);
                // FEATURE_NO_TITLE removes the dialog's title bar.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.location_dialog);
                // A transparent window background shows the layout's own shape in place of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Button manual = dialog.findViewById(R.id.btnManual);
                Button autoLocate = dialog.findViewById(R.id.btnAutoLocate);
                manual.setOnClickListener(new DismissAndOpenClickListener(fragment, dialog));
                autoLocate.setOnClickListener(new LocationPermissionClickListener(fragment, dialog, permissionRequested));
                dialog.setOnDismissListener(new LocationPromptDismissListener(fragment, permissionRequested, 1));
                dialog.show();
                return;
            }
            default: {
                Objects.requireNonNull(fragment);
                ProgressDialog progressDialog = new ProgressDialog(fragment.requireActivity());
                fragment.progressDialog = progressDialog;
                progressDialog.setMessage("Please wait...");
                fragment.progressDialog.setCancelable(false);
                fragment.progressDialog.show();
                // Same share flow as the other listeners, but from share card B; the cast requires
                // a BitmapDrawable.
                Bitmap bitmap = ((BitmapDrawable) fragment.binding.shareCardB.getDrawable()).getBitmap();
                File externalCacheDir = fragment.requireActivity().getApplicationContext().getExternalCacheDir();
                // Writes the same toshare.png as the other share actions and overwrites any
                // earlier image.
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
                    // The non-cancelable spinner is dismissed on failure as well, and no chooser
                    // is opened.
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
