package com.norderix.ramadan_2018.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import app.dua.db.Dua
import app.dua.db.DuaNote
import app.duas2.NotesAdapter
import app.jobs.CallbackAdapter
import app.listener.BackClickListener
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.database.applocalization.NotesDataBase
import com.norderix.ramadan_2018.databinding.ActivityShowNotesBinding

/**
 * The saved notes, each shown as a dua card: the note's own text in the card's title line, then
 * the Arabic text, translation and reference it was saved with. CallbackAdapter kind 2 fills
 * notes and the adapter on every change of the notes table.
 */
class ShowNotesActivity : AppCompatActivity() {

    lateinit var binding: ActivityShowNotesBinding

    @JvmField
    val notes = ArrayList<Dua>()

    @JvmField
    var notesAdapter: NotesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent flag is cleared and system bar drawing requested because statusBarColor
        // only takes effect with both.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.duastatusbar)
        binding = ActivityShowNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recylerView.layoutManager = LinearLayoutManager(this)
        binding.imgBack.setOnClickListener(BackClickListener(this, 6))

        // Room emits this LiveData again whenever the notes table changes, so the whole list is
        // mapped anew each time rather than patched.
        val savedNotes = NotesDataBase.getInstance(this).counterDao().notes()
        // Observing with this activity as owner stops the updates once it is destroyed.
        Transformations.map(savedNotes) { list -> list.map(::asDua) }.observe(this, CallbackAdapter(this, 2))
    }

    /** A note as the card adapter shows it; every translation column holds the saved translation. */
    private fun asDua(note: DuaNote): Dua = Dua(
        note.id, note.userNotes, null, note.arabicText, note.reference, null, note.translationText,
        note.translationText, note.translationText, note.translationText, note.translationText, note.translationText
    )
}
