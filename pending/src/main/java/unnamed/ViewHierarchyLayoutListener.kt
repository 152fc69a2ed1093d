/*
 * On each global layout pass, logs the event and asks the owner's web bridge to publish a view
 * hierarchy mutation.
 */
package unnamed

import android.view.ViewTreeObserver

class ViewHierarchyLayoutListener(private val owner: Engagement) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        with(owner) {
            Engagement.LOGGER.log(EventType.GLOBAL_LAYOUT)

            webBridge.evaluate("globalThis.viewHierarchyMutationActions.publishViewHierarchyMutation()", null)
        }
    }
}
