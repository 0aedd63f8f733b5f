/*
 * Each test opens SettingsScreen through HostFragment's icon, taps one row and checks the row
 * text, preferences and Room. Setup seeds a profile with gender Female and a 7000-step goal dated
 * three days back, then starts StartActivity. sheet() waits for the dialog a row adds to
 * SettingsScreen's child fragment manager. The sheets save in the background, so checks go through
 * shows and awaitDb, which idle the main looper and poll. Pickers are turned through their inner
 * platform wheel so the sheets' listeners see the change.
 */
package com.pedometer.stepcounter.caloriecounter

import android.widget.NumberPicker as Wheel
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.core.PreferencesManager
import app.dialog.BottomSheetWeight
import app.dialog.GenderDialogFragment
import app.dialog.LanguageDialog
import app.dialog.StepGoalDialog
import app.ui.StepMetrics
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.manager.stepCounterService
import com.base.architecture.io.ui.activity.StartActivity
import com.base.architecture.io.ui.fragments.HostFragment
import com.base.architecture.io.ui.fragments.SettingsScreen
import com.base.architecture.io.ui.fragments.StepCounterDayFrag
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker
import dialog.HeightDialog
import feedback.FeedbackDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DailySummary
import model.StepRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate

/** A returning user opens settings from the main screen's icon and uses each row. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesManager(app)
    private val dao = AppDatabase.getInstance(app).stepCounterDao()
    /**
     * Today as an epoch day, the key that goal rows are stored and read by.
     */
    private val today = LocalDate.now().toEpochDay()
    private lateinit var main: ActivityController<StartActivity>

    /** The profile and a 7000-step goal set three days ago, then the main screen. */
    @Before
    fun start() {
        runBlocking(Dispatchers.IO) {
            // Clears first so rows from earlier tests do not leak into the shared database
            // instance.
            AppDatabase.getInstance(app).clearAllTables()
            dao.insertSummary(DailySummary().apply { gender = "Female" })
            // Dated three days back, so a goal row for today exists only if a sheet writes one.
            dao.insertRecord(StepRecord(today - 3, 7000, 5000, 250, 49000, 210000))
        }
        main = Robolectric.buildActivity(StartActivity::class.java).setup()
    }

    /**
     * The main activity's nav host, whose primary navigation fragment is the current screen.
     */
    private fun nav() = main.get().supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    private fun settings(): SettingsScreen {
        // Waits for HostFragment with its view before tapping the icon, then for SettingsScreen to
        // take its place.
        await { nav().childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as? HostFragment }
            ?.binding?.settingIcon?.performClick()
        return await { nav().childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as? SettingsScreen }
    }

    /**
     * Sheets are added to SettingsScreen's child fragment manager; requiring a view keeps bindings
     * from being read before creation.
     */
    private inline fun <reified F : Fragment> sheet(s: SettingsScreen): F =
        await { s.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null } }

    private fun <T : Any> await(get: () -> T?): T {
        // Up to 200 polls 20 ms apart, about four seconds, each after idling the main looper.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun shows(view: TextView, expected: String) {
        // A timeout is swallowed so the failure reports the expected and actual text.
        runCatching { await { view.text.toString().takeIf { it == expected } } }
        assertEquals(expected, view.text.toString())
    }

    /**
     * Because this goes through await, each poll also idles the main looper, so saves posted there
     * get to run.
     */
    private fun <T> awaitDb(read: suspend () -> T?, done: (T) -> Boolean): T =
        await { runBlocking(Dispatchers.IO) { read() }?.takeIf(done) }

    /** Turns the picker's wheel as a finger would, so its listener hears of it. */
    private fun NumberPicker.turnTo(value: Int) {
        // The platform wheel inside the custom picker does not notify its listener on a value set
        // in code, so the listener is called by hand.
        val wheel = getChildAt(0) as Wheel
        val old = wheel.value
        wheel.value = value
        shadowOf(wheel).onValueChangeListener?.onValueChange(wheel, old, value)
    }

    /**
     * Robolectric removes the returned intent from its queue, so each call reads the next started
     * activity in order.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun rowsShowTheSavedValuesAndTheGenderSheetSavesItsChoice() {
        val s = settings()
        // Gender comes from the seeded profile; the other rows show the profile's remaining fields
        // and the current language.
        shows(s.binding.textView1, "Female")
        assertEquals(listOf("5.7 ft", "69.90 kg", "English"), listOf(s.binding.textView2, s.binding.textView9, s.binding.textView3).map { it.text.toString() })
        shows(s.binding.textView4, "7000")
        s.binding.constraintLayout2.performClick()
        sheet<GenderDialogFragment>(s).requireView().let {
            it.findViewById<View>(R.id.male_card).performClick()
            it.findViewById<View>(R.id.saveBtnGenderScreen).performClick()
        }
        // The row changes at once on save, while the database write is awaited after it.
        assertEquals("Male", s.binding.textView1.text.toString())
        assertEquals("Male", prefs.getGender(app, "setGenderKey", ""))
        awaitDb({ dao.getSummary() }) { it.gender == "Male" }
    }

    @Test
    fun heightSheetSavesCentimetresAsFeet() {
        val s = settings()
        s.binding.constraintLayout3.performClick()
        sheet<HeightDialog>(s).binding.let {
            it.cmBtn.performClick()
            // 180 and 0 on the two wheels in cm mode give 180 cm.
            it.numberPicker1.turnTo(180)
            it.numberPicker2.turnTo(0)
            it.saveBtn.performClick()
        }
        // The row shows the chosen unit, while the profile stores feet: 180/30.48, about 5.906.
        shows(s.binding.textView2, "180 cm")
        val profile = awaitDb({ dao.getSummary() }) { it.heightUnit == "cm" }
        assertEquals(180 / 30.48f, profile.height, 0.001f)
        assertEquals(180 / 30.48f, prefs.getHeight(app, "writeHeight", 0f), 0.001f)
        assertEquals(180 / 30.48, StepMetrics.height, 0.001)
    }

    @Test
    fun weightSheetSavesPoundsAsKilogramsAndKeepsTheGoal() {
        val s = settings()
        s.binding.constraintLayout10.performClick()
        sheet<BottomSheetWeight>(s).let { sheet ->
            await { sheet.userData }
            sheet.binding.lbsBtnBs.performClick()
            sheet.binding.weightPicker.turnTo(160)
            sheet.binding.decimalPicker.turnTo(5)
            sheet.binding.saveBtn.performClick()
        }
        // 160.5 lbs = 72.80 kg
        shows(s.binding.textView9, "160.50 lbs")
        // The profile stores kilograms with unit lbs; waiting on the unit shows the save has
        // landed.
        assertEquals(72.80, awaitDb({ dao.getSummary() }) { it.unit == "lbs" }.weight, 0.01)
        assertEquals(72.80f, app.getSharedPreferences("writeWeight", 0).getFloat("writeWeight", 0f), 0.01f)
        // Saving a weight writes a goal row dated today that keeps the 7000, 49000 and 210000
        // targets from three days ago.
        val goal = awaitDb({ dao.getRecord(today) }) { it.date == today }
        assertEquals(listOf(7000, 49000, 210000), listOf(goal.steps, goal.weeklySteps, goal.monthlySteps))
    }

    @Test
    fun languageSheetSavesAndRecreatesInThatLanguage() {
        val s = settings()
        s.binding.constraintLayout4.performClick()
        sheet<LanguageDialog>(s).binding.let {
            await { it.recyclerView.findViewHolderForAdapterPosition(4) }.itemView.performClick() // French
            it.saveBtn.performClick()
        }
        assertEquals("fr", prefs.selectedLanguageCode)
        // Saving recreates the activity, so a new SettingsScreen instance, not s, has to appear.
        val again = await { nav().childFragmentManager.primaryNavigationFragment?.takeIf { it !== s && it.view != null } as? SettingsScreen }
        assertEquals("fr", again.resources.configuration.locales[0].language)
        assertEquals("French", again.binding.textView3.text.toString())
    }

    @Test
    fun newGoalIsStoredAndReachesTheServiceAndTheDayPage() {
        // A created step service is in place while the goal changes and is destroyed at the end of
        // the test.
        val service = Robolectric.buildService(stepCounterService::class.java).create()
        val s = settings()
        s.binding.constraintLayout8.performClick()
        sheet<StepGoalDialog>(s).binding.let {
            // Wheel value 16 is expected to give 8000 steps.
            it.goalPicker.turnTo(16)
            it.saveText.performClick()
        }
        ShadowLooper.idleMainLooper()
        assertEquals("8000", s.binding.textView4.text.toString())
        // The in-memory StepMetrics target follows the saved goal.
        assertEquals(8000L, StepMetrics.targetSteps)
        val goal = awaitDb({ dao.getRecord(today) }) { it.steps == 8000 }
        // 8000 × 7 and 8000 × 30.
        assertEquals(listOf(56000, 240000), listOf(goal.weeklySteps, goal.monthlySteps))
        // Back returns to HostFragment, whose day page must show the new goal in fifthHint.
        main.get().onBackPressedDispatcher.onBackPressed()
        val host = await { nav().childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as? HostFragment }
        val day = await { host.childFragmentManager.fragments.filterIsInstance<StepCounterDayFrag>().firstOrNull { it.view != null } }
        shows(day.binding.fifthHint, "8000")
        service.destroy()
    }

    @Test
    fun contactSharePrivacyTermsAndFeedbackOpenTheirIntents() {
        val s = settings()
        s.binding.constraintLayout1.performClick()
        // With no app resolving the mailto intent, the row only shows a toast.
        assertEquals(app.getString(R.string.no_email_client_found), ShadowToast.getTextOfLatestToast())
        val mail = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:contact@mail.example"))
        // Registering a resolver makes the same tap start the mail intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        s.binding.constraintLayout1.performClick()
        assertEquals(mail.data, started().data)

        s.binding.constraintLayout7.performClick()
        started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser wraps the share intent, whose text ends with the store details path for
            // this package.
            val text = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text.endsWith("details?id=com.pedometer.stepcounter.caloriecounter"))
        }
        s.binding.constraintLayout5.performClick()
        assertTrue(started().data.toString().endsWith("privacy-policy.html"))
        s.binding.constraintLayout9.performClick()
        assertTrue(started().data.toString().endsWith("terms-conditions.html"))

        // a rating thanks the user
        s.binding.constraintLayout6.performClick()
        (sheet<FeedbackDialog>(s).binding.ratingView as ViewGroup).getChildAt(1).performClick()
        // Tapping the second child of the rating view shows the thanks toast.
        assertEquals(app.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast())

        s.binding.imageView1.performClick()
        // The back icon must return to HostFragment; await fails on timeout if it does not.
        await { nav().childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as? HostFragment }
    }
}
