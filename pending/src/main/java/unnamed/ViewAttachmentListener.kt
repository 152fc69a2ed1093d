/*
 * Routes root-view attach and detach events to an owner whose expected type depends on kind. Kind
 * 1 adds the PostHog integration's touch interceptor to the view's phone window on attach,
 * skipping it if already present, and removes it on detach. Kind 2 posts a MultiTaskRunnable to
 * the owner's handler, kind 0 forwards to SessionReplayRecorder, and other kinds go to the
 * Amplitude session replay helper.
 */
package unnamed

import android.view.View

class ViewAttachmentListener(val owner: Any, val kind: Int) : RootViewChangeListener {

    override fun onRootViewChanged(view: View, attached: Boolean) {
        when (kind) {
            1 -> {
                val integration = owner as PostHogTouchActivityIntegration
                val touchInterceptor = integration.touchInterceptor
                try {
                    val window = WindowUtils.findPhoneWindow(view)
                    // Views with no phone window are skipped without any change.
                    if (window != null) {
                        if (attached) {
                            val interceptors = WindowUtils.getTouchEventInterceptors(window)
                            if (!interceptors.contains(touchInterceptor)) {
                                val interceptorsToUpdate = WindowUtils.getTouchEventInterceptors(window)
                                interceptorsToUpdate.add(touchInterceptor)
                                return
                            }
                            return
                        }
                        WindowUtils.getTouchEventInterceptors(window).remove(touchInterceptor)
                    }
                    return
                } catch (throwable: Throwable) {
                    // Every Throwable from the window lookup or interceptor update is caught and
                    // only logged, so it does not reach the caller.
                    PathBuilderHelpers.logError("PostHogTouchActivityIntegration root view changed failed: ", throwable, '.', integration.config.logger)
                }
            }
            2 -> {
                (owner as WindowCallbackOwner).handler.post(MultiTaskRunnable(attached, (owner as WindowCallbackOwner), view))
                return
            }
            0 -> {
                (owner as SessionReplayRecorder).handleRootViewChanged(view, attached)
                return
            }
            else -> com.amplitude.android.sessionreplay.a.a((owner as com.amplitude.android.sessionreplay.a), view, attached)
        }
    }
}
