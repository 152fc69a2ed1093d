/*
 * Shows a countdown inside the R.string.starting_in sentence on a rounded accent background, with
 * only the countdown characters restyled in the highlight color.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import java.util.Locale
import kotlin.time.Duration

@Composable
private fun AnimatedVisibilityScope.CountdownText(durationUntilVisible: Duration, end: Float) {
    // Formats days, then zero-padded hours, minutes and seconds: 1 day 2 h 3 min 4 s gives "1d 02h
    // 03m 04s". Locale.ENGLISH keeps ASCII digits whatever the device locale.
    val textContent = durationUntilVisible.toComponents { days, hours, minutes, seconds, _ ->
        String.format(
            Locale.ENGLISH,
            "%dd %02dh %02dm %02ds",
            days,
            hours,
            minutes,
            seconds,
        )
    }

    val text = stringResource(id = R.string.starting_in, textContent)

    // Finds where the countdown sits in the translated sentence; this is -1 when the resource text
    // does not contain it, and then no highlight is added.
    val textStartIndex = text.indexOf(textContent)

    val textStyle = MaterialTheme.typography.body1

    val textColor = MaterialTheme.colorScheme.zeebra

    // Outer spacing, then the rounded background, then the inner spacing around the text
    val modifier = Modifier
        .padding(start = end.dp, end = end.dp, bottom = CountdownBottomPadding)
        .background(
            color = MaterialTheme.colorScheme.surfaceAccent,
            shape = RoundedCornerShape(CountdownCornerRadius)
        )
        .padding(horizontal = CountdownHorizontalPadding, vertical = CountdownVerticalPadding)

    Text(
        buildAnnotatedString {
            append(text)
            if (textStartIndex >= 0) {
                // The span covers exactly the countdown characters and overrides the body1 base
                // style with body2 in the highlight color.
                addStyle(
                    style = MaterialTheme.typography.body2
                        .copy(color = MaterialTheme.colorScheme.textHighlight)
                        .toSpanStyle(),
                    start = textStartIndex,
                    end = textStartIndex + textContent.length
                )
            }
        }, modifier = modifier, color = textColor, style = textStyle
    )
}
