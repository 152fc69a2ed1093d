/*
 * Shows the confirmation screen after a community post is reported: a Lottie animation, a title, a
 * description, a disclaimer and a continue button. All text and the animation come from resources.
 * The only input is onClick, which the button calls. Children stack top-down in a column with
 * horizontal padding, and each one centers itself even though the column aligns to the start.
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
fun ReportPostSuccessUI(onClick: () -> Unit) {
    // The composition is null until the raw animation has loaded, and LottieAnimation draws
    // nothing until then.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.report_post_sucess_animation)).value

    val titleText = stringResource(R.string.community_report_success_title)
    val descriptionText = stringResource(R.string.community_report_success_description)
    val disclaimerText = stringResource(R.string.community_report_success_disclaimer)
    val addMoreActionText = stringResource(R.string.continue_)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_20))
    ) {
        // Size comes before the top padding, so the padding sits inside the 120dp box and shrinks
        // the drawn animation instead of adding height.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_120dp))
                .padding(top = dimensionResource(R.dimen.padding_20))
                .align(Alignment.CenterHorizontally)
        )

        // The title uses the headline style with the getPotent color. The two texts below share
        // the body style and the getModest color. The chained horizontal padding narrows the title
        // inside the column's own padding.
        Text(
            text = titleText,
            style = MaterialTheme.typography.getHeadline2(),
            color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.padding_30))
                .padding(horizontal = dimensionResource(R.dimen.padding_12dp))
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = descriptionText,
            style = MaterialTheme.typography.getBody3(),
            color = CommonUtils3.getModest(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.padding_6))
                .align(Alignment.CenterHorizontally)
        )

        // The 30 bottom padding separates the disclaimer from the button, and the button then adds
        // its own 25 below itself.
        Text(
            text = disclaimerText,
            style = MaterialTheme.typography.getBody3(),
            color = CommonUtils3.getModest(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.padding_20))
                .padding(bottom = dimensionResource(R.dimen.padding_30))
                .align(Alignment.CenterHorizontally)
        )
        // Button width depends on isCompactWidth(). It fills the full available width on compact
        // layouts and half of it otherwise, so a 360dp content width gives a 360dp button when
        // compact and 180dp when not. The passed lambda wraps onClick rather than passing it
        // directly.
        purpleButton(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_25))
                .align(Alignment.CenterHorizontally),
            text = addMoreActionText,
            buttonWidth = if (isCompactWidth())
                Modifier
                    .fillMaxWidth(1f)
            else
                Modifier
                    .fillMaxWidth(.5f),
            onClick = { onClick() }
        )
    }
}
