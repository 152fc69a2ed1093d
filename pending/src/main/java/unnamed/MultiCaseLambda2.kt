/*
 * Packs eleven unrelated one-argument callbacks into one class. kind picks the branch, and first
 * and second are the captured values, cast to whatever that branch expects. The branches cover
 * mapping stream errors, focus handlers that report a label, emitting survey text, building player
 * and web views, wrapping window callbacks, reporting crashes, a session replay hook and cleaning
 * up view ids. If the captured values do not match the branch that kind selects, the first cast
 * fails with a ClassCastException.
 */
package unnamed

import com.instabug.library.networkv2.RequestResponse
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.ui.focus.FocusState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import org.json.JSONObject

// One-parameter function whose behaviour is selected by [kind].
class MultiCaseLambda2(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val throwable = p1 as yw5
                val errorMapper = (first as FeedDatabase).primary as en2
                val file = second as String
                // The mapper is called with ErrorWrapper's class and the string in second. An e7h
                // result yields the wrapper's errorResponse, and a b7h result yields null.
                val rpcError =
                    when (val result =
                        (errorMapper as y7d).b(
                            ErrorWrapper::class.java,
                            file
                        )) {
                        is e7h -> (result.a as ErrorWrapper).errorResponse
                        is b7h -> null
                    }

                // When a response error exists, its status code, code and message build a
                // NetworkError3. Otherwise the error falls back to CANT_PARSE_EVENT, with the
                // throwable's cause as the raw code.
                val error =
                    rpcError?.let {
                        NetworkError3(
                            it.statusCode,
                            it.code,
                            it.message,
                            null,
                        )
                    }
                        ?: ChatErrorUtils.fromChatErrorCode(
                            chatErrorCode = ql2.CANT_PARSE_EVENT,
                            rawErrorCode = ChatErrorUtils.getErrorCause(throwable),
                        )

                return StreamErrorState(error = error)
            }

            1 -> {
                val focusState = p1 as FocusState
                // Only gaining focus triggers the callback, and losing focus does nothing. The
                // host's value is called as a one-argument function with the answer's label.
                if (focusState.isFocused) {
                    val handle = (first as KeyboardRestoreHost)
                    val label = (second as EmailAnswerPreviewData).label
                    (handle.value as (Any?) -> Unit).invoke(label)
                }
                return Unit
            }

            2 -> {
                val focusState = p1 as FocusState
                // Works like the branch above, but the label comes from a StepContentMulti.
                if (focusState.isFocused) {
                    val handle = (first as KeyboardRestoreHost)
                    val label = (second as StepContentMulti).label
                    (handle.value as (Any?) -> Unit).invoke(label)
                }
                return Unit
            }

            3 -> {
                val value = p1 as String
                // Each text value emits a SurveyResponseText whose raw and formatted values are
                // both the unchanged input string.
                val emit = first as (SurveyResponseText) -> Unit
                emit(
                    SurveyResponseText(
                        label = (second as StepContentMulti).label,
                        valueRaw = value,
                        valueFormatted = value
                    )
                )
                return Unit
            }

            4 -> {
                // Builds a PlayerView that fills its parent, is bound to the captured ExoPlayer
                // and shows playback controls; the view itself is returned.
                val view = PlayerView(first as Context)
                view.player = second as ExoPlayer
                view.layoutParams =
                    android.widget.FrameLayout.LayoutParams(
                        android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                        android.widget.FrameLayout.LayoutParams.MATCH_PARENT
                    )
                view.useController = true
                return view
            }

            5 -> {
                // Creates a WebView that fills its parent and has JavaScript enabled. Setting a
                // plain WebViewClient keeps page navigation inside this view.
                val webView = android.webkit.WebView(first as Context)
                val url = second as String
                webView.layoutParams =
                    android.widget.FrameLayout.LayoutParams(
                        android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                        android.widget.FrameLayout.LayoutParams.MATCH_PARENT
                    )
                webView.webViewClient = android.webkit.WebViewClient()
                webView.settings.javaScriptEnabled = true
                webView.loadUrl(url)
                return webView
            }

            6 -> {
                val view = p1 as View
                val owner = first as WindowCallbackOwner
                val provider = owner.provider
                val position = owner.position
                val window = second as Window
                val wrappedCallbacks = owner.wrappedCallbacks
                val logger = owner.logger
                // Once the owner is stopped, no window is wrapped, so windows seen after a stop
                // keep their own callbacks.
                if (!owner.started) {
                    logger.debug(message = "WindowCallbackManager stopped, skipping window wrap")
                    return Unit
                }

                // Already wrapped, nothing to do
                if (!wrappedCallbacks.containsKey(key = window)) {
                    // Walk the context wrappers down to the hosting Activity.
                    var context = window.context
                    // Unwraps ContextWrapper layers until it finds an Activity. A context that is
                    // not a ContextWrapper ends the walk with activity still null.
                    var activity: Activity? = null
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            activity = context
                            break
                        }
                        context = context.baseContext
                    }
                    var windowTitle: String? = null
                    // A window is wrapped only when it has both an Activity and a non-null title.
                    // Otherwise it is logged and skipped without being recorded, so a later call
                    // tries it again.
                    if (activity != null) {
                        val title = activity.getActivityTitle()

                        if (title != null) {
                            windowTitle = title
                        } else {
                            logger.debug(message = "Unable to get Activity from window context, skipping window")
                            return Unit
                        }
                    } else {
                        logger.debug(message = "Unable to get Activity from window context, skipping window")
                        return Unit
                    }

                    // Keep the original callback before wrapping.
                    val originalCallback = window.callback ?: WindowCallbackWrapper.EmptyWindowCallback()
                    // The map stores window.callback as it was, possibly null, while the wrapper
                    // gets the empty fallback. Recording the window here is what makes a repeat
                    // call for it do nothing.
                    wrappedCallbacks[window] = window.callback
                    val currentListeners = WindowListeners.factory.value(logger)

                    // With a touch handler, a WrappedWindowCallback is installed; without one, a
                    // WindowCallbackWrapper. Both receive the same original callback, view, title,
                    // position, listeners, logger and provider.
                    window.callback = owner.touchHandler?.let { touchHandler ->
                            WrappedWindowCallback(
                                originalCallback,
                                view,
                                windowTitle,
                                position,
                                currentListeners,
                                owner.logger,
                                provider,
                                touchHandler,
                            )
                        }
                        ?: WindowCallbackWrapper(
                            originalCallback,
                            view,
                            windowTitle,
                            position,
                            currentListeners,
                            owner.logger,
                            provider,
                        )

                    logger.debug(message = "Wrapped window callback for $windowTitle")
                }

                return Unit
            }

            7 -> {
                val requestResponse = p1 as RequestResponse
                val config = first as ConfigBuilder
                val crashData = second as JSONObject
                (config.crashMapper as CrashReportMapper).transform(input = Pair(first = crashData, second = requestResponse))
                    ?.let {
                        // The crash is reported only when the mapper returns a non-null value for
                        // the pair of crash JSON and response.
                        val reporter = config.crashReporter
                        reporter.reportCrash(data = it)
                    }
                return Unit
            }

            8 -> {
                val decorView = p1 as View
                // Passes the decor view and the captured window, which may be null, to a on the
                // recorder.
                val recorder = first as com.amplitude.android.sessionreplay.a
                recorder.a(decorView, second as Window?)
                return Unit
            }

            9 -> {
                val id = p1 as Int
                val view = first as View
                val viewNodeMapper = second as ViewNodeMapper
                // A detached view's id is removed from the registry counts at once, and when the
                // last id is gone the shared IdGenerator2 counter is set to 10. An attached view
                // instead gets a ViewAttachListener carrying the same root, mapper and id.
                if (!view.isAttachedToWindow) {
                    viewNodeMapper.registry.counts.value.remove(id)
                    if (viewNodeMapper.registry.counts.value.isEmpty()) {
                        IdGenerator2.counter.value.set(10)
                    }
                } else {
                    view.addOnAttachStateChangeListener(
                        ViewAttachListener(rootView = view, viewNodeMapper = viewNodeMapper, id = id),
                    )
                }
                return Unit
            }

            else -> {
                // Any kind other than 0 to 9 lands here and returns whatever mapView produces for
                // the view and the replay node.
                val view = p1 as View
                val mapper = first as ViewNodeMapper
                val ctx = second as SessionReplayNode
                return mapper.mapView(view, ctx)
            }
        }
    }
}
