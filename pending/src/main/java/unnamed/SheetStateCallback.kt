/*
 * Mode 0 returns a ViewHolderRef for the owner. Any other mode acts as a gate that decides whether
 * the sheet may move to the SheetValue it receives.
 */
package unnamed

import androidx.compose.material3.SheetValue

class SheetStateCallback(
    private val owner: DialogState,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> ViewHolderRef(owner, 0)
        else -> {
            // This branch assumes p1 is a SheetValue and casts it without a check.
            val value = p1 as SheetValue
            // Only a move to Hidden can be refused. Every other value returns true.
            if (value != SheetValue.Hidden) {
                true
            } else if (owner.blockDismissState.value as Boolean) {
                // Veto hiding the sheet and show the confirmation instead
                owner.setPendingValue(null)
                owner.setConfirmDialogVisible(true)
                false
            } else {
                true
            }
        }
    }
}
