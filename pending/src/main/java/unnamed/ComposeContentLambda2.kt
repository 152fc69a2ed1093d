/*
 * One composable body chosen by caseIndex, where the meaning of captured depends on that index.
 * Case 0 shows a playback speed label, case 1 shows a show more or show less link, and any other
 * index adds a click handler to a Modifier. A receiver or capture of the wrong type for the index
 * fails the cast.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

private class ComposeContentLambda2(private val caseIndex: Int, private val captured: Any?) {
    @Composable
    fun content(receiver: Any): Any = when (caseIndex) {
        0 -> (receiver as RowScope).audioText()
        1 -> (receiver as RowScope).expandText()
        else -> (receiver as Modifier).conditional()
    }

    @Composable
    fun RowScope.audioText(): Unit {
        // The numeric state is converted to Float, so an Int 2 shows as "2.0x" and 1.5 shows as
        // "1.5x".
        val speed = (captured as MutableState<Number>).value.toFloat()
        Text(text = "${speed}x") }
    @Composable
    fun RowScope.expandText(): Unit {
        val expanded = (captured as MutableState<Boolean>).value
        val text = if (expanded) "Show less" else "Show more"
        androidx.compose.material3.Text(
            text = text,
            color = DebugLabelStyle.linkColor,
            fontSize = 13.sp
        ) }
    @Composable
    fun Modifier.conditional(): Modifier {
        val onClickCb = captured as () -> Unit
        return clickable(
            onClick = remember(onClickCb) { ActionButtonClickHandler(onClickCb, 10) })
    }
}
