/*
 * Hosts the step counter home screen: it loads the stored user record into StepMetrics, sets up
 * the Day/Week/Month tabs, a back-press exit dialog and a three-page guide, and starts the step
 * service once the needed permissions are in place. onViewCreated must run its steps in order,
 * because sensorManager is set before initSensorAndPlayback reads it to look up the step-counter
 * sensor. Each permission path (direct check, launcher result or settings screen) ends by toggling
 * between the tab pager and a placeholder layout, and onResume re-checks the permission so a
 * change made in system settings shows on return. A local "reset_action" broadcast and every
 * resume refresh the date label.
 */
package com.base.architecture.io.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.adapter.LayoutIdAdapter
import app.adapter.StepCounterPagerAdapter
import app.ads.AdController
import app.binding.HomeBaseBinding
import app.device.DeviceUtils
import app.di.BaseFragment
import app.dialog.ConfirmDialog
import app.dialog.ExitAdDialog
import app.exit.ExitDialog
import app.stepcounter.month.StepCounterDirections
import app.ui.StepMetrics
import app.ui.StepServiceStarter
import app.ui.setStatusBarVisible
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.pedometer.stepcounter.caloriecounter.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class HostFragment : BaseFragment<HomeBaseBinding, DatabaseViewModel>(){


    /**
     * Obtained in onViewCreated from the context; stepSensor stays null when the device has no
     * TYPE_STEP_COUNTER sensor, and that null selects a different permission path in
     * initSensorAndPlayback and checkActivityPermission.
     */
    private var sensorManager : SensorManager? = null
    private var stepSensor : Sensor? = null
    private var initialized = true
    /**
     * The first onResume only sets this flag, since initSensorAndPlayback has just handled
     * permissions; later resumes, such as returning from app settings, call
     * checkActivityPermission.
     */
    private var resumedOnce = false
    /**
     * Assigned in setupClickListeners and registered with the activity's back dispatcher there.
     */
    lateinit var callback: OnBackPressedCallback
    /**
     * Registered with LocalBroadcastManager in onViewCreated and unregistered in onDestroyView, so
     * the binding it updates through updateDate exists while it is registered.
     */
    private val resetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "reset_action") {
                updateDate()
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_step_counter




    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarVisible(false)
        databaseViewModel
        // Loads the user record first, then observes its LiveData; a null record or null field
        // falls back to height 5.58 and weight 69.9, and height is converted from Float to Double
        // for StepMetrics.
        CoroutineScope(Dispatchers.Main).launch {
            databaseViewModel.getUserRecord()
            CoroutineScope(Dispatchers.Main).launch {
                // Observed for the view's lifetime, so returning to this screen adds no second one.
                viewLifecycleOwnerLiveData.value?.let {
                    databaseViewModel.getUserRecordLiveData().observe(it){djd->
                        djd.apply {
                            StepMetrics.setHeight((djd?.getHeight()?:5.58f).toDouble())
                            StepMetrics.setWeight(djd?.getWeight()?:69.9)
                        }
                    }
                }
            }
        }


        activity?.window!!.apply {
            addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Set status bar color
            this@HostFragment.context?.let { statusBarColor = ContextCompat.getColor(it, R.color.background) }

            // Make status bar icons dark
            decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Without a context neither the receiver nor sensorManager is set, and
        // initSensorAndPlayback then finds no sensor.
        context?.let {
            val broadcastManager = LocalBroadcastManager.getInstance(it)
            broadcastManager.registerReceiver(resetReceiver, IntentFilter("reset_action"))
            sensorManager = it.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        // Click listeners, tabs and the date need the binding; the service may start in
        // initSensorAndPlayback, and the guide pager is wired last.
        setupClickListeners()
        setupViews()
        initSensorAndPlayback()
        setupViewPager()
    }

    /**
     * The back callback goes with the view's lifecycle; the reset receiver is dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(resetReceiver) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the label follows a day change while the screen was in the
        // background.
        updateDate()
        if (resumedOnce) {
            checkActivityPermission()
        } else {
            resumedOnce = true
        }
    }

    /**
     * Registered as a property initializer because result launchers must exist before the fragment
     * is started. Only permissions not yet held are asked, so a missing entry counts as granted:
     * it was already held or was not needed.
     */
    private val permissionLauncher2 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val activityGranted = result[Manifest.permission.ACTIVITY_RECOGNITION] ?: true
            val notificationGranted = result[Manifest.permission.POST_NOTIFICATIONS] ?: true

            // Only the activity-recognition result picks between the pager and the placeholder.
            // When just POST_NOTIFICATIONS was asked, the missing entry defaults to true, so the
            // counter starts whatever the notification answer.
            if (activityGranted ) {
                startStepCounter()
                binding.viewPager.visibility = View.VISIBLE
                binding.placeHolderLayout.visibility = View.GONE
                val msg = app.di.AppContextHolder.appContext?.getString(R.string.stringAll_permissions_Granted)
            } else {
                binding.viewPager.visibility = View.GONE
                binding.placeHolderLayout.visibility = View.VISIBLE
                val msg = app.di.AppContextHolder.appContext?.getString(R.string.stringPlease_grant_necesssary_permissions_in_order_for_app_to_work_launcher)
            }
        }

    /**
     * Asks only for POST_NOTIFICATIONS when it is not held; when it is held, or there is no
     * context so the list stays empty, it calls startStepCounter directly, which itself does
     * nothing without a context.
     */
    fun requestNotificationPermission() {


        // Build a list of needed permissions
        val permissionsToRequest = mutableListOf<String>()
        val neededPermissions = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )
        neededPermissions.forEach {
            val ctx = context
            if (ctx != null && ContextCompat.checkSelfPermission(
                    ctx,
                    it
                ) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(it)
            }
        }

        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher2.launch(permissionsToRequest.toTypedArray())
        } else {
            // All permissions granted
            startStepCounter()

        }
    }

    /**
     * Offers the battery optimization exemption at most once: the "writeDialogShown" flag is saved
     * as soon as the dialog is shown, whatever the answer. A null preferences yields null, which
     * fails the == false check, so no dialog is shown.
     */
    private fun showBatteryDialog() {
        val context = context
        context?.let {
            val isIgnoringOptimizations = isIgnoringBatteryOptimizations2(it)
            val writeDialogShown = preferences?.getDialogShown(it, "writeDialogShown", false)

            if (!isIgnoringOptimizations && writeDialogShown == false) {


            // When DeviceUtils.isSamsung() is true, accepting opens the in-app guide
            // (permissionLayout) instead of the system exemption request.
            val manufacturer = DeviceUtils.isSamsung()
            ConfirmDialog.factory.newInstance { response ->
                if (response) {
                    if (manufacturer) {
                            binding.permissionLayout.visibility = View.VISIBLE
                    } else {
                        val intent = Intent(
                            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                            Uri.parse("package:${it.packageName}")
                        )
                        startActivity(intent)
                    }
                }
            }.apply { isCancelable = false }.show(childFragmentManager, null)
            // Saved right after showing, before the user answers, so a dismissed or declined
            // dialog is not offered again.
            preferences?.saveDialogShown(it, "writeDialogShown", true)
        }
        }
    }
    @SuppressLint("InlinedApi")
    fun checkActivityPermission(){
        // Below Android Q, or without a step-counter sensor, nothing is checked or changed here.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || stepSensor == null){  }
        else{
            context?.let {
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACTIVITY_RECOGNITION)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission granted
                    startStepCounter()
                    binding.viewPager.visibility = View.VISIBLE
                    binding.placeHolderLayout.visibility = View.GONE
                    showBatteryDialog()
                } else {
                    binding.viewPager.visibility = View.GONE
                    binding.placeHolderLayout.visibility = View.VISIBLE
                }
            }
        }

    }
    /**
     * Reads the "writePlaying" preference, defaulting to true; only when it is true is anything
     * started. Below Q the service starts at once; on Q and later with a sensor it goes through
     * the permission request, and without one only notifications are asked while the service
     * starts anyway.
     */
    private fun initSensorAndPlayback() {
        stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val flag = context?.let { preferences?.getPlaying(it, "writePlaying", true)}

        if(flag == true) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                startStepCounter()
                showBatteryDialog()
            } else {
                if (stepSensor != null) {
                    requestActivityPermissions()
                } else {
                    requestNotificationPermission()
                    showBatteryDialog()
                    startStepCounter()
                }
            }

        }
    }

    private fun setupClickListeners() {
        with(binding) {
            Allow_Permission_btn.setOnClickListener {
                openAppSettings()
            }
            settingIcon.setOnClickListener {
                val action = StepCounterDirections.actionStepCounterToSettingsScreen()
                findNavController().navigate(action)
            }
        }
        // Enabled from creation; it is tied to the view's lifecycle, so the dispatcher also
        // drops it when the view is destroyed.
        callback = object : OnBackPressedCallback(true) {
            var exitDialog : ExitDialog? = null

            // A new dialog is built on each press: ExitAdDialog when AdController.adReady is true,
            // otherwise ExitDialog; both finish the activity only on a positive answer.
            override fun handleOnBackPressed() {
                val logExitDialog = if (AdController.adReady) {
                    ExitAdDialog.factory.newInstance { isExit ->
                        if (isExit)
                            activity?.finish()
                    }.apply {
                        isCancelable = true
                    }
                } else {
                    ExitDialog().apply {
                        setExitListener {
                            activity?.finish()
                        }
                        setResultListener { onBack ->
                            if (onBack) activity?.finish()
                        }
                        exitDialog = this
                    }
                }
                logExitDialog.show(childFragmentManager, null)


            }
        }
        activity?.let { it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback) }
    }

    /**
     * Used by showBatteryDialog so the exemption is only offered when the app is not yet exempt.
     */
    fun isIgnoringBatteryOptimizations2(context: Context): Boolean {
        val packageName = context.packageName
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    private fun setupViews() {
        setupTabs()
        updateDate()
    }

    /**
     * Opens this app's system details page; coming back triggers onResume, which re-checks the
     * activity permission.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        activity?.let {
            val uri = Uri.fromParts("package", it.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * Asks only for what is missing. For example, with ACTIVITY_RECOGNITION held and
     * POST_NOTIFICATIONS not, the launcher gets just POST_NOTIFICATIONS and its result defaults
     * the activity entry to granted.
     */
    private fun requestActivityPermissions() {
        val requiredPermissions = arrayOf(
            Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.POST_NOTIFICATIONS
        )

        val permissionsToRequest = mutableListOf<String>()

        for (permission in requiredPermissions) {
            val ctx = context
            if (ctx != null && ContextCompat.checkSelfPermission(
                    ctx,
                    permission
                ) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }

        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher2.launch(permissionsToRequest.toTypedArray())
        } else {
            // All permissions granted
            startStepCounter()

        }
    }

    private fun updateDate() {

        // Day as two digits, short month name in the device language, then the four-digit year.
        val dateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
        val todayDate = LocalDate.now().format(dateFormatter)
        binding.todayDate.text = todayDate
    }

    /**
     * Builds the three-page guide shown inside permissionLayout; the ViewPager2 is looked up from
     * the activity's views and bound to the page indicator.
     */
    private fun setupViewPager() {
        val layouts = listOf(R.layout.viewpager_layout_1, R.layout.viewpager_layout2,R.layout.viewpager_layout3)

        activity?.let { act ->
            val viewPager = act.findViewById<ViewPager2>(R.id.permission_viewpager)
            val adapter = LayoutIdAdapter(layouts)
            viewPager.adapter = adapter
            binding.indicator.setViewPager(viewPager)

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the button labels and back visibility in step with the page, however
                    // the page changed.
                    updateNavButtons(position, layouts.size)
                }
            })

            binding.nextBtn.setOnClickListener {
                val currentItem = viewPager.currentItem
                // With three pages, page 1 gives next 2; on the last page (2) the button opens app
                // settings and hides the guide instead of wrapping to page 0.
                val nextItem = (currentItem + 1) % layouts.size
                if (currentItem == layouts.size - 1) {
                    openAppSettings()
                    binding.permissionLayout.visibility = View.GONE
                } else {
                    viewPager.setCurrentItem(nextItem)
                }
            }

            binding.cross_btn.setOnClickListener{
                binding.permissionLayout.visibility = View.GONE
            }

            binding.back_btn.setOnClickListener {
                val currentItem = viewPager.currentItem
                // updateNavButtons hides this button on page 0, so from page 2 it moves to 1 and
                // from 1 to 0.
                val previousItem = ((currentItem - 1) % layouts.size )
                viewPager.setCurrentItem(previousItem)
            }
        }
    }

    private fun updateNavButtons(position: Int, size: Int) {
        // The last page labels the button with the go-to-settings string, every other page with
        // the next string.
        binding.nextBtn.text = if (position == size - 1) app.di.AppContextHolder.appContext?.getString(R.string.stringGo_to_set) else app.di.AppContextHolder.appContext?.getString(R.string.stringNext)
        binding.back_btn.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    private fun setupTabs() {
        with(binding) {
            viewPager.adapter =
                StepCounterPagerAdapter(childFragmentManager, lifecycle)

            // Converts 14 sp to pixels, for example a scaledDensity of 2.0 gives 28.
            val textSizePx =
                (14 * resources.displayMetrics.scaledDensity).toInt() // 14sp, normal tabs

            // Load the custom font
            val typeface = context?.let { ResourcesCompat.getFont(it,R.font.poppins_medium) }
            val tabsCount = binding.tabLayout.tabCount
            // Applies the font and size to each tab whose view is a TextView; other tab views are
            // left unchanged.
            for (i in 0 until tabsCount) {
                val tab = binding.tabLayout.getTabAt(i)
                (tab?.view as? TextView)?.apply {
                    this.typeface = typeface // The custom font
                    textSize = textSizePx.toFloat()
                }
            }
            // Indexed by page position, so the pager adapter must have at most three pages.
            val titles = arrayListOf(
                getString(R.string.string_Day_),
                getString(R.string.stringWeek_),
                getString(R.string.stringMonth),
            )

            // attach() links tab selection and swipes to the pager and sets each tab's text from
            // titles.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = titles[position]
            }.attach()
            binding.tabLayout.tabTextColors = ContextCompat.getColorStateList(
                /* context = */ requireContext(),
                /* id = */ R.color.tab_text_color_selector
            )
            binding.tabLayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue
                )
            )
        }
    }

    /**
     * Returns null without a context, otherwise whatever StepServiceStarter.startStepService
     * returns.
     */
    private fun startStepCounter() = context?.let { ctx ->
        StepServiceStarter.startStepService(ctx)
    }

}
