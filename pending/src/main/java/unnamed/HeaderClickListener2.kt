/*
 * Click listener that casts its listener to MessageActionHandler4 and calls onEmptyStateClick for
 * every id.
 */
package unnamed

import android.view.View

class HeaderClickListener2(
	val listener: HeaderActionListener,
	val id: Int,
) : View.OnClickListener {

	override fun onClick(v: View) {
		when (id) {
			0, 1, 2, 3 -> (listener as MessageActionHandler4).onEmptyStateClick()
			else -> (listener as MessageActionHandler4).onEmptyStateClick()
		}
	}
}
