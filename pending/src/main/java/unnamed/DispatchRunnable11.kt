/*
 * A Runnable that carries a target, an argument and an integer kind. When run, it casts the pair
 * to the types that kind expects and performs one action. Kinds 0 through 28 each have their own
 * branch, and any other value falls to the HLS playlist branch. A kind that does not match the
 * actual types makes the cast throw inside run. Kind 19 chains: it posts a new instance of kind 20
 * or 21 to deliver its result.
 */
package unnamed

import com.instabug.chat.ChatPlugin
import com.instabug.chat.annotation.AnnotationView
import com.instabug.library.util.`BitmapUtils$OnBitmapReady`

import android.content.Context
import android.net.Uri

import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricPrompt
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.audio.AudioSink
import androidx.test.core.app.ActivityScenario
import androidx.work.impl.constraints.trackers.ConstraintTracker

import com.amazon.device.iap.model.RequestId
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.AuthenticationActivity
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.common.audio.AudioManagerCompat
import com.bitmovin.media3.common.util.ConditionVariable
import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener
import com.bitmovin.media3.exoplayer.audio.DefaultAudioSink
import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker
import com.bitmovin.media3.exoplayer.source.ads.AdsMediaSource
import com.obdavex.mva.login.presentation.BaseLoginActivity
import com.revenuecat.purchases.amazon.handler.ProductDataHandler
import com.revenuecat.purchases.amazon.handler.UserDataHandler

/**
 * target and argument are untyped, so the branch chosen by kind decides their types. A mismatched
 * value, or null where a non-null type is cast, throws when run() executes.
 */
