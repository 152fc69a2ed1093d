/*
 * Dispatches on an integer kind to one of many unrelated actions on a single target, casting
 * target to the type that branch expects. Target and kind are fixed at construction, so a target
 * that does not match its kind fails with ClassCastException inside run. Most branches forward to
 * a static helper on the target's class. The inline branches end a monitoring span, restart a
 * backed-off stream, toggle a show-more link, delete a cache directory, sync ready session-replay
 * records, detach an overlay view, and handle a background event.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.activity.ComponentDialog
import androidx.constraintlayout.helper.widget.Carousel
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.dynamicanimation.animation.AnimationHandler
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager

import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.bitmovin.media3.exoplayer.offline.DownloadService
import com.bitmovin.media3.exoplayer.source.ads.AdsMediaSource
import com.bitmovin.media3.ui.DefaultTimeBar
import com.bitmovin.player.core.cast.E
import com.bugsnag.android.ndk.BackgroundReportDeliveryWorker
import com.bugsnag.android.performance.internal.context.ContextAwareThreadFactory
import com.google.android.material.carousel.CarouselLayoutManager
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.google.BillingWrapper

import java.io.File

/**
 * Runs one of several deferred actions on [target], selected by [kind].
 */
public class DeferredActionRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Covers the unchecked casts to Function1 in kind 5 and to Pair in kind 18.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind outside 0 to 28 reaches the else branch, so an unexpected kind is treated as a
        // background event and fails the cast to s40 for any other target.
        when (kind) {
            0 -> {
                val dataStore = target as h0
                dhm.c("[Monitoring] Data store's running span is being ended.", "BELMETOR-SR")
                // Clears span.h before calling span.a(), so the value stored in dataStore.d is
                // computed after h is null.
                val span: m5j = dataStore.c
                span.h = null
                dataStore.d = span.a()
            }
            1 -> {
                val task = target as m8l
                // Exceptions from run_2 are printed and swallowed so they do not leave this
                // Runnable; Errors are not caught.
                try {
                    task.run_2()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val stream = target as q5
                val state: w2j = stream.i
                // Restarting is only expected from Backoff; md7.w receives the condition together
                // with a %s message carrying the actual state.
                md7.w(state == w2j.Backoff, "State should still be backoff but was %s", state)
                // State is set to Initial before g(), and d() is then checked to confirm the
                // stream started.
                stream.i = w2j.Initial
                stream.g()
                md7.w(stream.d(), "Stream should have started")
            }
            3 -> AdsMediaSource.c(target as AdsMediaSource)
            4 -> androidx.media3.exoplayer.source.ads.AdsMediaSource.d(target as androidx.media3.exoplayer.source.ads.AdsMediaSource)
            5 -> AmazonBilling.b(target as Function1<Any?, Any?>)
            6 -> AmazonBilling.a(target as AmazonBilling)
            7 -> AnimationHandler.a(target as AnimationHandler)
            8 -> BackgroundReportDeliveryWorker.b(target as BackgroundReportDeliveryWorker)
            9 -> {
                val holder = target as MediaDescriptionViewHolder
                val tvMediaDescriptionShowMore: View = holder.binding.tvMediaDescriptionShowMore
                val tvMediaDescription: MVTextViewB2C = holder.binding.tvMediaDescription
                // The show-more link is shown only when hiddenLineCount is non-zero; for example,
                // 3 cut-off lines give VISIBLE and 0 gives GONE, so the hidden link takes no
                // layout space.
                tvMediaDescriptionShowMore.visibility =
                    if (TextViewUtils.hiddenLineCount(tvMediaDescription) != 0) View.VISIBLE else View.GONE
            }
            10 -> {
                val holder = target as ResourceMediaDescriptionViewHolder
                val tvMediaDescriptionShowMore: View = holder.binding.tvMediaDescriptionShowMore
                val resourceMediaDescription: MVTextViewB2C = holder.binding.resourceMediaDescription
                // Same rule as kind 9, applied to the resource description binding.
                tvMediaDescriptionShowMore.visibility =
                    if (TextViewUtils.hiddenLineCount(resourceMediaDescription) != 0) View.VISIBLE else View.GONE
            }
            11 -> BillingWrapper.b(target as BillingWrapper)
            12 -> Carousel.a(target as Carousel)
            13 -> CarouselLayoutManager.a(target as CarouselLayoutManager)
            14 -> ComponentDialog.b(target as ComponentDialog)
            15 -> ContextAwareThreadFactory.a(target as Runnable)
            16 -> {
                val cleaner = target as cw3
                wgl.o(cleaner)
                // c_3 holds an optional File that xbm.c maps to a directory; nothing is deleted
                // when the value is null, the mapped directory is null, or the directory does not
                // exist.
                val value = cleaner.c_3.value as File?
                val dir: File? = if (value != null) xbm.c(value) else null
                if (dir != null) {
                    dir.takeIf { it.exists() }?.let {
                        sd7.h(it)
                    }
                }
            }
            17 -> CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$5hlDM94MjJzc7w2nd16ozsS7vqI`(target as CredentialProviderCreatePublicKeyCredentialController)
            18 -> {
                val sync = target as la4
                val metadataHandler: cnm = sync.b
                // The handler is used only when k() on the l6m passes; otherwise it is null and
                // the whole pipeline is skipped.
                val availableHandler: cnm? = if ((sync.d as l6m).k()) metadataHandler else null
                // The sequence is lazy, so each record is mapped to a (metadata, files) pair by
                // the toCompositeSession wrapper, passed to the fireLogsRequest wrapper, then
                // handled below, one record at a time.
                availableHandler?.b("READY_FOR_SYNC", "READY_FOR_SCREENSHOTS_SYNC")?.asSequence()
                    ?.map(
                        iu3(
                            1, sync, la4::class.java, "toCompositeSession",
                            "toCompositeSession(Lcom/instabug/library/sessionreplay/SRSessionMetadata;)Lkotlin/Pair;",
                            0, 7
                        ) as (Any?) -> Any?
                    )
                    ?.onEach(
                        iu3(1, sync, la4::class.java, "fireLogsRequest", "fireLogsRequest(Lkotlin/Pair;)V", 0, 8)
                            as (Any?) -> Unit
                    )
                    ?.forEach {
                        val pair = it as Pair<*, *>
                        val metadata = pair.first as f0
                        val sessionFiles = pair.second as wxm
                        val status = metadata.d
                        val sessionId = metadata.a

                        // Records in any other status, such as READY_FOR_SYNC, match neither case
                        // and get only the map and onEach steps.
                        when {
                            // A screenshots-ready record whose c() file is missing is marked
                            // SYNCED, its d() directory is deleted if present, and
                            // metadataHandler.c is called with the session id; nothing is
                            // uploaded.
                            status == "READY_FOR_SCREENSHOTS_SYNC" && !sessionFiles.c().exists() -> {
                                metadataHandler.d(sessionId, "SYNCED")
                                sessionFiles.d().takeIf(File::exists)?.let { dir -> sd7.h(dir) }
                                metadataHandler.c(sessionId)
                            }
                            // Otherwise a screenshots-ready record is uploaded with ha4 as the
                            // callback, and a null request from jim.a skips the upload.
                            status == "READY_FOR_SCREENSHOTS_SYNC" -> {
                                val networkCallback =
                                    ha4(
                                        metadata,
                                        sync,
                                        sessionFiles,
                                        1,
                                    )
                                val requestType: xg2 = xg2.y
                                val endpoint: String = br5.c
                                jim.a(pair, requestType, endpoint)?.let { uploadRequest ->
                                    sync.a.doRequestOnSameThread(2, uploadRequest, networkCallback)
                                }
                            }
                        }
                    }
            }
            19 -> {
                val overlay = target as ej4
                val view: View? = overlay.b
                // The view goes to overlay.d before it is removed from its parent; a parent that
                // is not a ViewGroup leaves it attached.
                if (view != null) {
                    overlay.d(view)
                    val parent: ViewParent? = view.parent
                    (parent as? ViewGroup)?.removeView(view)
                }
                // Runs whether or not b was null; c is cleared after listener i is removed, so a
                // later run finds c null and skips the removal.
                overlay.c?.removeOnLayoutChangeListener(overlay.i)
                overlay.c = null
            }
            20 -> DefaultAnalyticsCollector.O(target as DefaultAnalyticsCollector)
            21 -> DefaultAudioSink.b(target as DefaultAudioSink)
            22 -> com.bitmovin.media3.exoplayer.audio.DefaultAudioSink.a(target as com.bitmovin.media3.exoplayer.audio.DefaultAudioSink)
            23 -> bq4.d(target as bq4)
            24 -> DefaultPreloadManager.m(target as DefaultPreloadManager)
            25 -> com.bitmovin.media3.exoplayer.source.preload.DefaultPreloadManager.h(target as com.bitmovin.media3.exoplayer.source.preload.DefaultPreloadManager)
            26 -> DefaultTimeBar.a(target as DefaultTimeBar)
            27 -> (target as DownloadService.ForegroundNotificationUpdater).update()
            28 -> E.c(target as E)
            else -> {
                // Calls wmm.e().d(), passes gfm(false, 3) to mol.c, then hands the event to
                // v40.j.p, in that order.
                val backgroundEvent = target as s40
                wmm.e().d()
                mol.c(gfm(false, 3))
                v40.j.p(backgroundEvent)
            }
        }
    }
}
