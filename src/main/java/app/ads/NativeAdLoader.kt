/*
 * Loads native ads and binds them into a layout. loadNativeAd checks connectivity, then either
 * reuses the ad held by AdController or builds an AdLoader request. It reports through adResult,
 * passing null when the device is offline or the load fails. populateAdView maps four asset views
 * by id and fills or hides each one. inflateNativeAd inflates a NativeAdView, populates it and
 * swaps it into a holder.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.NetworkUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.pedometer.stepcounter.caloriecounter.R

object NativeAdLoader {
@SuppressLint("InflateParams")
@JvmStatic
fun loadNativeAd(
    context: Context,
    nativeId: String,
    adResult: (NativeAd?) -> Unit
) {
    if (NetworkUtils.isNetworkAvailable(context))
    {
        // With a native ad already held this returns without a request and hands adResult that ad.
        if (AdController.getNativeAd() != null) {
            adResult(AdController.getNativeAd())
            return
        }
        logDebug("native ad request sent")
        NetworkUtils.showMessage(context, "Native Ad request Sent")

        val adLoader = AdLoader.Builder(context, nativeId)
            .apply {
                // The loaded ad goes straight to adResult and is not stored in AdController here.
                forNativeAd { nativeAd ->
                    logDebug("native ad loaded successfully 2")
                    NetworkUtils.showMessage(context, "Native Ad loaded Successfully")
                    adResult(nativeAd)
                }

                // Video assets start muted, and these options apply to every ad this loader
                // returns.
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()

                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()

                withNativeAdOptions(adOptions)

            }
            .withAdListener(
                object : AdListener() {
                    // Builds a "domain, code: N, message: ..." string for the log, then reports
                    // null, so callers see a failed load the same way as being offline.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        val mError =
                            loadAdError.domain + ", code: " + loadAdError.code + ", message: " + loadAdError.message
                        logDebug("failed to load native ad 1 $mError")
                        adResult(null)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }
                }
            )
            .build()
        // The request is asynchronous, so adResult runs later from forNativeAd or
        // onAdFailedToLoad, not before this method returns.
        adLoader.loadAd(AdRequest.Builder().build())
    } else {
        NetworkUtils.showMessage(context, "No Internet , Not Sending native ad request")
        adResult(null)
    }
}

/**
 * These ids must exist in the inflated layout, because the casts below throw if a view is missing
 * or of another type when its asset is present.
 */
fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
    adView.apply {
        headlineView = findViewById(R.id.adHeadline)
        bodyView = findViewById(R.id.adBody)
        callToActionView = findViewById(R.id.callToAction)
        iconView = findViewById(R.id.adIcon)
    }


    // A missing body or call to action becomes INVISIBLE and keeps its space, while a missing
    // headline or icon uses GONE and collapses.
    if (nativeAd.body == null) {
        adView.bodyView?.visibility = View.INVISIBLE
    } else {
        adView.bodyView?.visibility = View.VISIBLE
        (adView.bodyView as TextView).text = nativeAd.body

    }
    if (nativeAd.headline == null) {
        adView.headlineView?.visibility = View.GONE
    } else {
        adView.headlineView?.visibility = View.VISIBLE
        (adView.headlineView as TextView).text = nativeAd.headline
    }
    if (nativeAd.callToAction == null) {
        adView.callToActionView?.visibility = View.INVISIBLE
    } else {
        adView.callToActionView?.visibility = View.VISIBLE
        (adView.callToActionView as Button).text = nativeAd.callToAction
    }

    if (nativeAd.icon == null) {
        adView.iconView?.visibility = View.GONE
    } else {
        (adView.iconView as ImageView).setImageDrawable(
            nativeAd.icon?.drawable
        )
        adView.iconView?.visibility = View.VISIBLE
    }

    // The ad is registered after the asset views are set, so it is attached to views that are
    // already filled.
    adView.setNativeAd(nativeAd)
}

fun logDebug(msg: String) {
}

@JvmStatic
fun Activity.inflateNativeAd(
    nativeAdHolder: FrameLayout,
    unifiedNativeRes: Int,
    nativeAd: NativeAd
) {
    // The view is inflated without a parent, so it gets its layout params from the holder when it
    // is added.
    val adView = layoutInflater.inflate(unifiedNativeRes, null, false) as NativeAdView
    populateAdView(nativeAd, adView)
    // Clearing the holder first keeps at most one ad view in it.
    nativeAdHolder.removeAllViews()
    nativeAdHolder.addView(adView)
}
}
