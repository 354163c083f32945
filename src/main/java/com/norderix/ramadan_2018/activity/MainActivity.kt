package com.norderix.ramadan_2018.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.media2.player.TargetCallback
import app.dua.db.PrefsUtil
import app.dua.ui.CalendarFragment
import app.dua.ui.DuaCategoriesFragment
import app.dua.ui.HomeFragment
import app.dua.ui.PrayerTimesFragment
import app.dua.ui.SettingsFragment
import app.dua.ui.TasbeehFragment
import app.jobs.CallbackAdapter
import app.listener.CancelDialogListener
import app.listener.DialogChoiceListener
import app.listener.DialogDismissListener
import app.listener.ExitDialogOkListener
import app.prayer.FragmentHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.databinding.ActivityMainBinding
import java.util.Locale

/**
 * The main screen: the tab screens above the bottom navigation, the full-screen country and city
 * pickers over them, and a drawer with the same screens, the settings screen and the activities
 * that nothing else opens. Back closes the drawer, then a picker, then goes from a tab to Home,
 * and from Home to the exit dialog.
 */
class MainActivity : AppCompatActivity() {

    /**
     * These are static so that screens and listeners elsewhere can reach the current navigation
     * and drawer. They are set again in each onCreate.
     */
    companion object {
        /** The bottom navigation, which the screens' buttons switch tabs with. */
        @JvmField
        var bottomNavigation: BottomNavigationView? = null

        @JvmField
        var drawerLayout: DrawerLayout? = null

        /** The place the prayer alarms are set for; the prayer-times screen fills them. */
        @JvmField
        var latitude: String = "23.9167"

        @JvmField
        var longitude: String = "42.9500"

        @JvmField
        var timeZone: String = "3"
    }

    lateinit var binding: ActivityMainBinding
    lateinit var exitDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored language is applied before the views are made.
        val language = getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("language", "")
        if (!language.isNullOrEmpty()) {
            setLocale(language)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is replaced on every creation, so after a recreate the statics point at the new
        // views.
        bottomNavigation = binding.bottomNavigation
        drawerLayout = binding.drawerLayout
        binding.bottomNavigation.setOnItemSelectedListener(CallbackAdapter(this, 6))
        binding.navigationView.setNavigationItemSelectedListener(TargetCallback(this, 8))

        // The exit dialog is built once here and shown again on each back from Home.
        val exitView = layoutInflater.inflate(R.layout.exit_dialog, null)
        exitView.findViewById<Button>(R.id.btnExitCancel)!!.setOnClickListener(CancelDialogListener(this))
        exitView.findViewById<Button>(R.id.btnExitOk)!!.setOnClickListener(ExitDialogOkListener(this))
        exitDialog = Dialog(this)
        exitDialog.setContentView(exitView)

        // A recreated activity gets its screens back from the fragment manager.
        if (savedInstanceState == null) {
            showScreen(R.id.bnvHome)
        }
        // The default is false, so the dialog shows on every start until "showLanguageOnce" is
        // stored as true.
        if (!PrefsUtil.getBoolean(this, "showLanguageOnce", false)) {
            showLanguageDialog()
        }
    }

    /**
     * Shows the screen of a bottom-navigation or drawer item in the main container, closing any
     * picker; false for an item that is no screen.
     */
    fun showScreen(itemId: Int): Boolean {
        // A new fragment is made each time, so a screen shown again starts from fresh state.
        val screen: Fragment = when (itemId) {
            R.id.bnvHome -> HomeFragment()
            R.id.bnvPrayerTimes -> PrayerTimesFragment()
            R.id.bnvCalender -> CalendarFragment()
            R.id.bnvDuas -> DuaCategoriesFragment()
            R.id.bnvTasbeeh -> TasbeehFragment()
            R.id.navSettings -> SettingsFragment()
            else -> return false
        }
        // Clearing the back stack drops any picker above, so back then follows the tab rules.
        FragmentHelper.replaceFragmentClearingStack(this, screen)
        return true
    }

    /** A drawer item: a screen, or one of the activities. */
    fun onDrawerItemSelected(item: MenuItem): Boolean {
        // The drawer is closed for every item, whether it opens a screen or an activity.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            // Settings has no bottom-navigation tab, so it is shown directly.
            R.id.navSettings -> showScreen(R.id.navSettings)
            R.id.navDuaSettings -> startActivity(Intent(this, SettingActivity::class.java))
            R.id.navMore -> startActivity(Intent(this, MoreItemActivity::class.java))
            R.id.navSilent -> startActivity(Intent(this, SilentActivity::class.java))
            R.id.navPremium -> startActivity(Intent(this, PremiumActivity::class.java))
            // The bottom navigation's screens are selected there, so both show the same tab.
            else -> binding.bottomNavigation.selectedItemId = item.itemId
        }
        // True so that the drawer marks the item as selected.
        return true
    }

    override fun onBackPressed() {
        // Order matters: the drawer comes first, then the back stack, so back never skips an open
        // picker.
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) ->
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            // A picker, or the screen the setup flow opened, goes back to the screen below it.
            supportFragmentManager.backStackEntryCount > 0 -> super.onBackPressed()
            // Selecting the item fires the bottom navigation's listener, which shows Home and
            // moves the tab highlight together.
            supportFragmentManager.findFragmentById(R.id.flFragmentContainer) !is HomeFragment ->
                binding.bottomNavigation.selectedItemId = R.id.bnvHome
            else -> exitDialog.show()
        }
    }

    /** The first run's language choice; DialogChoiceListener applies it and recreates the screen. */
    private fun showLanguageDialog() {
        // This order is the index DialogChoiceListener receives. The -1 below leaves nothing
        // preselected.
        val languages = arrayOf("English", "عربي", "اردو", "bahasa Indonesia", "français", "Español", "Melayu")
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.choose_language)
            .setSingleChoiceItems(languages, -1, DialogChoiceListener(this, 0))
            .create()
        // This runs on any close, whether a language was picked or the dialog was cancelled.
        dialog.setOnDismissListener(DialogDismissListener(this))
        dialog.show()
    }

    /**
     * Switches the app to the language and stores it under both names the screens read: the
     * "language" of "myPrefs" and, for the Arabic digits, the "My_Lang" of "languages".
     */
    fun applyLanguage(code: String) {
        setLocale(code)
        // apply() writes to disk later, but the new value can be read at once.
        getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putString("language", code).apply()
        getSharedPreferences("languages", Context.MODE_PRIVATE).edit().putString("My_Lang", code).apply()
    }

    private fun setLocale(code: String) {
        val locale = Locale(code)
        // This also changes the default locale for any formatting that uses it.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
