package unnamed

import android.view.View

/**
 * Forwards view clicks to one of the owner's callbacks, picked by [selector].
 */
class OwnerClickListener(private val owner: QuestCardHolder, val selector: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only selector 0 calls onClickCallback. Every other value, not just 1, calls
        // onClickStartCallback.
        when(selector) {
            0 -> owner.onClickCallback()
            else -> owner.onClickStartCallback()
        }
    }
}
