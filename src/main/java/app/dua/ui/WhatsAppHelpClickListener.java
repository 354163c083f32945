package app.dua.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens a WhatsApp chat with a preset phone number and message. Any failure to start the activity,
 * not only a missing app, ends in the same toast.
 */
public class WhatsAppHelpClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public WhatsAppHelpClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // Create an intent to open WhatsApp
            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
            // Set the package to WhatsApp
            whatsAppIntent.setPackage("com.whatsapp");
            // Set the phone number and message in the intent data
            whatsAppIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=10000000000&text=Message For Ramadan Calender Help Center"));
            // With the package pinned, this throws ActivityNotFoundException when WhatsApp is
            // absent, which the catch below turns into a toast.
            fragment.startActivity(whatsAppIntent);
        } catch (Exception e) {
            // WhatsApp is not installed, show a toast
            Toast.makeText(fragment.getContext(), "WhatsApp Not Installed", Toast.LENGTH_LONG).show();
        }
    }
}
