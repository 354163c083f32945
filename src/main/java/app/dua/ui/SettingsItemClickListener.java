/*
 * Handles taps on the settings rows by branching on the kind set at construction. It either builds
 * and shows a location dialog whose auto-locate button and dismiss listener share one counter,
 * opens a plain-text share chooser, or opens a WhatsApp chat link. Every branch reaches the
 * activity, strings and context through the owning fragment, so a tap expects that fragment to
 * still be attached.
 */
package app.dua.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.norderix.ramadan_2018.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.duas.NavigationClickListener;
import app.listener.CategoryClickAction;

/**
 * Row click listeners from {@link SettingsFragment}: kind 0 the location row, 1 the share-app row,
 * any other value the WhatsApp help row.
 */
public final class SettingsItemClickListener implements View.OnClickListener {
    /**
     * Fixed per row at construction, so each instance runs the same branch on every tap.
     */
    public final int kind;
    public final SettingsFragment owner;

    public SettingsItemClickListener(SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The same prompt as the home screen's location card: pick a city, or locate the
                // phone. The counter tells the dismiss listener whether auto-locate was chosen.
                AtomicInteger choice = new AtomicInteger();
                // requireActivity throws IllegalStateException if the fragment is detached by the
                // time the row is tapped.
                Dialog dialog = new Dialog(owner.requireActivity());
                // Has to come before setContentView, because Android rejects a window feature
                // requested after the content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.location_dialog);
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Button manual = dialog.findViewById(R.id.btnManual);
                Button autoLocate = dialog.findViewById(R.id.btnAutoLocate);
                manual.setOnClickListener(new CategoryClickAction(dialog, owner, 6));
                // This counter object is the same one the dismiss listener gets below, so the
                // value the auto-locate listener leaves in it is what the dismiss listener reads.
                autoLocate.setOnClickListener(new NavigationClickListener(dialog, choice, owner));
                dialog.setOnDismissListener(new LocationPromptDismissListener(owner, choice, 0));
                dialog.show();
                break;
            }
            case 1: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, owner.getString(R.string.app_name));
                // The package name fills the share text's format argument, so the shared message
                // names this app's own package.
                intent.putExtra(Intent.EXTRA_TEXT, owner.getString(R.string.share_app_text, owner.requireActivity().getPackageName()));
                // The chooser shows the app picker on every share instead of going straight to a
                // remembered default app.
                owner.startActivity(Intent.createChooser(intent, owner.getString(R.string.settings_share_app)));
                break;
            }
            default: {
                // The same help chat as the home screen's WhatsApp button.
                try {
                    Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
                    // Limiting the intent to the WhatsApp package makes startActivity throw
                    // ActivityNotFoundException when that app is absent, rather than opening the
                    // link in a browser. The catch below turns that failure into a toast.
                    whatsAppIntent.setPackage("com.whatsapp");
                    whatsAppIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=10000000000&text=Message For Ramadan Calender Help Center"));
                    owner.startActivity(whatsAppIntent);
                } catch (Exception e) {
                    Toast.makeText(owner.getContext(), "WhatsApp Not Installed", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
