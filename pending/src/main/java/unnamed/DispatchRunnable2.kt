/*
 * Runs one of many small deferred actions, chosen by an integer type code, so callers can post
 * them as a single Runnable class. Each run() call casts target and arg to the classes that code
 * expects and performs exactly one action, mostly forwarding to a library method or to listeners.
 * Types 6 and 7 work as a pair: type 6 extracts a video frame and then passes the result to
 * Executor3 as a new type-7 instance, which delivers it to the callback. Any code not listed,
 * including a negative one, falls into the final branch.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.media3.exoplayer.CodecParameters
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import androidx.window.area.RearDisplaySessionImpl
import androidx.window.area.WindowAreaControllerImpl
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import com.bitmovin.media3.common.VideoSize
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener
import com.bitmovin.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import com.bugsnag.android.User
import com.bugsnag.android.UserStore
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import java.io.File
import java.io.IOException

/**
 * target and arg are untyped, so whoever builds an instance must pair each type with the classes
 * its branch casts to, or run() throws ClassCastException.
 */
class DispatchRunnable2(private val target: Any?, private val arg: Any?, private val type: Int) : Runnable {
    override fun run() {
        when (this.type) {
            0 -> {
                // Registers listener to listeners list
                val target_ = target as ListenerRegistry4
                val thing = arg as ListenerRegistration
                // The handle is activated before the registration is added to target_.listeners.
                thing.handle.activate()
                target_.listeners.add(thing)
            }
            1 -> {
                val t = target as SphericalGLSurfaceView
                SphericalGLSurfaceView.a(t, arg as SurfaceTexture)
            }
            2 -> {
                val t = target as androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.b(t, arg as SurfaceTexture)
            }
            3 -> {
                val target = target as ThrottledMainRunner
                val called = arg as ActionRunnable4
                // getAndSet(false) reads and clears the pending flag in one atomic step. If it was
                // true, the action runs now and is posted once more, so the earlier request is
                // still served; for example, true leads to runNow and then post, while false leads
                // to runNow only.
                val ret = target.hasPendingRun.getAndSet(false)
                target.runNow(called)
                if (ret) {
                    target.post(called)
                }
            }
            4 -> {
                TrustedWebActivityServiceConnectionPool.a(target as TrustedWebActivityServiceConnectionPool, arg as android.net.Uri)
            }
            5 -> {
                UserStore.a(target as UserStore, arg as User)
            }
            6 -> {
                val videoPath = target as String
                val bitmapCallback = arg as BitmapCallback
                var bitmap: Bitmap? = null
                val file = File(videoPath)
                // If the file is missing, bitmap stays null and the callback still receives null.
                if (file.exists())
                {
                    val retriever = MediaMetadataRetriever()
                    try
                    {
                        retriever.setDataSource(videoPath)
                        // With no time argument, getFrameAtTime picks a representative frame and
                        // may return null.
                        bitmap = retriever.getFrameAtTime()
                    }
                    catch (e: IllegalArgumentException)
                    {
                        // Only IllegalArgumentException is caught here. Any other exception leaves
                        // run() and skips the callback dispatch below.
                        FlowUtils.logError("BELMETOR-Core", "Error while extracting video frame", e)
                    }
                    finally
                    {
                        try
                        {
                            // Releasing in finally frees the retriever on both success and
                            // failure. On newer Android versions release() declares IOException,
                            // which is only logged.
                            retriever.release()
                        }
                        catch (e: IOException)
                        {
                            FlowUtils.logWarning("BELMETOR-Core", "Error while releasing mediaMetadataRetriever$e")
                        }
                    }
                }
                // The result goes back as a type-7 instance through Executor3. The callback
                // therefore gets the frame, or null when the file was absent or extraction failed.
                Executor3.execute(DispatchRunnable2(bitmapCallback, bitmap, 7))
            }
            7 -> {
                val bitmapCallback = target as BitmapCallback
                // The nullable cast accepts the null that type 6 passes on failure.
                val bitmap = arg as Bitmap?
                bitmapCallback.onBitmapReady2(bitmap)
            }
            8 -> {
                val t = target as VideoRendererEventListener.EventDispatcher
                VideoRendererEventListener.EventDispatcher.h(t, arg as Exception)
            }
            9 -> {
                val t = target as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.b(t, arg as Exception)
            }
            10 -> {
                val t = target as VideoRendererEventListener.EventDispatcher
                VideoRendererEventListener.EventDispatcher.e(t, arg as String)
            }
            11 -> {
                val t = target as VideoRendererEventListener.EventDispatcher
                VideoRendererEventListener.EventDispatcher.d(t, arg as VideoSize)
            }
            12 -> {
                val t = target as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.k(t, arg as CodecParameters)
            }
            13 -> {
                val target_ = target as ViewReactionsView
                val finishCallback = arg as ReactionsAlignmentAction
                val n = ViewReactionsView.n
                // A null h is reported the way an unset lateinit property would be, naming
                // reactionsViewStyle.
                val reactionsViewStyle = target_.h ?: throw UninitializedPropertyAccessException("reactionsViewStyle")
                val horizontalPadding = reactionsViewStyle.horizontalPadding
                val verticalPadding = reactionsViewStyle.verticalPadding
                // Horizontal padding is used for left and right, and vertical padding for top and
                // bottom; for example, 8 and 4 give setPadding(8, 4, 8, 4). finishCallback runs
                // only after the padding is applied.
                target_.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
                finishCallback.invoke()
            }
            14 -> {
                val target_ = target as ViewTransition
                ViewTransition.a(target_, arg as Array<View>)
            }
            15 -> {
                ViewableProfileFragment.updateBioReadMoreVisibility(target as ViewableProfileBinding, arg as ViewableProfileFragment)
            }
            16 -> {
                val t = target as WebViewCompat.WebViewStartUpCallback
                WebViewCompat.d(t, arg as WebViewStartUpResult)
            }
            17 -> {
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a(target as WindowAreaControllerImpl.RearDisplaySessionConsumer, arg as RearDisplaySessionImpl)
            }
            18 -> {
                val target_ = target as PlayerEventDispatcher
                val playbackQuality = arg as PlaybackQuality
                val playerView = target_.playerView
                // Types 18 to 22 share one pattern: each listener in playerView.listeners receives
                // the event, with playerView.instance as the source.
                for (l in playerView.listeners) {
                    l.onPlaybackQualityChange(playerView.instance, playbackQuality)
                }
            }
            19 -> {
                val target_ = target as PlayerEventDispatcher
                val playbackRate = arg as PlaybackRate
                val playerView = target_.playerView
                for (l in playerView.listeners) {
                    l.onPlaybackRateChange(playerView.instance, playbackRate)
                }
            }
            20 -> {
                val target_ = target as PlayerEventDispatcher
                val videoId = arg as String
                val playerView = target_.playerView
                for (l in playerView.listeners) {
                    l.onVideoId(playerView.instance, videoId)
                }
            }
            21 -> {
                val target_ = target as PlayerEventDispatcher
                val error = arg as YouTubeError
                val playerView = target_.playerView
                for (l in playerView.listeners) {
                    l.onError(playerView.instance, error)
                }
            }
            22 -> {
                val target_ = target as PlayerEventDispatcher
                val state = arg as PlayerState2
                val playerView = target_.playerView
                for (l in playerView.listeners) {
                    l.onStateChange(playerView.instance, state)
                }
            }
            23 -> {
                val handler = target as CpUiTraceHandler
                val runningSession = arg as SessionCacheModel

                val logger = handler.logger
                // runCatching turns any failure into a log entry instead of an exception,
                // including the NullPointerException from id!! when the session has no id. Traces
                // are discarded only when the configuration provider reports that the feature is
                // enabled.
                runCatching {
                    if (handler.configurationProvider.isEnabled) {
                        handler.repo.discardTracesForSession(runningSession.id!!)
                    }
                }.onFailure {
                    logger.logError("error while handling cp ui traces on new session start", it)
                }
            }
            24 -> {
                (target as Activity).startActivity(arg as Intent)
            }
            25 -> {
                val target_ = target as AttachmentPickerState
                val rootViewHierarchy = arg as MediaItemInfo
                FlowUtils.logInfo("BELMETOR-BR", "Activity view inspection done successfully")
                // The bug record is looked up again through ServiceLocator at each step. The
                // status, the load state and isLoading are updated only when the record is still
                // present at the inner check, so isLoading stays unchanged when no record exists.
                if (ServiceLocator.locate().bugRecord != null)
                {
                    val bugRecord = ServiceLocator.locate().bugRecord!!
                    // The serialized hierarchy is stored in its toString() form.
                    bugRecord.hierarchy = AttachmentPickerState.serializeHierarchy(rootViewHierarchy).toString()
                    if (ServiceLocator.locate().bugRecord != null)
                    {
                        val bugRecord = ServiceLocator.locate().bugRecord!!
                        bugRecord.status = BugStatus.DONE
                        val crashRequests = CrashRequests.instance()
                        crashRequests.setLoadState(LoadState2.COMPLETED)
                        target_.isLoading = false
                    }
                }
            }
            26 -> {
                val sessionReplay = target as com.amplitude.android.sessionreplay.a
                val pendingEvents = arg as List<*>
                com.amplitude.android.sessionreplay.a.a(sessionReplay, pendingEvents)
            }
            27 -> {
                val sessionReplay = target as com.amplitude.android.sessionreplay.a
                val config = arg as SessionReplayConfig
                com.amplitude.android.sessionreplay.a.a(sessionReplay, config)
            }
            28 -> {
                val target_ = target as AvatarHolder
                val bitmap = arg as Bitmap?
                val avatarView = target_.avatarView
                // With no avatar view, the bitmap is dropped without any effect.
                if (avatarView != null)
                    avatarView.setImageBitmap(bitmap)
            }
            else -> {
                // Every code other than 0 to 28 ends up here, so target must be a
                // FrameCallbackManager. The throwable's message, which may be null, is logged, and
                // then reportError is called with code 0.
                val t = target as FrameCallbackManager
                val throwable = arg as Throwable
                t.errorReporter.log(throwable.message)
                reportError(0, "couldn't call callback.doFrame¬", throwable)
            }
        }
    }
}
