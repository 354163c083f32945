package app.dua.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.norderix.ramadan_2018.R;

import app.dua.db.PrefsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Action 0 lowers the Ramadan day adjustment, 1 shows the location prompt, and any other value
 * shares shareCardB.
 */
public final class RamadanDayClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public RamadanDayClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        switch (this.action) {
            case 0: {
                int i = homeFragment.dayAdjustment;
                // Holds the adjustment at or above -3. At -3 the tap does nothing.
                if (i > -3) {
                    int i2 = i - 1;
                    homeFragment.dayAdjustment = i2;
                    homeFragment.tvRamadanDay.setText(String.valueOf(i2));
                    PrefsUtil.putInt(homeFragment.requireActivity(), "ramadanDayAdjustment", homeFragment.dayAdjustment);
                    // The old timer is cancelled before startCountdown so two timers never update
                    // the same views.
                    homeFragment.countDownTimer.cancel();
                    homeFragment.startCountdown();
                    return;
                }
                return;
            }
            case 1: {
                boolean gpsDialogShown = HomeFragment.gpsDialogShown;
                Objects.requireNonNull(homeFragment);
                // Starts at 0 and is shared between the auto-locate button and the dismiss
                // listener, so the dismiss listener can tell whether auto-locate was chosen.
                final AtomicInteger atomicInteger = new AtomicInteger();
                Dialog dialog = new Dialog(homeFragment.activity);
                // Feature 1 removes the dialog's title bar.
                dialog.requestWindowFeature(1);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.location_dialog);
                // A transparent background lets the layout's own shape show without the default
                // frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                Button button = (Button) dialog.findViewById(R.id.btnManual);
                Button button2 = (Button) dialog.findViewById(R.id.btnAutoLocate);
                button.setOnClickListener(new DismissAndOpenClickListener(homeFragment, dialog));
                button2.setOnClickListener(new LocationPermissionClickListener(homeFragment, dialog, atomicInteger));
                // The trailing 1 is passed through unchanged to LocationPromptDismissListener.
                dialog.setOnDismissListener(new LocationPromptDismissListener(homeFragment, atomicInteger, 1));
                dialog.show();
                return;
            }
            default: {
                boolean gpsDialogShown = HomeFragment.gpsDialogShown;
                Objects.requireNonNull(homeFragment);
                ProgressDialog progressDialog = new ProgressDialog(homeFragment.requireActivity());
                homeFragment.progressDialog = progressDialog;
                progressDialog.setMessage("Please wait...");
                homeFragment.progressDialog.setCancelable(false);
                homeFragment.progressDialog.show();
                // Uses the same cache file and flow as the other share actions; only the source
                // card differs.
                Bitmap bitmap = ((BitmapDrawable) homeFragment.binding.shareCardB.getDrawable()).getBitmap();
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
        }
    }
}
