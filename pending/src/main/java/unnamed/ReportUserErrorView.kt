/*
 * Compose error panel shown after a user report fails: a Lottie error animation, a centred title
 * and description, and a close button, stacked top-down in a padded column. The only state held is
 * the loaded animation composition. The only interaction is the button, which calls onCloseClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import unnamed.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obdavex.mva.core.R

@Composable
fun ReportUserErrorView(onCloseClick: () -> Unit) {
    // The composition is read through a delegate, so the view recomposes and picks up the
    // animation once the raw resource has loaded.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.error))

    // The column aligns children to the start, so each child below opts into centring through its
    // own align modifier.
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_20)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Size comes before the top padding, so the padding is taken out of the padding_90dp box
        // rather than added outside it.
        LottieAnimation(
            modifier =
                Modifier.size(dimensionResource(R.dimen.padding_90dp))
                    .padding(top = dimensionResource(R.dimen.padding_20))
                    .align(Alignment.CenterHorizontally),
            composition = composition,
        )

        // The chained paddings add up: top spacing plus a horizontal inset on top of the column's
        // own horizontal padding, which gives the title narrower lines.
        Text(
            text = stringResource(R.string.report_user_error_title),
            modifier =
                Modifier.padding(top = dimensionResource(id = R.dimen.padding_30))
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_12dp))
                    .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.potent,
            style = MaterialTheme.typography.headline2,
            textAlign = TextAlign.Center,
        )

        // Bottom padding here is the gap between the description and the button.
        Text(
            text = stringResource(R.string.report_user_error_description),
            modifier =
                Modifier.padding(top = dimensionResource(id = R.dimen.padding_6))
                    .padding(bottom = dimensionResource(id = R.dimen.padding_30))
                    .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.body3,
            textAlign = TextAlign.Center,
        )

        // The button spans the full width when isCompactWidth is true and half the width
        // otherwise.
        purpleButton(
            modifier =
                Modifier.padding(bottom = dimensionResource(id = R.dimen.padding_25))
                    .align(Alignment.CenterHorizontally),
            fillMaxWidth = Modifier.fillMaxWidth(if (isCompactWidth()) 1f else .5f),
            title = stringResource(R.string.close),
            onClick = { onCloseClick() },
        )
    }
}
