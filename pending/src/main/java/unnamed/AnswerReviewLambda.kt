/*
 * Supplies composable lambdas for use as slot content. The countdown lambda passes its
 * AnimatedVisibilityScope receiver, the flag and the value on to AutoplayCountdownContent. The
 * number lambda draws the value as full-width centered text in the body3 style, with vertical
 * padding from SpacingTokens.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.obdavex.mva.core.compose.autoplay.AutoplayCountdownContent

object AnswerReviewLambda {

    /** Countdown content shown inside an animated visibility block. */
    fun countdownContent(highlighted: Boolean, value: Int): @Composable AnimatedVisibilityScope.() -> Unit = {
        AutoplayCountdownContent(highlighted, value, this)
    }

    /** Centered answer number; the colour depends on [highlighted]. */
    fun answerNumberContent(value: Int, highlighted: Boolean): @Composable ColumnScope.() -> Unit = {
        val color = if (highlighted) {
            // A highlighted number is drawn in eveDarkIndigo and any other number in eveTextColor;
            // the rest of the Text styling is the same for both.
            MaterialTheme.colorScheme.eveDarkIndigo
        } else {
            MaterialTheme.colorScheme.eveTextColor
        }
        Text(
            text = value.toString(),
            modifier = Modifier.fillMaxWidth().padding(vertical = SpacingTokens.verticalSpacing),
            color = color,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body3,
        )
    }
}
