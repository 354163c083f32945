/*
 * Picks the dua translation language from six radio buttons. The layout is inflated and its views
 * packed into a FormBinding, and the button that matches the stored LANGUAGENAME preference is
 * checked. Each radio button, the back icon and Done then get a listener built from this activity
 * and a kind number.
 */
package com.norderix.ramadan_2018.activity

import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FormBinding
import app.listener.EnglishLanguageListener
import app.listener.LanguagePickerListener
import app.listener.LanguageSelectListener
import com.google.android.material.button.MaterialButton
import com.norderix.ramadan_2018.R

/**
 * Chooses the language of the duas' translation, stored as LANGUAGENAME: English, Arabic and
 * Azerbaijani in one column (editButton, labelOne, labelTwo), German, French and Russian in the
 * other (labelThree, labelFour, labelFive); each choice clears the other column.
 */
class LanguagesDuaActvity : AppCompatActivity() {

    companion object {
        @JvmField
        val REQUEST_CODE = 1
    }

    /** FormBinding's second layout: back in iconImage, Done in labelEight. */
    lateinit var binding: FormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so setContentView supplies the root's layout params.
        val root = layoutInflater.inflate(R.layout.activity_languages_dua, null, false) as ConstraintLayout
        // FormBinding takes its views by position; only the slots this layout has get a view, the
        // rest stay null, and the order must match the constructor.
        binding = FormBinding(root, null, null, null, root.findViewById<RadioButton>(R.id.editButton), null, null,
            root.findViewById<RadioButton>(R.id.labelOne), root.findViewById<MaterialButton>(R.id.labelEight),
            root.findViewById<RadioButton>(R.id.labelTwo), root.findViewById<ImageView>(R.id.iconImage),
            root.findViewById<RadioButton>(R.id.labelThree), null, root.findViewById<RadioButton>(R.id.labelFour), null,
            root.findViewById<RadioButton>(R.id.labelFive), null, null, null, null, null, null, null, null, null, null,
            null, null)
        setContentView(root)

        // Maps each stored language code to its radio button; for example, a stored "FR" checks
        // labelFour.
        val choices = mapOf("EN" to binding.editButton, "AR" to binding.labelOne, "AB" to binding.labelTwo,
            "GR" to binding.labelThree, "FR" to binding.labelFour, "RA" to binding.labelFive)
        // With no stored value or an unknown code the lookup gives null, and no button starts
        // checked.
        val current = PreferenceManager.getDefaultSharedPreferences(this).getString("LANGUAGENAME", null)
        (choices[current] as RadioButton?)?.isChecked = true

        // The same listener classes recur with different kind numbers, for example
        // LanguageSelectListener with 0, 1 and 2, so the kind number as well as the class sets
        // which listener a button gets.
        binding.iconImage.setOnClickListener(LanguagePickerListener(this, 0))
        (binding.editButton as RadioButton).setOnClickListener(EnglishLanguageListener(this, 0))
        (binding.labelOne as RadioButton).setOnClickListener(LanguageSelectListener(this, 0))
        (binding.labelTwo as RadioButton).setOnClickListener(LanguageSelectListener(this, 1))
        (binding.labelThree as RadioButton).setOnClickListener(EnglishLanguageListener(this, 1))
        (binding.labelFour as RadioButton).setOnClickListener(LanguagePickerListener(this, 1))
        (binding.labelFive as RadioButton).setOnClickListener(LanguageSelectListener(this, 2))
        (binding.labelEight as MaterialButton).setOnClickListener(LanguagePickerListener(this, 2))
    }
}
