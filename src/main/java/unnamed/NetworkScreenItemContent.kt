/*
 * Renders one lazy-list item whose layout depends on caseIndex. Case 0 draws a 230dp column, and
 * its chevron calls itemCallback with 2. Any other caseIndex draws a 385dp column, and its chevron
 * calls itemCallback with 3.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class NetworkScreenItemContent(
    private val itemCallback: (Int) -> Unit,
    private val caseIndex: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        // Negative or large indices fall to the else branch, not only 1.
        when (caseIndex) {
            0 -> Column(
                modifier = Modifier.height(230.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                ChevronRightView { itemCallback(2) }
            }

            else -> Column(
                modifier = Modifier.height(385.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                ChevronRightView { itemCallback(3) }
            }
        }
    }
}
