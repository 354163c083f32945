/*
 * Handles clicks for one of three actions, chosen by an action code fixed at construction. Code 0
 * opens the location-method dialog. Code 1 starts the daily dua details screen with the fragment's
 * current dua index. Any other code shares the image on share card C by writing its bitmap as a
 * PNG into the app's external cache and handing it to a system chooser, with a non-cancelable
 * progress dialog shown while the file is written.
 */
package app.dua.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.norderix.ramadan_2018.activity.DailyDuaDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class DuaActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 and 1 falls to the share branch.
     */
    public final int action;
    public final HomeFragment fragment;

    public DuaActionClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                fragment.showLocationMethodDialog();
                return;
            }
            case 1: {
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.getContext(), DailyDuaDetails.class);
                // The index is read from the fragment at click time, so the screen opened reflects
                // whatever randomDuaIndex holds at that moment.
                intent.putExtra("TodayDua", fragment.randomDuaIndex);
                fragment.startActivity(intent);
                return;
            }
            default: {
                Objects.requireNonNull(fragment);
                ProgressDialog progressDialog = new ProgressDialog(fragment.requireActivity());
                // Kept on the fragment so that both the success path and the failure path dismiss
                // the same dialog.
                fragment.progressDialog = progressDialog;
                progressDialog.setMessage("Please wait...");
                fragment.progressDialog.setCancelable(false);
                fragment.progressDialog.show();
                // The cast requires the card's drawable to be a BitmapDrawable; any other type
                // throws ClassCastException before anything is written.
                Bitmap bitmap = ((BitmapDrawable) fragment.binding.shareCardC.getDrawable()).getBitmap();
                File externalCacheDir = fragment.requireActivity().getApplicationContext().getExternalCacheDir();
                // Every share action in these listeners writes this same file name, so each share
                // overwrites the previous image.
                File file = new File(externalCacheDir, "toshare.png");
                Log.d("share file type is", file.getAbsolutePath());
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // The quality value has no effect for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    fragment.progressDialog.dismiss();
                } catch (IOException e) {
                    Log.e("ERROR", String.valueOf(e.getMessage()));
                    fragment.progressDialog.dismiss();
                    // After a write failure no chooser is opened.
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
