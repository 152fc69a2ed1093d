/*
 * A composable lambda whose behaviour depends on caseIndex. Case 0 passes the value to a captured
 * composable, and any other case draws an UpdateItem taken from a captured list.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ContentLambda7(
    private val captured: Any,
    private val count: Int,
    private val caseIndex: Int,
) : @Composable (Any, Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any, value: Any?) {
        when (caseIndex) {
            0 -> {
                val function = captured as @Composable (Any?) -> Unit
                function(value)
            }
            else -> {
                val list = captured as List<UpdateItem>
                val k = value as Int
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                    // The modulo wraps the index, so value 7 with count 3 shows list[1]. A count
                    // of zero throws ArithmeticException.
                    list[k % count].UpdateItemContent()
                }
            }
        }
    }
}
