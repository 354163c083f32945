/*
 * Settings screen fragment. onCreateView re-applies the stored language, inflates the layout,
 * builds a SettingsBinding from its required child views and wires each row to a click listener.
 * When the stored location method is "a", checkGpsStatus asks for the location permission, prompts
 * to turn GPS on, or reads the location and then may offer the language picker. onResume puts the
 * stored language's name on screen. The host activity is captured in onAttach and must exist
 * before onCreateView, and locationClient must be created before checkGpsStatus runs.
 */
package app.dua.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.dua.db.AppSettings
import app.dua.db.PrefsUtil
import app.binding.SettingsBinding
import app.prayer.FragmentHelper
import androidx.viewbinding.ViewBindings
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.database.ContactDataBase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.Locale

class SettingsFragment(
) : Fragment() {
    companion object {
        const val DEFAULT_STATE = 0
    }


    /**
     * Created in onCreateView just before the first checkGpsStatus call there; checkGpsStatus and
     * onDestroy dereference it with !!.
     */
    var locationClient: FusedLocationProviderClient? = null
    /**
     * The JvmName renames the JVM getter so it does not clash with Fragment.getActivity(). Set
     * only in onAttach, and only when the context is an Activity; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("getSettingsActivity") lateinit var activity: Activity
    lateinit var binding: SettingsBinding
    lateinit var sessionHelper: AppSettings
    /**
     * Set to true the first time the GPS prompt is shown and never reset here, so one fragment
     * instance prompts at most once. A later call with GPS still off takes the else branch and
     * asks for a location anyway.
     */
    @JvmField var gpsDialogShown = false
    private var gpsDialog: AlertDialog? = null


    /**
     * Called from onCreateView and again from onRequestPermissionsResult once the permission is
     * granted. Without the permission it asks for it. With GPS off and no prompt shown yet, it
     * shows the GPS dialog. Otherwise it starts the location lookup.
     */
    fun checkGpsStatus() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val manager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !gpsDialogShown) {
                gpsDialogShown = true
                if (gpsDialog != null) {
                    gpsDialog?.dismiss()
                }

                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("GPS is disabled")
                builder.setMessage("GPS is not enabled. Do you want to go to settings menu?")
                // With cancelable false, back and outside taps do not close the prompt; only its
                // two buttons do.
                builder.setCancelable(false)
                // Only opens the system location screen. GPS itself is not checked again from
                // here.
                builder.setPositiveButton("Settings") { _, _ ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
                builder.setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }
                gpsDialog = builder.create()
                gpsDialog!!.show()
            } else {
                // The lookup is asynchronous: the listener runs later, after the language check
                // below has already run.
                val task = locationClient!!.lastLocation
                task.addOnCompleteListener {
                    // The result can be null when no location is cached yet, for example right
                    // after GPS is turned on. That case falls through to asking for updates.
                    if (task.isSuccessful && task.result != null) {
                        // The fix is saved as the phone's location, as the updates below are.
                        LocationUpdateCallback(this).onLocationResult(LocationResult.create(listOf(task.result)))
                    } else {
                        // A failed lookup prints its stack trace, and location updates are asked
                        // for instead. The dialog flow below runs either way.
                        task.exception?.printStackTrace()
                        // High-accuracy updates requested at a 60000 ms interval, one every
                        // minute.
                        val request = LocationRequest.create()
                            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                            .setInterval(60000L)
                        // Updates are delivered on the main looper, so the callback runs on the UI
                        // thread.
                        locationClient!!.requestLocationUpdates(request, LocationUpdateCallback(this), Looper.getMainLooper())
                    }
                }

                // shouldShowLanguageOnce defaults to false, so the picker appears until
                // "showLanguageOnce" is stored as true.
                if (!shouldShowLanguageOnce()){
                    showLanguageDialog()
                }
            }
        } else {
            // Request the ACCESS_FINE_LOCATION permission
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1340
            )
        }
    }

    /**
     * The code is one of the short codes onResume recognises ("en", "ar", "ur", "in", "fr", "es",
     * "ms").
     */
    fun setAppLanguage(language: String) {
        val locale = Locale(language)
        // Changes the process-wide default locale, which affects formatting as well as resources.
        Locale.setDefault(locale)

        // A fresh Configuration carries only the new locale. Views already inflated keep their
        // text; only resources loaded afterwards pick up the new locale.
        val config = Configuration()
        config.locale = locale

        val resources = activity.baseContext.resources
        resources.updateConfiguration(config, resources.displayMetrics)

        // Store the selected language in shared preferences
        val sharedPreferences =
            activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("language", language)
        // apply writes to disk in the background, but later reads in this process already see the
        // new value.
        editor.apply()
        // The screens that show Arabic digits read the language from here.
        activity.getSharedPreferences("languages", Context.MODE_PRIVATE).edit().putString("My_Lang", language).apply()
    }


    /**
     * The order matters: the language goes in before inflation, and locationClient is created
     * before checkGpsStatus.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        sessionHelper = AppSettings(requireActivity())
        ContactDataBase.getInstance(requireContext())

        // Re-applies the stored language before inflating, so the layout is inflated under that
        // locale. This also writes the same value back to "myPrefs"; with none stored, the device
        // locale stays.
        val sharedPreferences =
            activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // A missing key yields "", which the check below treats like null, so nothing is applied.
        val language = sharedPreferences.getString("language", "")
        if (!language.isNullOrEmpty()) {
            setAppLanguage(language)
        }


        FragmentHelper.setStatusBarColorDarkIcons(
            requireActivity(), requireActivity().getColor(
                R.color.duastatusbar
            )
        )

        val view = layoutInflater.inflate(R.layout.activity_app_setting, null, false)

        // Finds a required child view; a missing one fails with its resource name
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // The arguments are positional and many share a type. A swapped pair of TextViews still
        // compiles and only shows up on screen, so their order must follow SettingsBinding's
        // constructor. Each cast throws ClassCastException if the layout's view type differs.
        binding = SettingsBinding(
            view as ConstraintLayout,
            requireChild(R.id.Generl) as TextView,
            requireChild(R.id.More) as TextView,
            requireChild(R.id.TvSpace) as TextView,
            requireChild(R.id.TvSpacetwo) as TextView,
            requireChild(R.id.customerSupport) as TextView,
            requireChild(R.id.feedbackTvBtn) as TextView,
            requireChild(R.id.feedbackTvTv) as TextView,
            requireChild(R.id.feedbackllButton) as LinearLayout,
            requireChild(R.id.iconwhatsapp) as ImageView,
            requireChild(R.id.imgBack) as ImageView,
            requireChild(R.id.languageTvBtn) as TextView,
            requireChild(R.id.languageTvButton) as LinearLayout,
            requireChild(R.id.languageTvTv) as TextView,
            requireChild(R.id.linearLayoutFirstItem) as LinearLayout,
            requireChild(R.id.linearLayoutSecondItem) as LinearLayout,
            requireChild(R.id.linearLayoutfiveItem) as LinearLayout,
            requireChild(R.id.linearLayoutfourItem) as LinearLayout,
            requireChild(R.id.linearLayoutsevenItem) as LinearLayout,
            requireChild(R.id.linearLayoutsixItem) as LinearLayout,
            requireChild(R.id.linearLayoutthirdItem) as LinearLayout,
            requireChild(R.id.linearMain) as LinearLayout,
            requireChild(R.id.locationTvBtn) as TextView,
            requireChild(R.id.locationTvTv) as TextView,
            requireChild(R.id.locationllButton) as LinearLayout,
            requireChild(R.id.privacyTvBtn) as TextView,
            requireChild(R.id.privacyTvTv) as TextView,
            requireChild(R.id.privacyllButton) as LinearLayout,
            requireChild(R.id.rateusTvBtn) as TextView,
            requireChild(R.id.rateusTvTv) as TextView,
            requireChild(R.id.rateusllButton) as LinearLayout,
            requireChild(R.id.scrollVierw) as ScrollView,
            requireChild(R.id.settingToolbarTitles) as TextView,
            requireChild(R.id.shareAppllButton) as LinearLayout,
            requireChild(R.id.shareTvBtn) as TextView,
            requireChild(R.id.shareTvTv) as TextView,
            requireChild(R.id.topLayout) as LinearLayout,
            requireChild(R.id.verionTvBtn) as TextView,
            requireChild(R.id.verionTvTv) as TextView,
            requireChild(R.id.verionllButton) as LinearLayout,
            requireChild(R.id.whatsAppBtn) as LinearLayout,
            requireChild(R.id.whatsAppIcon) as TextView,
            requireChild(R.id.whatsAppLl) as LinearLayout,
            requireChild(R.id.whatsAppTv) as TextView,
        )

        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // With no stored value the default "m" applies, so only an explicit "a" triggers the GPS
        // and location flow.
        if (PrefsUtil.getString(
                requireActivity(), "locationMethod", "m"
            ) == "a"
        ) {
            checkGpsStatus()
            Log.d("AppTag", "onCreateView: checkGPS();")
        }



        // One listener class serves several rows, told apart by the index.
        // SettingsItemClickListener gets 0, 1 and 2, SettingsRowClickListener gets 0 and 1, and
        // SupportRowClickListener gets 0 and 1.
        binding.sectionThree.setOnClickListener(
            SettingsItemClickListener(this, 0)
        )

        binding.iconImage.setOnClickListener(
            NavShortcutClickListener.HOME_SHORTCUT
        )

        binding.sectionTwo.setOnClickListener(
            SettingsRowClickListener(this, 0)
        )

        binding.sectionSix.setOnClickListener(
            SettingsItemClickListener(this, 1)
        )

        binding.sectionFive.setOnClickListener(
            SupportRowClickListener(this, 0)
        )

        binding.sectionFour.setOnClickListener(
            SettingsRowClickListener(this, 1)
        )
        // The version label is this fixed text and is not read from the package.
        binding.footerText.text = "4.7"
        binding.sectionSeven.setOnClickListener(
            SettingsItemClickListener(this, 2)
        )

        binding.sectionOne.setOnClickListener(
            SupportRowClickListener(this, 1)
        )

        return binding.root
    }


    /**
     * Runs on every return to the screen, so a language picked elsewhere shows up here.
     */
    override fun onResume() {
        super.onResume()
        val sharedPreferences =
            activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("language", "")
        // The codes are checked in the same order as the names in showLanguageDialog. An unknown
        // or missing code leaves titleText as the layout set it.
        if (language == "en") {
            binding.titleText.text = "English"
        } else if (language == "ar") {
            binding.titleText.text = "Arabic"
        } else if (language == "ur") {
            binding.titleText.text = "Urdu"
        } else if (language == "in") {
            binding.titleText.text = "Indonesia"
        } else if (language == "fr") {
            binding.titleText.text = "French"
        } else if (language == "es") {
            binding.titleText.text = "Spanish"
        } else if (language == "ms") {
            binding.titleText.text = "Malay"
        }

    }

    /**
     * The names are written in their own languages, while onResume shows English names.
     */
    fun showLanguageDialog() {
        val languages = arrayOf(
            "English",
            "عربي",
            "اردو",
            "bahasa Indonesia",
            "français",
            "Español",
            "Melayu"
        )

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose Language")
        // A checked index of -1 means no language is preselected. Handling a pick is left to the
        // listener with index 0.
        builder.setSingleChoiceItems(languages, -1, LanguageOrLocationDialogListener(this, 0))

        val dialog: Dialog = builder.create()
        dialog.setOnDismissListener(ShowOnceDismissListener(this, 0))
        dialog.show()
    }


    /**
     * A true result means the picker should not be shown; checkGpsStatus negates it.
     */
    fun shouldShowLanguageOnce(): Boolean {
        return PrefsUtil.getBoolean(requireActivity(), "showLanguageOnce", false)
    }

    /**
     * The fragment lifecycle runs this before onCreate and onCreateView, which is what lets
     * onCreateView read activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            this.activity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * flushLocations hands any batched locations to the registered callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The GPS prompt goes with the screen; a new screen asks again.
        gpsDialog?.dismiss()
        locationClient!!.flushLocations()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 1340 must match the request code passed to requestPermissions in checkGpsStatus. Empty
        // results mean the request was cancelled; on denial nothing further happens.
        if (requestCode == 1340) {
            // Check if the permission was granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkGpsStatus()
            }
        }
    }
}
