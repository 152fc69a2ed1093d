package unnamed

import android.view.View

/**
 * Equality comes from the data class and compares only the view.
 */
data class ViewWrapper(
    override val view: View
): ViewHolderRef {
    // Mixes in a flag that is always true.
    override fun hashCode(): Int = view.hashCode() * 31 + true.hashCode()
}
