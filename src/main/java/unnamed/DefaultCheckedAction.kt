package unnamed

import android.view.View

/**
 * The switch action of an admin menu row. Those rows are menu entries with their switch hidden,
 * so a change of the switch does nothing. [kind] is the variant its caller passes (0).
 */
class DefaultCheckedAction(val kind: Int) : (View, Boolean) -> Unit {
    override fun invoke(buttonView: View, isChecked: Boolean) = Unit
}
