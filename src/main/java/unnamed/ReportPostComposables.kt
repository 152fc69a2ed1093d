/*
 * Composable error screen for reporting a post: a centered error Lottie animation, a title and a
 * message from common strings, and an okay button that runs the callback when tapped. The column
 * is top-arranged with start alignment, so each child centers itself through align. The button
 * fills the full width on compact screens and half the width otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obdavex.mva.core.R

@Composable
fun ReportPostErrorUI(onDoneClicked: () -> Unit) {
    // composition is null until the raw resource loads, and LottieAnimation accepts a null
    // composition, so the screen draws before the animation is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_error))
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_20)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // size comes before padding, so the top padding is taken inside the padding_90dp box and
        // shrinks the drawn animation rather than adding space.
        LottieAnimation(
            composition = composition,
            modifier =
                Modifier
                    .size(dimensionResource(R.dimen.padding_90dp))
                    .padding(top = dimensionResource(R.dimen.padding_20))
                    .align(Alignment.CenterHorizontally),
        )
        // The chained paddings add up: padding_30 above, then padding_12dp on both sides.
        Text(
            modifier =
                Modifier
                    .padding(
                        top = dimensionResource(R.dimen.padding_30),
                    ).padding(
                        horizontal = dimensionResource(R.dimen.padding_12dp),
                    ).align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.text_common_error_title),
            style = MaterialTheme.typography.headline2,
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.Center,
        )
        // The message uses the modest color and the caption2 style, and its padding_30 bottom
        // padding separates it from the button.
        Text(
            modifier =
                Modifier
                    .padding(
                        top = dimensionResource(R.dimen.padding_6),
                    ).padding(
                        bottom = dimensionResource(R.dimen.padding_30),
                    ).align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.text_common_error_message),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.caption2,
        )
        // The button width is passed separately through buttonWidth, and the layout modifier only
        // adds padding_25 below and centers it.
        purpleButton(
            modifier =
                Modifier
                    .padding(bottom = dimensionResource(R.dimen.padding_25))
                    .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.text_common_button_okay_text),
            onClick = { onDoneClicked() },
            buttonWidth = Modifier.fillMaxWidth(if (isCompactWidth()) 1f else .5f),
        )
    }
}
