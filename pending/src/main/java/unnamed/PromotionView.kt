/*
 * A dialog built on PathItemDialog whose integer kind picks which binding factory inflates its
 * layout from the dialog's own context once the parent has bound the item and completion callback.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import com.obdevik.promotion.PathItem
import java.util.Timer

internal class PromotionView(
    context: Context,
    private val kind: Int,
) : PathItemDialog(context) {

    init {
        // Kind 1 does nothing here; every other kind creates a Timer and cancels it at once.
        when (kind) {
            1 -> {}
            else -> Timer().cancel()
        }
    }

    /**
     * super.bind always runs before inflating. Kind 0 uses PromotionBindingFactory, and every
     * other kind uses PromotionBindingFactoryAlt.
     */
    override fun bind(item: PathItem?, onComplete: CompletionCallback) {
        when (kind) {
            0 -> {
                super.bind(item, onComplete)
                PromotionBindingFactory.inflate(LayoutInflater.from(context))
            }
            else -> {
                super.bind(item, onComplete)
                PromotionBindingFactoryAlt.inflate(LayoutInflater.from(context))
            }
        }
    }
}
