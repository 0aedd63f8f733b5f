/*
 * Walks OnboardingActivity under Robolectric through language, gender, height, weight and goal,
 * and checks what each choice leaves in preferences and the Room database. Each test drives the
 * nav host's current screen through its binding. It turns picker wheels with turnTo so their
 * listeners fire, and it waits with until or awaitDb because the screens load and save on
 * background threads. Both paths must end by starting StartActivity, finishing onboarding and
 * clearing the first-login flag.
 */
package com.pedometer.stepcounter.caloriecounter

import android.widget.NumberPicker as Wheel
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.core.PreferencesManager
import app.di.BaseFragment
import com.base.architecture.io.anchors.model_classes.Language
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.OnboardingActivity
import com.base.architecture.io.ui.activity.StartActivity
import com.base.architecture.io.ui.fragments.GenderScreen
import com.base.architecture.io.ui.fragments.HeightScreen
import com.base.architecture.io.ui.fragments.LanguageScreen
import com.base.architecture.io.ui.fragments.SetGoalScreen
import com.base.architecture.io.ui.fragments.setWeight
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.StepRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesManager(app)
    /**
     * Taken from the same shared database instance the screens write to.
     */
    private val dao = AppDatabase.getInstance(app).stepCounterDao()
    /**
     * Built and set up when JUnit creates the test instance, so each test starts on a fresh
     * onboarding activity showing its first screen.
     */
    private val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup()

    /** The screen the onboarding nav host shows, with its binding. */
    private inline fun <reified F : BaseFragment<*, *>> screen(): F {
        // Idles first so pending navigation or an activity recreation completes before the current
        // screen is read.
        ShadowLooper.idleMainLooper()
        val host = onboarding.get().supportFragmentManager.findFragmentById(R.id.onBoardingNavigationContainer) as NavHostFragment
        // The primary navigation fragment is the screen at the top of the nav back stack.
        val shown: Fragment? = host.childFragmentManager.primaryNavigationFragment
        // The message names the screen actually shown, which points to where navigation stopped.
        assertTrue("showing $shown", shown is F)
        return shown as F
    }

    /** Turns the picker's wheel to a value as a finger would, so its listener hears of it. */
    private fun NumberPicker.turnTo(value: Int) {
        // The custom picker wraps a platform NumberPicker as its first child. Setting that wheel's
        // value does not call its listener, so the listener is invoked by hand with the old and
        // new values.
        val wheel = getChildAt(0) as Wheel
        val old = wheel.value
        wheel.value = value
        shadowOf(wheel).onValueChangeListener?.onValueChange(wheel, old, value)
    }

    /** Lets the main thread run until the screen has what its background loads bring. */
    private fun until(done: () -> Boolean) {
        // Up to 100 tries 50 ms apart, about five seconds, idling the main looper before each
        // check.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not loaded")
    }

    /** Waits for the background writes the screens start. */
    private fun <T> awaitDb(read: suspend () -> T?, done: (T) -> Boolean): T {
        repeat(100) {
            // Each read blocks on the IO dispatcher; a null value or one that fails done counts as
            // not saved yet.
            val value = runBlocking(Dispatchers.IO) { read() }
            if (value != null && done(value)) return value
            Thread.sleep(50)
        }
        throw AssertionError("not saved")
    }

    /**
     * The goal row dated today, which the goal screen is expected to write.
     */
    private suspend fun goal(): StepRecord? = dao.getRecord(LocalDate.now().toEpochDay())

    private fun endsOnMainScreen() {
        assertEquals(StartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(onboarding.get().isFinishing)
        // The default true is passed so that a missing flag also fails this check.
        assertFalse(prefs.getFirstLogin(app, "writeFirstLoginKey", true))
    }

    @Test
    fun firstRunWalksEveryScreenAndSavesTheChoices() {
        screen<LanguageScreen>().binding.let { language ->
            val german = language.recyclerView.findViewHolderForAdapterPosition(5)!!.itemView
            // Position 5 of the language list is the entry expected to carry code de.
            german.performClick()
            language.saveBtn.performClick()
        }
        assertEquals("de", prefs.selectedLanguageCode)
        // The language is also kept under setLanguage as a Language object; the English/en value
        // is only the fallback when nothing is stored.
        assertEquals("de", prefs.getLanguage(app, "setLanguage", Language("English", "en")).code)
        // the activity comes back in that language, on the next screen
        screen<GenderScreen>().let { gender ->
            assertEquals("de", gender.resources.configuration.locales[0].language)
            // A card must be picked before next; the skip test shows that next alone only toasts.
            gender.binding.femaleCard.performClick()
            gender.binding.nextButton.performClick()
        }
        screen<HeightScreen>().binding.let { height ->
            height.cmBtn.performClick()
            // 180 on the first wheel and 0 on the second make 180 cm, which is stored below in
            // feet as 180/30.48, about 5.906.
            height.numberPicker1.turnTo(180)
            height.numberPicker2.turnTo(0)
            height.nextBtn.performClick()
        }
        screen<setWeight>().binding.let { weight ->
            until { weight.kgBtn.currentTextColor == app.getColor(R.color.blue) } // the stored profile is shown
            // 72 and 5 on the two wheels make 72.5 kg.
            weight.numberPicker1.turnTo(72)
            weight.numberPicker2.turnTo(5)
            weight.nextBtn.performClick()
        }
        // Waits for both the weight and the cm height unit, since each screen saves separately in
        // the background.
        val profile = awaitDb({ dao.getSummary() }) { it.weight == 72.5 && it.heightUnit == "cm" }
        assertEquals("Female", profile.gender)
        assertEquals(180 / 30.48f, profile.height, 0.001f)
        assertEquals("kg", profile.unit)
        assertEquals("Female", prefs.getGender(app, "setGenderKey", ""))
        assertEquals(180 / 30.48f, prefs.getHeight(app, "writeHeight", 0f), 0.001f)
        // Weight is also kept in its own preferences file under writeWeight.
        assertEquals(72.5f, app.getSharedPreferences("writeWeight", 0).getFloat("writeWeight", 0f))

        // Wheel value 16 is expected to set an 8000-step daily goal.
        screen<SetGoalScreen>().binding.let { it.goalPicker.turnTo(16); it.nextBtn.performClick() }
        endsOnMainScreen()
        // 8000 steps a day: the distance and calories for this height and weight, 7 and 30 days
        val record = awaitDb({ goal() }) { it.steps == 8000 }
        // The weekly and monthly goals are the daily goal times 7 and times 30: 56000 and 240000.
        assertEquals(listOf(5948, 310, 56000, 240000), listOf(record.distanceMeters, record.calories, record.weeklySteps, record.monthlySteps))
    }

    @Test
    fun skippingSavesNoGenderAndDefaultsTheGoal() {
        // back on the language screen moves on without saving a language
        onboarding.get().onBackPressedDispatcher.onBackPressed()
        // en is the code left in place when no language is chosen.
        assertEquals("en", prefs.selectedLanguageCode)

        screen<GenderScreen>().binding.nextButton.performClick()
        // Next without a gender stays on the screen and shows a toast; the cross skips the screen
        // instead.
        assertEquals("Please select a gender", ShadowToast.getTextOfLatestToast())
        screen<GenderScreen>().binding.crossButton.performClick()
        // Skipping stores an empty gender.
        assertEquals("", prefs.getGender(app, "setGenderKey", ""))

        // Skipping the height screen moves on to the weight screen.
        screen<HeightScreen>().binding.crossBtn.performClick()
        // pounds are saved as kilograms: 154.3 lbs = 69.99 kg
        screen<setWeight>().binding.let { weight ->
            until { weight.kgBtn.currentTextColor == app.getColor(R.color.blue) } // the stored profile is shown
            weight.lbsBtn.performClick()
            weight.nextBtn.performClick()
        }
        // Waiting on the lbs unit shows the weight screen's save has landed before its kilogram
        // value is checked.
        awaitDb({ dao.getSummary() }) { it.unit == "lbs" }.let { assertEquals(69.99, it.weight, 0.001) }
        assertEquals(69.99f, app.getSharedPreferences("writeWeight", 0).getFloat("writeWeight", 0f), 0.001f)

        screen<SetGoalScreen>().binding.skipBtn.performClick()
        endsOnMainScreen()
        // A skipped goal defaults to 6000 a day. The wait keys on 42000, which is 6000 × 7, and
        // the month is 6000 × 30.
        val record = awaitDb({ goal() }) { it.weeklySteps == 42000 }
        assertEquals(listOf(6000, 180000), listOf(record.steps, record.monthlySteps))
    }
}
