/*
 * Hosts the navigation graph and a banner ad strip shared by its screens, and keeps both in step
 * with network state and the current destination. A connectivity receiver is registered in
 * onCreate and removed in onDestroy. When the network returns, it reloads the native ad, asks the
 * view model to refresh when no ad is showing, and calls showBanner; when the network drops, it
 * hides the strip. A destination listener sets bannerVisible, which the receiver and showBanner
 * consult before showing the banner. bannerLoaded keeps banner fetching going only until one load
 * succeeds.
 */
package com.base.architecture.io.ui.activity

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdController
import app.ads.BannerAds
import app.ads.NativeAdLoader
import app.binding.BannerBaseBinding
import app.core.InjectableReceiver
import app.core.NetworkStateReceiver
import app.ui.NetworkUtils
import com.base.architecture.io.datalayer.main_data.MainViewModel
import com.pedometer.stepcounter.caloriecounter.R
import java.util.Calendar

class StartActivity : Hilt_StartActivity<BannerBaseBinding, MainViewModel>() {

    private var connectionReceiver: NetworkStateReceiver? = null
    private var bannerLoaded: Boolean = false
    var adEnabled = true
    private var bannerVisible: Boolean = true
    private var firstStepCounterVisit = true

    override fun getLayoutId(): Int {
        return R.layout.activity_sample
    }

    @SuppressLint("ScheduleExactAlarm")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            scheduleAlarm(this, 1)
        }
        // The listener is in place before any navigation, and NavController calls it at once with
        // the current destination, so bannerVisible matches the start screen. The
        // savedInstanceState check below keeps a recreated activity, whose back stack is restored,
        // from opening the reminder screen again.
        setupNavigation()
        // Opened at the end of onboarding, the reminder screen comes before the main screen.
        if (savedInstanceState == null && intent.getBooleanExtra("showReminder", false)) {
            (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.navigate(R.id.reminderScreen)
        }
        registerConnectionReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        connectionReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
    }


    private fun registerConnectionReceiver() {
        // Runs on each connectivity change; on reconnect the strip returns only if bannerVisible,
        // set by the current destination, allows it.
        connectionReceiver = NetworkStateReceiver { isConnected ->
            Log.d(
                "TAG",
                "checkConnection: $isConnected ${AdController.getAdReady()} ${AdController.getNativeAd()}"
            )
            if (isConnected) {
                loadNativeAd()
                if (getBannerVisible()) {
                    mViewDataBinding.bannerContainerLayout.visibility = View.VISIBLE
                }
                // The loading flag is raised before refresh is called; while an ad is on screen
                // both steps are skipped.
                if (!AdController.getAdShowing()) {
                    AdController.setAdLoading(true)
                    getMainViewModel().refresh()
                }
                showBanner()

            } else {
                mViewDataBinding.bannerContainerLayout.visibility = View.GONE
            }
        }
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver is handed the current state
        // right after registering, not only later changes.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectionReceiver, filter)
    }


    fun getBannerVisible(): Boolean {
        return bannerVisible
    }

    fun loadNativeAd() {
        Log.d(
            "AdController",
            "load call native ad : ${AdController.getAdReady()} ${AdController.getNativeAd()}"
        )
        // A null result means the load failed; clearing the native ad and ready keeps a stale ad from
        // being reused.
        NativeAdLoader.loadNativeAd(
            this,
            "YOUR_NATIVE_AD_UNIT_ID"
        ) { nativeAd ->
            if (nativeAd != null) {
                Log.d(
                    "AdController",
                    "load call successfully loaded native ad : ${AdController.getNativeAd()} "
                )
                AdController.setNativeAd(nativeAd)
                AdController.setAdReady(true)
            } else {
                AdController.setNativeAd(null)
                AdController.setAdReady(false)
            }
        }

    }

    fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        val navController = (navHostFragment as NavHostFragment).navController
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            Log.d("TAG", "onDestinationChanged: ${destination.label}")
            // Matched on destination label strings; any other destination leaves bannerVisible and
            // the strip as they were. Example: going from goal complete to settings while offline
            // returns early, so bannerVisible stays false and a later reconnect keeps the strip
            // hidden until settings or the step counter is reached online.
            when (destination.label) {
                "fragment_goal_complete_screen" -> {
                    bannerVisible = false
                    mViewDataBinding.bannerContainerLayout.visibility = View.GONE
                    mViewDataBinding.shimmerBanner.visibility = View.GONE
                }

                "fragment_settings_screen" -> {
                    if (!NetworkUtils.isNetworkAvailable(this)) return@addOnDestinationChangedListener
                    bannerVisible = true
                    mViewDataBinding.bannerContainerLayout.visibility = View.VISIBLE
                }

                "fragment_step_counter" -> {
                    if (!NetworkUtils.isNetworkAvailable(this)) return@addOnDestinationChangedListener
                    bannerVisible = true
                    mViewDataBinding.bannerContainerLayout.visibility = View.VISIBLE
                    if(firstStepCounterVisit){
                        firstStepCounterVisit = false
                    }
                }
            }
        }
    }

    /**
     * Set true only from the banner load callback; once true, showBanner skips loading and just
     * clears the shimmer.
     */
    fun setBannerLoaded(status: Boolean) {
        bannerLoaded = status
    }

    @SuppressLint("ScheduleExactAlarm")
    fun scheduleAlarm(context: Context, requestCode: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, InjectableReceiver::class.java).apply {
            putExtra("extraId", requestCode)
        }

        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0) // Midnight alarm
            set(Calendar.SECOND, 0)
            if (timeInMillis <= System.currentTimeMillis()) {
                add(Calendar.DAY_OF_YEAR, 1) // Schedule for the next day
            }
        }

        // The request code 1 and the target receiver match the boot receiver's alarm, so this
        // builds an equal PendingIntent and AlarmManager replaces the earlier alarm instead of
        // adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_IMMUTABLE
            }
        )

        try {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * The shimmer starts first as a placeholder, and every path hides it again. It goes at once
     * when a banner is already loaded or the network is down, and otherwise in the load callback,
     * whether or not the load succeeded.
     */
    fun showBanner() {
        mViewDataBinding.shimmerBanner.startShimmer()
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (bannerVisible) {
                mViewDataBinding.bannerContainer.setVisibility(View.VISIBLE)
            }
            Log.d("TAG", "showBanner: $bannerLoaded")
            // A failed load leaves bannerLoaded false, so the next call, for example on reconnect,
            // tries again.
            if (!bannerLoaded) {
                BannerAds.loadBanner(
                    mViewDataBinding.bannerContainer,
                    this,
                    "YOUR_BANNER_AD_UNIT_ID"
                ) { isLoaded ->
                    if (isLoaded) {
                        setBannerLoaded(true)
                    } else {
                        mViewDataBinding.bannerContainerLayout.visibility = View.GONE
                    }
                    // Stop shimmer even if the ad fails to load
                    mViewDataBinding.shimmerBanner.stopShimmer()
                    mViewDataBinding.shimmerBanner.visibility = View.GONE
                }
            } else {
                mViewDataBinding.shimmerBanner.stopShimmer() // Stop shimmer if ad is already loaded
                mViewDataBinding.shimmerBanner.visibility = View.GONE
            }
        } else {
            mViewDataBinding.bannerContainerLayout.visibility = View.GONE
            mViewDataBinding.shimmerBanner.visibility = View.GONE // Hide shimmer if there's no network
        }
    }

}