class DispatchRunnable11(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        // Negative kinds and kinds above 28 also reach the else branch.
        when (kind) {
            0 -> handleProductData()
            1 -> handleUserData()
            2 -> {
                val path = target as String
                val store = argument as MonitoringDataStore
                DebugLogger.log("[Monitoring] Data store is starting a new span $path.", "BELMETOR-SR")
                val factory = store.directoryFactory
                // The factory is changed in place, so it keeps this spanId after the call.
                factory.spanId = path
                store.spanDirectory = factory.create()

                val operation = OperationWrapper(NewSpanOperation())
                val spanSelector = SpanSelector(1)
                val dir = store.spanDirectory
                // If create() gave no directory, no span operation is applied.
                if (dir != null) {
                    SelectedSpanOperation(operation, spanSelector).applyTo(dir)
                }
            }

            3 -> {
                val me = target as ModelLoaderFactory
                val methodId = argument as String
                // A throw from either check skips the post. The exception type decides which
                // reporter callback gets methodId, and the two specific catches come before the
                // general one so that they take priority.
                try {
                    ErrorReporter3.checkInitialized()
                    ErrorReporter3.checkEnabled()
                    UiThreadHandler.post(DeferredActionRunnable(me, 1))
                } catch (e: com.instabug.library.apichecker.a) {
                    ErrorReporter3.onApiCheckFailed(methodId)
                } catch (e: com.instabug.library.apichecker.b) {
                    ErrorReporter3.onApiCheckRejected(methodId)
                } catch (t: Exception) {
                    ErrorReporter3.onApiCallFailed(t, methodId)
                }
            }

            // From here, most kinds only cast the pair and pass it to one method. Kinds 5 and 6,
            // 11 and 12, and 15 and 16 use same-named classes from two packages, so the import
            // decides which class a bare name means.
            4 -> ActivityScenario.i(
                target as ActivityScenario<*>,
                argument as ActivityScenario.ActivityAction<*>
            )

            5 -> AdsMediaSource.d(target as AdsMediaSource, argument as Timeline)
            6 -> androidx.media3.exoplayer.source.ads.AdsMediaSource.c(
                target as androidx.media3.exoplayer.source.ads.AdsMediaSource,
                argument as androidx.media3.common.Timeline
            )
            7 -> (target as Key2<*>).handle(argument as m4a<*>)
            8 -> {
                // target is the engagement, and argument is the identifier that was clicked.
                val engagement = target as Engagement
                val identifier = argument as String
                // The identifier is placed twice: as the event target and in the log message. For
                // example, "ok" produces target: { identifier: 'ok' }.
                val jsCode = TextJoiner.joinFive(
                    "\n                        // Publish a \"click\" event (not \"tap\")\n                        window.engagement._.messageBus.publish('click', {\n                            event: {\n                                type: 'click',\n                                target: { identifier: '",
                    identifier,
                    "' }\n                            }\n                        });\n\n                        console.log('Published click event for identifier: ",
                    identifier,
                    "');\n                    "
                )
                // A null callback means the script's result is not received.
                engagement.webBridge.evaluate(jsCode, null)
            }

            9 -> AnnotationView.a(target as AnnotationView, argument as AnnotationUpdate)
            10 -> AudioManagerCompat.a(target as Context, argument as ConditionVariable)
            11 -> AudioRendererEventListener.EventDispatcher.e(
                target as AudioRendererEventListener.EventDispatcher,
                argument as String
            )
            12 -> androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.e(
                target as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher,
                argument as CodecParameters
            )
            13 -> androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.g(
                target as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher,
                argument as AudioSink.AudioTrackConfig
            )
            14 -> {
                val executor = target as SemaphoreExecutor
                val r = argument as Runnable
                // The permit is released once r.run() returns or throws, so it stays held for the
                // whole task.
                try {
                    r.run()
                } finally {
                    executor.semaphore.release()
                }
            }

            15 -> BackgroundThreadStateHandler.a(
                target as BackgroundThreadStateHandler<*>,
                argument as StateUpdater
            )
            16 -> com.bitmovin.media3.common.util.BackgroundThreadStateHandler.a(
                target as com.bitmovin.media3.common.util.BackgroundThreadStateHandler<*>,
                argument as StateUpdater
            )
            // The argument is passed without a cast, so any value, including null, reaches it.
            17 -> BackgroundThreadStateHandler.c(target as BackgroundThreadStateHandler<*>, argument)
            18 -> BaseLoginActivity.showSnackBarAction(target as BaseLoginActivity, argument as String)
            19 -> {
                val analytics = target as Analytics2
                // The database is the object that runs the follow-up runnable, so the callback
                // runs wherever post dispatches to.
                val database = analytics.database as EventDatabase
                val callback = argument as ResultSink
                try {
                    // execute() runs on the thread that runs this runnable. Exceptions other than
                    // Auth0Exception are not caught and escape run().
                    val info = analytics.execute()
                    database.post(DispatchRunnable11(callback, info, 20))
                } catch (e: Auth0Exception) {
                    database.post(DispatchRunnable11(callback, e, 21))
                }
            }

            // Kinds 20 and 21 are the delivery steps that kind 19 posts for success and
            // authentication failure.
            20 -> (target as ResultSink).onSuccess(argument)
            21 -> (target as ResultSink).onAuthError(argument as Auth0Exception)
            22 -> BiometricFragment.m(
                target as BiometricFragment,
                argument as BiometricPrompt.AuthenticationResult
            )
            23 -> ChatUtils.loadBitmap(target as AssetEntity, argument as `BitmapUtils$OnBitmapReady`)
            24 -> ChatPlugin.a(target as Context, argument as List<String>)
            25 -> ConstraintTracker.a(target as List<*>, argument as ConstraintTracker<*>)
            26 -> (target as JsRuntimeHost).handle(argument as RuntimeEvent)
            27 -> {
                val event = target as ChatListener
                val exception = argument as AuthenticationException
                val activity = event.activity as AuthenticationActivity
                // A null session throws at the !! before the callback is told or the activity is
                // finished.
                val client = WebAuthRegistry.session!!
                (client.callback as AuthCallback).onAuthError(exception)
                // The activity is finished only after the callback has received the error.
                activity.finish()
            }
            28 -> DefaultAudioSink.b(
                target as com.bitmovin.media3.exoplayer.audio.AudioSink.Listener,
                argument as com.bitmovin.media3.exoplayer.audio.AudioSink.AudioTrackConfig
            )
            else -> DefaultHlsPlaylistTracker.MediaPlaylistBundle.a(
                target as DefaultHlsPlaylistTracker.MediaPlaylistBundle,
                argument as Uri
            )
        }
    }

    /**
     * Called for kind 0.
     */
    private fun handleProductData() {
        ProductDataHandler.a(target as ProductDataHandler, argument as RequestId)
    }

    /**
     * Called for kind 1.
     */
    private fun handleUserData() {
        UserDataHandler.a(target as UserDataHandler, argument as RequestId)
    }
}
