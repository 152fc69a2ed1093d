/*
 * Reports whether a touch target's origin view passes ChatManager.checkView. A cleared reference,
 * or any throwable, yields false.
 */
package unnamed

import android.view.View

object OriginViewValidator : Filter {
    override fun isOriginAttached(target: TouchTarget): Boolean = try {
        val originView: View = target.originViewRef.get() ?: throw IllegalArgumentException("Origin View is null")
        ChatManager.checkView(originView)
    } catch (e: Throwable) {
        false
    }
}
