/*
 * This function object does one of three jobs, chosen by `kind`. Kinds 0 and 1 read the argument
 * as an index into the `second` list and pass that element to a page or tab transform. Any other
 * kind runs a `MotionEvent` through a chain of touch interceptors.
 */
package unnamed

import android.view.MotionEvent

class ItemContentLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // An index outside the list throws rather than returning null.
            val i = (p1 as Number).toInt()
            (first as PageItemTransform).invoke((second as List<*>)[i])
        }
        1 -> {
            val i = (p1 as Number).toInt()
            (first as TabItemTransform).invoke((second as List<*>)[i])
        }
        else -> {
            val event = p1 as MotionEvent
            // Each remaining interceptor gets the event first; the view only sees it at the end
            val interceptors = second as Iterator<*>
            // This object itself is the continuation each interceptor receives. Every call
            // advances the same shared iterator by one, so a second pass over the chain needs a
            // new instance.
            if (interceptors.hasNext()) {
                (interceptors.next() as TouchInterceptor).intercept(event, this)
            } else if ((first as PopupTouchHost).view.dispatchTouchEvent(event)) {
                DispatchedTouch.result
            } else {
                IgnoredTouch
            }
        }
    }

}
