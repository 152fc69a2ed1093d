/*
 * A base dialog that holds a PathItem and a completion callback, both set through bind, and
 * reports events or failures for that item on the IO dispatcher. Logging does nothing while item
 * or its id is null. callback must be bound before it is read, because lateinit throws otherwise.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import com.obdevik.promotion.PathItem
import kotlinx.coroutines.launch

abstract class PathItemDialog(content: Context) : Dialog(content) {
    lateinit var callback: DispatchLambda2
    var item: PathItem? = null
    var payload: Any = PayloadFactory.create()

    fun logEvent(eventName: String) {
        item?.id?.let { itemId ->
            CoroutineDispatchers.io.launch {
                ApiContract4.trackEvent(itemId, eventName)
            }
        }
    }

    fun logFailure(reason: String) {
        item?.id?.let { itemId ->
            CoroutineDispatchers.io.launch {
                ApiContract4.trackFailure(itemId, reason)
            }
        }
    }

    open fun bind(pathItem: PathItem?, onComplete: DispatchLambda2) {
        callback = onComplete
        item = pathItem
    }
}
