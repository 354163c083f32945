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
        String text = "Read and Share with others \n\n" + dua.ar + "\n\n" + dua.translitration + "\n\n" + dua.english
                + "\n\n" + dua.ref;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(shareIntent, "Share this Dua with others"));
    }
}
