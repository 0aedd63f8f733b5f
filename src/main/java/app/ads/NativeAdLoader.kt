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
import com.google.android.gms.ads.nativead.NativeAdView
import com.pedometer.stepcounter.caloriecounter.R

@SuppressLint("InflateParams")
fun loadNativeAd(
    context: Context,
    nativeId: String,
    adResult: (q5.a_2?) -> Unit
) {
    // Without network no request is made, but adResult still gets null so the caller is not left
    // waiting.
    if (NetworkUtils.isNetworkAvailable(context))
    {
        // With an ad config present this returns without a request and without calling adResult.
        if (AdController.getAdConfig() != null) {
            return
        }
        logDebug("native ad request sent")
        NetworkUtils.showMessage(context, "Native Ad request Sent")

        val adLoader = b5.e_2.a_2(context, nativeId)
            .apply {
                c { nativeAd ->
                    logDebug("native ad loaded successfully 2")
                    NetworkUtils.showMessage(context, "Native Ad loaded Successfully")
                    adResult(nativeAd)
                }

                val videoOptions = b5.v_2.a_2()
                    .b(true)
                    .a()

                val adOptions = q5.b_2.a_2()
                    .h(videoOptions)
                    .a()

                g(adOptions)

            }
            .e(
                object : b5.c_2() {
                    override fun e(loadAdError: b5.k_2) {
                        val mError =
                            loadAdError.b() + ", code: " + loadAdError.a() + ", message: " + loadAdError.c()
                        logDebug("failed to load native ad 1 $mError")
                        adResult(null)
                    }

                    override fun h() {
                        super.h()
                    }
                }
            )
            .a()
        adLoader.a(b5.f_2.a_2().c())
    } else {
        NetworkUtils.showMessage(context, "No Internet , Not Sending native ad request")
        adResult(null)
    }
}

/**
 * The layout must hold adHeadline and adBody as TextView, callToAction as Button and adIcon as
 * ImageView, or the casts below throw.
 */
fun populateAdView(nativeAd: q5.a_2, adView: NativeAdView) {
    adView.apply {
        headlineView = findViewById(R.id.adHeadline)
        bodyView = findViewById(R.id.adBody)
        callToActionView = findViewById(R.id.callToAction)
        iconView = findViewById(R.id.adIcon)
    }


    // Body and call to action go INVISIBLE and keep their space; headline and icon go GONE.
    if (nativeAd.a() == null) {
        adView.bodyView?.visibility = View.INVISIBLE
    } else {
        adView.bodyView?.visibility = View.VISIBLE
        (adView.bodyView as TextView).text = nativeAd.a()

    }
    if (nativeAd.c() == null) {
        adView.headlineView?.visibility = View.GONE
    } else {
        adView.headlineView?.visibility = View.VISIBLE
        (adView.headlineView as TextView).text = nativeAd.c()
    }
    if (nativeAd.b() == null) {
        adView.callToActionView?.visibility = View.INVISIBLE
    } else {
        adView.callToActionView?.visibility = View.VISIBLE
        (adView.callToActionView as Button).text = nativeAd.b()
    }

    if (nativeAd.d() == null) {
        adView.iconView?.visibility = View.GONE
    } else {
        (adView.iconView as ImageView).setImageDrawable(
            nativeAd.d()?.a()
        )
        adView.iconView?.visibility = View.VISIBLE
    }

    // Called after the asset views are registered and filled.
    adView.setNativeAd(nativeAd)
}

fun logDebug(msg: String) {
}

fun Activity.inflateNativeAd(
    nativeAdHolder: FrameLayout,
    unifiedNativeRes: Int,
    nativeAd: q5.a_2
) {
    // No parent is given, so the view is only attached to the holder below.
    val adView = layoutInflater.inflate(unifiedNativeRes, null, false) as NativeAdView
    populateAdView(nativeAd, adView)
    // The holder shows one ad at a time; earlier views are dropped.
    nativeAdHolder.removeAllViews()
    nativeAdHolder.addView(adView)
}
