/*
 * Draws a quiz score badge: a 230 dp square with a score-dependent image behind a centered column.
 * The column holds a "score" caption and a large score followed by a smaller "/total". The
 * fraction span reuses the body1 style's size, weight and family inside the headline-styled text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun QuizScoreIndicator(
    score: Int,
    total: Int,
    modifier: Modifier = Modifier
) {
    // Only 5, 4, 3 and 2 have their own images, and 2 and 3 share one. 0, 1 and any other value,
    // including negatives or values above 5, fall back to score_0_1, so a score of 7 shows
    // score_0_1.
    val scoreImage = when (score) {
        5 -> R.drawable.score_5
        4 -> R.drawable.score_4
        3, 2 -> R.drawable.score_2_3
        else -> R.drawable.score_0_1
    }
    Box(
        modifier = modifier.size(230.dp),
        contentAlignment = Alignment.Center
    ) {
        // Fit keeps the whole image inside the 230 dp box.
        mvImageBasic(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(scoreImage),
            contentScale = ContentScale.Fit
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.score),
                color = getPanda(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = getCaption3(MaterialTheme.typography)
            )
            Spacer(Modifier.height(Dimens.space6))
            val fractionStyle = getBody1(MaterialTheme.typography)
            val headlineStyle = getHeadline1(MaterialTheme.typography)
            Text(
                text = buildAnnotatedString {
                    // The score digits take the headline style from the Text, and only the
                    // "/total" span is shrunk to body1. A score of 4 out of a total of 5 therefore
                    // shows a large 4 and a small /5.
                    append(score.toString())
                    withStyle(
                        SpanStyle(
                            fontSize = fractionStyle.fontSize,
                            fontWeight = fractionStyle.fontWeight,
                            fontFamily = fractionStyle.fontFamily
                        )
                    ) {
                        append("/$total")
                    }
                },
                color = getPanda(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = headlineStyle,
            )
        }
    }
}
