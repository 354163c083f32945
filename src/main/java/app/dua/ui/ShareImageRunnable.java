/*
 * Writes the calendar list, drawn by createListBitmap, as a PNG to images/image.png in the app
 * cache. It then offers the file through a share chooser using a FileProvider content URI.
 * progressDialog is dismissed on every path, so it must exist before run starts.
 */
package app.dua.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareImageRunnable implements Runnable{
    public final CalendarFragment fragment;

    public void run() {
        try {
            File directory = new File(fragment.requireActivity().getCacheDir(), "images");
            // Creates the images folder if it is missing; an existing folder is fine, and each
            // share overwrites the same file.
            directory.mkdirs();

            FileOutputStream fos = new FileOutputStream(directory + "/image.png");
            fragment.createListBitmap().compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            // The authority must match a FileProvider the app declares, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(fragment.requireActivity(), "com.example.ramadan_2018.fileprovider", new File(new File(fragment.requireActivity().getCacheDir(), "images"), "image.png"));
            if (uri != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Lets the app picked in the chooser read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, fragment.requireActivity().getContentResolver().getType(uri));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                fragment.startActivity(Intent.createChooser(intent, "Choose an app"));
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Dismissed on every outcome, so a failed share does not leave the screen blocked.
            fragment.progressDialog.dismiss();
        }

    }

    public ShareImageRunnable(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
