package app.dua.ui;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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

/**
 * Action 0 raises the day adjustment, 1 copies the timings, 2 opens the premium screen, 3 shares
 * shareCardA, and any other value shares shareCardD.
 */
public final class RamadanMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public RamadanMenuClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        switch (this.action) {
            case 0: {
                int i = homeFragment.dayAdjustment;
                // Holds the adjustment at or below 3, mirroring the lower bound of -3 in
                // RamadanDayClickListener. The range is -3..3.
                if (i < 3) {
                    int i2 = i + 1;
                    homeFragment.dayAdjustment = i2;
                    homeFragment.tvRamadanDay.setText(String.valueOf(i2));
                    // Persisted at once so the adjustment survives restarts. The countdown is then
                    // rebuilt with the new offset.
                    PrefsUtil.putInt(homeFragment.requireActivity(), "ramadanDayAdjustment", homeFragment.dayAdjustment);
                    homeFragment.countDownTimer.cancel();
                    homeFragment.startCountdown();
                    return;
                }
                return;
            }
            case 1: {
                // The copied text is date, sehri time and iftar time, one per line, taken from
                // whatever the views currently show.
                boolean gpsDialogShown = HomeFragment.gpsDialogShown;
                ((ClipboardManager) homeFragment.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", homeFragment.binding.tvDate.getText().toString() + "\n" + homeFragment.binding.tvSehriTime.getText().toString() + "\n" + homeFragment.binding.tvIftarTime.getText().toString()));
                return;
            }
            case 2: {
                boolean gpsDialogShown = HomeFragment.gpsDialogShown;
                Objects.requireNonNull(homeFragment);
                homeFragment.startActivity(new Intent(homeFragment.getContext(), PremiumActivity.class));
                return;
            }
            case 3: {
                boolean gpsDialogShown = HomeFragment.gpsDialogShown;
                Objects.requireNonNull(homeFragment);
                ProgressDialog progressDialog = new ProgressDialog(homeFragment.requireActivity());
                homeFragment.progressDialog = progressDialog;
                progressDialog.setMessage("Please wait...");
                homeFragment.progressDialog.setCancelable(false);
                homeFragment.progressDialog.show();
                // The card must hold a BitmapDrawable, or the cast fails before the progress
                // dialog is dismissed.
                Bitmap bitmap = ((BitmapDrawable) homeFragment.binding.shareCardA.getDrawable()).getBitmap();
                File externalCacheDir = homeFragment.requireActivity().getApplicationContext().getExternalCacheDir();
                File file = new File(externalCacheDir, "toshare.png");
                Log.d("share file type is", file.getAbsolutePath());
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    homeFragment.progressDialog.dismiss();
                } catch (IOException e) {
                    Log.e("ERROR", String.valueOf(e.getMessage()));
                    homeFragment.progressDialog.dismiss();
                    return;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + file));
                homeFragment.requireActivity().startActivity(Intent.createChooser(intent, "Share Image"));
                return;
            }
            default: {
                boolean gpsDialogShown = HomeFragment.gpsDialogShown;
                Objects.requireNonNull(homeFragment);
                // Same flow as action 3, but with shareCardD. Both write "toshare.png", so shares
                // overwrite each other.
                ProgressDialog progressDialog6 = new ProgressDialog(homeFragment.requireActivity());
                homeFragment.progressDialog = progressDialog6;
                progressDialog6.setMessage("Please wait...");
                homeFragment.progressDialog.setCancelable(false);
                homeFragment.progressDialog.show();
                Bitmap bitmap2 = ((BitmapDrawable) homeFragment.binding.shareCardD.getDrawable()).getBitmap();
                File externalCacheDir2 = homeFragment.requireActivity().getApplicationContext().getExternalCacheDir();
                File file2 = new File(externalCacheDir2, "toshare.png");
                Log.d("share file type is", file2.getAbsolutePath());
                try {
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                    bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                    homeFragment.progressDialog.dismiss();
                } catch (IOException e2) {
                    Log.e("ERROR", String.valueOf(e2.getMessage()));
                    homeFragment.progressDialog.dismiss();
                    return;
                }
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("image/*");
                intent2.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + file2));
                homeFragment.requireActivity().startActivity(Intent.createChooser(intent2, "Share Image"));
                return;
            }
        }
    }
}
