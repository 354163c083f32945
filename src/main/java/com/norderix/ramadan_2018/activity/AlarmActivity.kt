package com.norderix.ramadan_2018.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.prayer.PrayerCalculator
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.databinding.ActivityAlarmBinding
import java.util.Calendar
import java.util.Locale

/**
 * Opened by a prayer alarm (PrayerTimesFragment.scheduleAlarm, request code = the prayer's row):
 * shows the prayer the alarm was set for and its time today at the place in the extras.
 */
class AlarmActivity : AppCompatActivity() {

    lateinit var binding: ActivityAlarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "name" shows the string with an empty name.
        binding.prayerName.text = getString(R.string.alarm_time_for, intent.getStringExtra("name") ?: "")
        binding.prayerTime.text = prayerTime()
        binding.dismissButton.setOnClickListener { finish() }
    }

    /**
     * The time of the alarm's prayer today, as the prayer-times screen shows it ("hh:mm AM"), from
     * the extras "AlramId" (row 0-5), "lati", "longi", "timeZone" and "firka"; empty without them.
     */
    private fun prayerTime(): String {
        // A missing or non-numeric row gives an empty time rather than a crash.
        val row = intent.getStringExtra("AlramId")?.toIntOrNull() ?: return ""
        // Latitude and longitude come either as decimal strings or as whole ten-thousandths, e.g.
        // "239167" for 23.9167.
        val latitude = intent.getStringExtra("lati") ?: return ""
        val longitude = intent.getStringExtra("longi") ?: return ""
        val timeZone = intent.getStringExtra("timeZone") ?: return ""
        val calculator = PrayerCalculator(this)
        // Any value other than "Shafi", including none, uses the Hanafi method.
        calculator.juristicMethod =
            if (intent.getStringExtra("firka") == "Shafi") PrayerCalculator.shafiMethod else PrayerCalculator.hanafiMethod
        // This uses the device's current date. Calendar.MONTH counts from 0, hence the +1.
        val today = Calendar.getInstance()
        val times = calculator.getPrayerTimes(
            today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH),
            degrees(latitude), degrees(longitude), timeZone.toDouble()
        )
        // The screen's six rows: the calculator's second-to-last time is dropped, as on that screen.
        times.removeAt(times.size - 2)
        // Each time is "H:mm" in 24 hours. row must be 0-5 once the extra time is dropped.
        val (hour, minute) = times[row].split(":").map { it.toInt() }
        // 13:05 gives 01:05 PM, 0:30 gives 12:30 AM, and 12:00 gives 12:00 PM.
        val hour12 = if (hour % 12 == 0) 12 else hour % 12
        return String.format(Locale.US, "%02d:%02d %s", hour12, minute, if (hour >= 12) "PM" else "AM")
    }

    /** Degrees from a decimal string, or from whole ten-thousandths when there is no point. */
    private fun degrees(value: String): Double =
        if (value.contains(".")) value.toDouble() else value.toDouble() / 10000
}
