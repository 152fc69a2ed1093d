/*
 * Supplies pager page content that runs first for page 0 and second otherwise. With kind 0, only
 * page 1 runs second, and any other page just prints a message.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

class PagerContentLambda(
	val first: () -> Unit,
	val second: () -> Unit,
	val kind: Int,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

	override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
		when (kind) {
			0 -> {
				when (page) {
					0 -> first()
					1 -> second()
					else -> println("Invalid page index: $page")
				}
			}

			else -> {
				// For example, page 5 with any kind other than 0 runs second.
				when (page) {
					0 -> first()
					else -> second()
				}
			}
		}
	}
}
