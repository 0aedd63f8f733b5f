/*
 * Robolectric tests that drive StartActivity and OnboardingActivity through their navigation
 * graphs. reachGoal seeds a 7000-step goal, writes and broadcasts 6900 steps, then 7000, and waits
 * for the goal-complete screen. The tests then check continuing to the main screen, saving a new
 * goal, and sharing a screenshot through the FileProvider. A last test checks that the reminder
 * screen after onboarding reaches the main screen from either button. Database reads and
 * broadcasts land asynchronously, so await polls while advancing the main looper.
 */
package com.pedometer.stepcounter.caloriecounter

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.dialog.StepGoalDialog
import app.ui.StepMetrics
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.OnboardingActivity
import com.base.architecture.io.ui.activity.StartActivity
import com.base.architecture.io.ui.fragments.HostFragment
import com.base.architecture.io.ui.fragments.ReminderScreen
import com.base.architecture.io.ui.fragments.SetGoalScreen
import com.base.architecture.io.ui.fragments.goalCompleteScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DailyRecord
import model.DailySummary
import model.StepRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GoalAndReminderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getInstance(app).stepCounterDao()
    /**
     * Rows are dated by this epoch day, the current date when the test runs.
     */
    private val today = LocalDate.now().toEpochDay()

    /** Lets the clock run (10 ms a turn) until [get] has a value. */
    private fun <T : Any> await(get: () -> T?): T {
        // Makes at most 300 turns: 3 s of looper time and about 3 s of real sleep.
        repeat(300) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            get()?.let { return it }
            // Idling only runs main-thread work; the sleep gives background threads time to post
            // their results.
            Thread.sleep(10)
        }
        // Reached only when get returned null on all 300 turns.
        throw AssertionError("timed out")
    }

    private fun nav(a: StartActivity) = (a.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
    /**
     * The child manager's primary navigation fragment is the fragment of the current destination.
     */
    private fun shown(a: StartActivity): Fragment? = nav(a).childFragmentManager.primaryNavigationFragment

    /** A row as the step service writes it, then the broadcast it sends. */
    private fun walk(hour: Int, steps: Long) {
        // Only the steps matter to these tests; timestamp, duration, distance, calories and points
        // are zero.
        runBlocking(Dispatchers.IO) { dao.insertSample(DailyRecord(0, today, 0, hour, steps, 0, 0.0, 0.0, 0.0)) }
        // The step count travels as a long extra.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("your_custom_action").putExtra("data_key", steps))
    }

    /** Today's goal is 7000; the main screen shows 6900, then the service counts 7000. */
    private fun reachGoal(): Pair<StartActivity, goalCompleteScreen> {
        runBlocking(Dispatchers.IO) {
            // Clears the rows and goals left by earlier tests, so only this setup counts.
            AppDatabase.getInstance(app).clearAllTables()
            // A goal dated three days back still applies today, because the latest goal on or
            // before a day is used.
            dao.insertRecord(StepRecord(today - 3, 7000, 5000, 250, 49000, 210000))
        }
        walk(8, 6900)
        // The permission is granted before launch, so the activity opens without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // no permission request in the way
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val host = await { shown(activity) as? HostFragment }
        // Waits until the main screen shows 6900, below the goal, so the next sample is the one
        // that reaches it.
        await { host.view?.findViewById<TextView>(R.id.stepsTv)?.takeIf { it.text == "6900" } }
        walk(9, 7000)
        return activity to await { shown(activity) as? goalCompleteScreen }
    }

    @Test
    fun reachingTheGoalOpensTheScreenWhichCelebratesAndContinues() {
        val (activity, screen) = reachGoal()
        await { screen.binding.TargetStepsGoalCompleteScreen.text.takeIf { it == "7000" } }
        // the animation plays once, then leaves the screen to the buttons
        val animation = await { screen.binding.goalCompleteAnim.takeIf { it.visibility == View.GONE } }
        // A loaded composition with progress past 0.9 shows that the animation ran almost to its
        // end before it was hidden.
        assertTrue(animation.composition != null && animation.progress > 0.9f)
        screen.binding.continueWithSameBtn.performClick()
        val host = await { shown(activity) as? HostFragment }
        // still above the goal: the main screen stays
        walk(10, 7100)
        await { host.view?.findViewById<TextView>(R.id.stepsTv)?.takeIf { it.text == "7100" } }
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.stepCounter, nav(activity).navController.currentDestination!!.id)
    }

    @Test
    fun aNewGoalIsSavedForTodayAndLeadsBackToTheMainScreen() {
        val (activity, screen) = reachGoal()
        screen.binding.setNewGoalBtn.performClick()
        val dialog = await { screen.childFragmentManager.fragments.filterIsInstance<StepGoalDialog>().firstOrNull() }
        // The first value is 500. The weekly goal is 7 × 500 = 3500 and the monthly goal 30 × 500
        // = 15000.
        dialog.binding.saveText.performClick() // Save confirms the picker's first value
        await { shown(activity) as? HostFragment }
        assertEquals(500L, StepMetrics.targetSteps)
        // Waits for a row dated today, since until then getRecord returns the goal seeded at today
        // - 3.
        val saved = await { runBlocking(Dispatchers.IO) { dao.getRecord(today) }?.takeIf { it.date == today } }
        assertEquals(listOf(500, 3500, 15000), listOf(saved.steps, saved.weeklySteps, saved.monthlySteps))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sharingSendsAScreenshotThroughTheFileProvider() {
        val (_, screen) = reachGoal()
        screen.binding.instaBtn.performClick()
        // No Instagram package is known to the package manager, so the button only shows this
        // toast.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.instagram_is_not_installed) } }
        val share = Intent(Intent.ACTION_SEND).setType("image/png")
        // Registers an activity for ACTION_SEND with type image/png.
        shadowOf(app.packageManager).addResolveInfoForIntent(share, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "some.app"; name = "some.app.Share" }
        })
        screen.binding.shareBtn.performClick()
        val sent = await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND } }
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI's authority is the package name plus ".provider".
        assertEquals("${app.packageName}.provider", uri.authority)
        // the provider serves the PNG saved in the cache dir
        val name = app.contentResolver.query(uri, null, null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        val png = File(app.cacheDir, name).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The PNG is as wide as screenshotLayout, so the screenshot is of that view.
        assertEquals(screen.binding.screenshotLayout.width, png.width)
    }

    @Test
    fun theReminderScreenFollowsOnboardingAndLeadsToTheMainScreen() {
        // Adds the profile row before the goal screen opens.
        runBlocking(Dispatchers.IO) { dao.insertSummary(DailySummary()) } // as the gender screen leaves it
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val graph = onboarding.supportFragmentManager.findFragmentById(R.id.onBoardingNavigationContainer) as NavHostFragment
        // Jumps straight to the goal screen, skipping the earlier onboarding steps.
        graph.navController.navigate(R.id.setGoalScreen)
        val goal = await { graph.childFragmentManager.primaryNavigationFragment as? SetGoalScreen }
        goal.binding.skipBtn.performClick()
        // The intent that skipping starts; it launches StartActivity on both runs.
        val intent = shadowOf(app).nextStartedActivity
        // false presses back and true presses next; both must end on the main screen.
        listOf(false, true).forEach { next ->
            val activity = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
            val reminder = await { shown(activity) as? ReminderScreen }
            (if (next) reminder.binding.nextBtn else reminder.binding.backBtn).performClick()
            await<HostFragment> { shown(activity) as? HostFragment }
        }
    }
}
