/*
 * Shows the goal-reached screen: it plays a one-shot animation, shows today's stored step target,
 * and lets the user either pick a new goal or continue to the step counter. A new goal is saved as
 * today's record, pushed into StepMetrics, and followed by navigation away. Each of the three
 * share buttons captures screenshotLayout as a bitmap, writes it to a PNG in the cache directory,
 * wraps it in a FileProvider URI and sends it with an ACTION_SEND intent. On API 26 and later the
 * capture goes through PixelCopyHelper against the activity window, and on older versions through
 * the view's drawing cache. The back-press callback is created in setClickListeners during
 * onViewCreated and removed in onDestroyView, so that order must hold.
 */
package com.base.architecture.io.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController

import model.StepRecord

import app.binding.GoalCompleteBaseBinding
import app.di.BaseFragment
import app.dialog.StepGoalDialog
import directions.GoalCompleteScreenDirections
import app.ui.PixelCopyHelper
import app.ui.StepMetrics

import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.pedometer.stepcounter.caloriecounter.R

import org.threeten.bp.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class goalCompleteScreen : BaseFragment<GoalCompleteBaseBinding, DatabaseViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.fragment_goal_complete_screen
    }

    /**
     * Assigned in setClickListeners; onDestroyView reads it, so if setClickListeners never ran,
     * that read throws UninitializedPropertyAccessException.
     */
    lateinit var callback: OnBackPressedCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        databaseViewModel
        setClickListeners()
        populateViews()
    }
    /**
     * Capture path for devices below API 26. Returns null when no drawing cache was built, and
     * each caller then does nothing, with no message.
     */
    fun captureView(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)

        val cachedBitmap = view.drawingCache
        if (cachedBitmap == null) {
            return null
        }

        // The copy is taken before the cache is disabled, because disabling the cache releases the
        // cached bitmap that drawingCache returned.
        val captureView = Bitmap.createBitmap(cachedBitmap)
        view.isDrawingCacheEnabled = false
        return captureView
    }
    fun setClickListeners(){
        binding.setNewGoalBtn.setOnClickListener { view ->
            showBottomSheet(view)
        }
        binding.continueWithSameBtn.setOnClickListener { view ->
            navigateToStepCounter(view)
        }
        binding.whatsappBtn.setOnClickListener { view ->
            onWhatsAppClick(view)
        }
        binding.shareBtn.setOnClickListener { view ->
            onShareClick(view)
        }
        binding.instaBtn.setOnClickListener { view ->
            onInstagramClick(view)
        }
        // Hides the animation view once it has finished playing, so it is shown only once per
        // view.
        binding.goalCompleteAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.goalCompleteAnim.visibility = View.GONE
            }
        })
        // Registered with the activity as lifecycle owner. onDestroyView below disables it so back presses
        // stop reaching this fragment once its view is gone.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Returns to the previous destination on the navigation back stack.
                findNavController().popBackStack()
            }
        }
        val activity = activity
        activity?.onBackPressedDispatcher?.addCallback(activity, callback)
    }
    fun populateViews(){
        // The Main dispatcher lets the loaded record be written straight into the binding after
        // the suspending load returns.
        CoroutineScope(Dispatchers.Main).launch {
            // Today's record is keyed by epoch day. If no record exists, the title keeps the
            // layout's text.
            val stepsRecord = databaseViewModel.loadRecord(LocalDate.now().toEpochDay())
            stepsRecord?.let { binding.TargetStepsGoalCompleteScreen.text = it.steps.toString() }
        }
    }
    /**
     * Opens a goal picker that cannot be dismissed without choosing. The chosen value drives the
     * saved record, the StepMetrics target and the navigation.
     */
    private fun showBottomSheet(view: View) {
        val dialog = StepGoalDialog.factory.newInstance { stepGoal ->
            if(context != null){
                // The save runs on IO and is not awaited, so the navigation below can happen
                // before the write completes. Example: a goal of 8000 stores steps 8000, then the
                // two StepMetrics values, then 56000 (×7) and 240000 (×30).
                CoroutineScope(Dispatchers.IO).launch {
                    databaseViewModel.saveRecord(
                        StepRecord(
                            LocalDate.now().toEpochDay(),
                            stepGoal.toInt(),
                            StepMetrics.calcDistanceMetersInt(stepGoal),
                            StepMetrics.logCalories(stepGoal),
                            stepGoal.toInt() * 7,
                            stepGoal.toInt() * 30
                        )
                    )
                }
            }

            // Runs even when context was null and no record was saved.
            StepMetrics.setTargetSteps(stepGoal)
            findNavController().navigate(GoalCompleteScreenDirections.actionGoalCompleteScreenToStepCounter())
        }
        // With cancelable set to false, back presses and outside touches cannot close the dialog.
        dialog.isCancelable = false
        dialog.show(childFragmentManager, null)
    }

    private fun navigateToStepCounter(view: View) {
        findNavController().navigate(GoalCompleteScreenDirections.actionGoalCompleteScreenToStepCounter())
    }
    /**
     * Same flow as the other two share handlers, except that it ends in shareToInstagram.
     */
    fun onInstagramClick(view: View){
        // PixelCopy-based capture requires API 26, so this check chooses between PixelCopyHelper
        // and the drawing-cache fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.let { activity ->
                val layout = binding.screenshotLayout
                val window = activity.window

                PixelCopyHelper.instance.captureView(
                    layout,
                    window,
                    object : PixelCopyHelper.CaptureListener {
                        override fun onCaptured(bitmap: Bitmap) {
                            // The callback arrives asynchronously. The null check skips sharing if
                            // the fragment has lost its context by then.
                            context?.let { shareToInstagram(bitmap, it) }
                        }

                        override fun onCaptureFailed() {
                            context?.let {
                                Toast.makeText(it, getString(R.string.an_unexpected_error_occurred), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                )
            }
        }else{
            val view = binding.screenshotLayout
            val bitmap = captureView(view)
            if (bitmap != null) {
                context?.let { shareToInstagram(bitmap, it) }
            }
        }
    }
    /**
     * Same flow as the other two share handlers, except that it ends in shareToWhatsApp.
     */
    fun onWhatsAppClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.let { activity ->
                val layout = binding.screenshotLayout
                val window = activity.window

                PixelCopyHelper.instance.captureView(
                    layout,
                    window,
                    object : PixelCopyHelper.CaptureListener {
                        override fun onCaptured(bitmap: Bitmap) {
                            context?.let { shareToWhatsApp(bitmap, it) }
                        }

                        override fun onCaptureFailed() {
                            context?.let {
                                Toast.makeText(it, getString(R.string.an_unexpected_error_occurred), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                )
            }
        }else{
            val view = binding.screenshotLayout
            val bitmap = captureView(view)
            if (bitmap != null) {
                context?.let { shareToWhatsApp(bitmap, it) }
            }
        }
    }
    /**
     * Same flow as the other two share handlers, except that it ends in shareToDefault, which
     * targets no particular app.
     */
    fun onShareClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.let { activity ->
                val layout = binding.screenshotLayout
                val window = activity.window

                PixelCopyHelper.instance.captureView(
                    layout,
                    window,
                    object : PixelCopyHelper.CaptureListener {
                        override fun onCaptured(bitmap: Bitmap) {
                            context?.let { shareToDefault(bitmap, it) }
                        }

                        override fun onCaptureFailed() {
                            if (context != null) {
                                Toast.makeText(
                                    context, getString(R.string.an_unexpected_error_occurred), Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                )
            }
        }else{
            val view = binding.screenshotLayout
            val bitmap = captureView(view)
            if (bitmap != null) {
                context?.let { shareToDefault(bitmap, it) }
            }
        }
    }

    /**
     * The millisecond timestamp in the name keeps repeated shares from overwriting each other's
     * files. PNG is lossless, so the quality value 90 has no effect. An IOException is printed and
     * yields null, and each share method then returns without any message.
     */
    fun saveBitmapToCache(bitmap: Bitmap, context: Context): File? {
        val file = File(context.cacheDir, getString(R.string.share_image) + System.currentTimeMillis() + ".png")
        return try {
            // use closes the stream also when writing throws.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun shareToDefault(bitmap: Bitmap, context: Context) {
        val file = saveBitmapToCache(bitmap, context) ?: return
        // The authority must match a FileProvider configured as the app package name plus
        // ".provider". Otherwise getUriForFile throws IllegalArgumentException. The same URI
        // scheme is used in all three share methods.
        val uri: Uri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", file)

        val shareText = getString(R.string.step_counter)
        // No package is set, so any app that accepts a PNG with text can handle this intent.
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "image/png"
        }

        // resolveActivity returns null when no installed activity can handle the intent. That case
        // shows a toast instead of letting startActivity throw ActivityNotFoundException.
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        } else {
            Toast.makeText(context, getString(R.string.whatsapp_is_not_installed), Toast.LENGTH_SHORT).show()
        }
    }

    fun shareToInstagram(bitmap: Bitmap, context: Context) {
        val file = saveBitmapToCache(bitmap, context) ?: return
        val uri: Uri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", file)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Restricts resolution to that package, so the check below fails when Instagram is
            // absent.
            setPackage("com.instagram.android")
        }

        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        } else {
            Toast.makeText(context, getString(R.string.instagram_is_not_installed), Toast.LENGTH_SHORT).show()
        }
    }

    fun shareToWhatsApp(bitmap: Bitmap, context: Context) {
        val file = saveBitmapToCache(bitmap, context) ?: return
        val uri: Uri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", file)

        val shareText = getString(R.string.step_counter)
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "image/png"
            setPackage("com.whatsapp") // Specifically sends to WhatsApp
        }

        // This returns null when no activity in the WhatsApp package handles the intent, and the
        // toast then reports it as missing.
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        } else {
            Toast.makeText(context, getString(R.string.whatsapp_is_not_installed), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabling and then removing the callback detaches it from the activity's dispatcher. A
        // recreated view registers a fresh callback in its own onViewCreated instead of stacking a
        // second one.
        callback.isEnabled = false
        callback.remove()
    }
}
