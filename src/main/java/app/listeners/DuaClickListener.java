package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norderix.ramadan_2018.R;

import app.dua.db.Dua;
import app.duas2.NotesAdapter;

/**
 * The share button of a dua card (NotesAdapter): sends the dua's Arabic text, transliteration,
 * translation and reference as plain text through the share sheet.
 */
public final class DuaClickListener implements View.OnClickListener {
    public final NotesAdapter adapter;
    public final Dua dua;
    public final int kind;

    public DuaClickListener(NotesAdapter adapter, Dua dua, int kind) {
        this.adapter = adapter;
        this.dua = dua;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        // A saved note's card has no transliteration: only the parts a card holds are sent.
        StringBuilder text = new StringBuilder("Read and Share with others ");
        // Null parts are skipped and each kept part follows a blank line. With only ar and english
        // set the text is "Read and Share with others \n\n" + ar + "\n\n" + english.
        for (String part : new String[]{dua.ar, dua.translitration, dua.english, dua.ref}) {
            if (part != null) {
                text.append("\n\n").append(part);
            }
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chooser lets the user pick the app each time instead of using a default.
        context.startActivity(Intent.createChooser(shareIntent, "Share this Dua with others"));
    }
}
