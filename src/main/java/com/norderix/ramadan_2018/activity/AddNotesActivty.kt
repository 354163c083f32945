/*
 * Styles the status bar, inflates the binding and opens the NotesDataBase instance, then reads the
 * dua from the intent, shows its Arabic text and binds the save and back listeners.
 */
package com.norderix.ramadan_2018.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.dua.db.Dua
import app.listener.BackClickListener
import app.listener.CategoryClickAction
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.database.applocalization.NotesDataBase
import com.norderix.ramadan_2018.databinding.ActivityAddNotesBinding

/** Writes a note for the dua sent as the extra "Ar"; Save stores it with the dua's texts. */
class AddNotesActivty : AppCompatActivity() {

    val TAG = "AddNotesActivty"

    lateinit var binding: ActivityAddNotesBinding
    lateinit var database: NotesDataBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the translucent flag and asking for system bar backgrounds lets statusBarColor
        // take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.duastatusbar)
        binding = ActivityAddNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // database is lateinit and is assigned before the listeners are created.
        database = NotesDataBase.getInstance(this)

        // The cast throws when the extra is missing or not a Dua, so every caller must send one.
        val dua = intent.getSerializableExtra("Ar") as Dua
        binding.txtNoteDua.text = dua.ar
        // The save listener is given this dua when it is created, so it works on the dua shown
        // here.
        binding.btnSaveNote.setOnClickListener(CategoryClickAction(this, dua, 0))
        binding.imgBack.setOnClickListener(BackClickListener(this, 0))
    }
}
