/*
 * Checks that notes written on Hisnul Muslim dua cards reach the notes screen, which is opened
 * from category 6 before any note exists and must update while the details screen adds notes.
 * addNote drives the add-note screen from a card's button and waits for it to save. NotesDataBase
 * keeps one instance across tests, so it is emptied before and after each test.
 */
package com.norderix.ramadan_2018.activity;

import static com.norderix.ramadan_2018.allduas.DuaScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.allduas.DuaScreens;
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Notes written on Hisnul Muslim duas: saved, listed by the notes screen, shared from there. */
@RunWith(RobolectricTestRunner.class)
public class ShowNotesActivityTest {

    @Before
    @After
    public void noNotes() throws Exception {
        DuaScreens.clearNotes();
    }

    /** Writes a note with the add-note button of the card at position. */
    private static void addNote(ActWelverexMuslimDetails details, int position, String note) throws InterruptedException {
        // monthStyle is cast to RecyclerView to reach the card at position, whose add-note button
        // starts the add-note screen.
        DuaScreens.row((RecyclerView) details.binding.monthStyle, position).findViewById(R.id.imageAddNotes).performClick();
        AddNotesActivty addNote = DuaScreens.start(shadowOf(details).getNextStartedActivity());
        // The add-note screen shows the Arabic text of the card it was opened from.
        assertEquals(text(DuaScreens.row((RecyclerView) details.binding.monthStyle, position), R.id.txtArabicDua),
                addNote.binding.txtNoteDua.getText().toString());
        addNote.binding.searchEditText.setText(note);
        addNote.binding.btnSaveNote.performClick();
        // Saving is asynchronous; the screen starts MainActivity only after saving, so the test
        // waits for that start.
        DuaScreens.until("saved", () -> shadowOf(addNote).peekNextStartedActivity() != null);
        assertEquals("save notes", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(addNote).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notesAddedToDuasAreListedOnceEachAndShared() throws Exception {
        // Opened first, with no notes yet, so each note below has to reach the list while this
        // screen is already open.
        ShowNotesActivity notes = DuaScreens.start(DuaScreens.tapCategory(6));
        // Chapter 5 of Hisnul Muslim; its card at position 1 carries dua 27 and its card at
        // position 0 carries dua 5.
        ActWelverexMuslimDetails details = DuaScreens.start(new Intent(RuntimeEnvironment.getApplication(),
                ActWelverexMuslimDetails.class).putExtra("chapter_id", 5));

        addNote(details, 1, "Before sleeping");
        // The already open notes screen shows the first note without being restarted.
        View note = DuaScreens.row(notes.binding.recylerView, 0);
        assertEquals(View.GONE, notes.binding.emptyImage.getVisibility());
        assertEquals("Before sleeping", text(note, R.id.txtDuaTitle));
        assertEquals("Sample dua 27 (Arabic)", text(note, R.id.txtArabicDua));
        assertEquals("Sample dua 27 (English)", text(note, R.id.txtEnglish));
        assertEquals("Sample reference 27", text(note, R.id.txtRef));
        // Share starts a chooser whose EXTRA_INTENT is the send intent; its text is a fixed
        // heading followed by the Arabic, English and reference, separated by blank lines.
        note.findViewById(R.id.imageShare).performClick();
        Intent send = shadowOf(notes).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Read and Share with others \n\nSample dua 27 (Arabic)\n\nSample dua 27 (English)\n\nSample reference 27",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // The list comes again with both notes; it replaces the rows shown.
        addNote(details, 0, "On waking");
        // After the second note the list holds two rows, not three: the new answer replaces the
        // rows rather than adding to them.
        DuaScreens.until("two notes", () -> notes.binding.recylerView.getAdapter().getItemCount() == 2);
        assertEquals("Sample dua 5 (Arabic)", text(DuaScreens.row(notes.binding.recylerView, 1), R.id.txtArabicDua));
    }
}
