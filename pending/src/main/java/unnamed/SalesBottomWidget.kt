/*
 * Builds the lower part of a sales screen as one centred column of ratings, a two-part pitch
 * header, the free-trial check, a purchase button, pricing text and a footer pushed to the bottom.
 * The caller owns all state: product, frequency and the free-trial flag come in, and purchase and
 * toggle events go out through the two lambdas. A null product disables the button and blanks the
 * pricing text, and the widths of the button and header shrink as the window widens.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.sales.domain.model.SalesProduct

/**
 * Stateless, so it recomposes whenever product, selected or freeTrial change, and the caller has
 * to hoist and update them.
 */
@Composable
fun SalesBottomWidget(
    product: SalesProduct?,
    modifier: Modifier,
    selected: SalesProduct.Frequency,
    freeTrial: Boolean,
    onPurchase: () -> Unit,
    onFreeTrialToggle: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = Dimens.space20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Ratings()

        SalesPitch(Modifier.padding(top = Dimens.space20))

        // The free-trial widget is told whether the product carries a trial offer; with no product
        // this is false.
        val hasOneTime = product?.trialOffer != null
        SalesFreeTrialCheckWidget(
            hasOneTime,
            freeTrial,
            Modifier.padding(top = Dimens.space20),
            onFreeTrialToggle
        )

        // Purchase stays disabled until a product is present.
        val isContinueEnabled = product != null
        MvpButton(
            modifier = semantics(
                R.string.cd_cta_salesPage_purchase,
                Modifier
                    .padding(top = Dimens.space20)
                    .fillMaxWidth(
                        // Button width depends on the current window size class
                        when {
                            // Fractions of the available width: 80% on compact, 40% on medium and
                            // 25% on larger windows.
                            isCompactWidth() -> 0.8f
                            isMediumWidth() -> 0.4f
                            else -> 0.25f
                        }
                    )
            ),
            text = stringResource(id = R.string.continue_button),
            enabled = isContinueEnabled,
            size = ButtonSize.LARGE,
            style = ButtonStyle2.PRIMARY
        ) {
            // The click only forwards to onPurchase; no product or offer is passed back.
            onPurchase()
        }

        Pricing(product, Modifier.padding(top = Dimens.space20), selected, freeTrial)

        // Weight 1 takes the leftover height so the footer sits at the column's bottom, which
        // needs a bounded height from modifier.
        Spacer(Modifier.weight(1f))

        SalesFooter(
            Modifier
                .padding(top = Dimens.space20)
                .fillMaxWidth()
                .padding(bottom = Dimens.space16)
        )
    }
}

@Composable
private fun SalesPitch(modifier: Modifier) {
    val fullText = stringResource(id = R.string.sales_pitch_header_1)
    val highLightedText = stringResource(id = R.string.sales_pitch_header_2)
    // Uses the first occurrence of the highlight; for example, full text "Watch more today" and
    // highlight "more" give startIndex 6 and endIndex 10, so only "more" gets the purple span.
    val startIndex = fullText.indexOf(highLightedText)
    val endIndex = startIndex + highLightedText.length
    // Colours the highlighted part inside the full header text
    val htmlSpannedString = buildAnnotatedString {
        append(fullText)
        addStyle(
            SpanStyle(
                color = CommonUtils3.getPurpleSet(MaterialTheme.colorScheme)
            ), startIndex, endIndex
        )
    }
    Text(
        modifier = modifier
            .fillMaxWidth(
                when {
                    // The header is wider than the button on medium windows (70% against 40%) and
                    // narrows to 43% on larger ones.
                    isCompactWidth() -> 0.8f
                    isMediumWidth() -> 0.7f
                    else -> 0.43f
                }
            ),
        text = htmlSpannedString,
        color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.getLargeTitle()
    )
}

@Composable
private fun Ratings() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.sales_pitch_rating),
            modifier = Modifier.padding(top = Dimens.space10),
            color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.getBody2()
        )
        Row(
            modifier = Modifier.padding(top = Dimens.space2),
            horizontalArrangement = Arrangement.spacedBy(Dimens.space2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Five fixed decorative stars; a null contentDescription keeps them silent for
            // accessibility, so the rating text above carries the meaning.
            repeat(5) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.star),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp),
                    tint = MvColorTokens.surfaceDark
                )
            }
        }
    }
}

@Composable
private fun Pricing(
    product: SalesProduct?,
    modifier: Modifier,
    frequency: SalesProduct.Frequency,
    freeTrial: Boolean
) {
    // Empty when there is no product or when the offer chosen for the current freeTrial value
    // yields no formatted price.
    val price = product
        ?.selectOffer(freeTrial)
        ?.getPriceFormatted() ?: ""
    // With no product this falls back to an empty AnnotatedString.
    val priceTextAnnotated = product?.let {
        buildAnnotatedString {
            // The free-trial prefix appears only when the toggle is on and the product really has
            // a trial offer; with the toggle on but no offer, only the price line shows.
            if (freeTrial && it.trialOffer != null) {
                val freeTrialString = stringResource(id = R.string.free_trial)
                withStyle(style = MaterialTheme.typography.getHeadline4().toSpanStyle()) {
                    append(freeTrialString)
                }
            }
            // The frequency's string resource is formatted with price as its argument, so the
            // wording follows the selected billing frequency.
            append(
                stringResource(
                    id = frequency.perNameFullRes,
                    price
                )
            )
        }
    } ?: AnnotatedString("")
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.space4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Animates between the old and new annotated text whenever it changes, such as after the
        // trial toggle or a frequency switch.
        Crossfade(
            targetState = priceTextAnnotated
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                color = MvColorTokens.black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.getHeadline4()
            )
        }
        // Shown whether or not there is a product, even while the pricing text is empty.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.cancel_anytime),
            color = MvColorTokens.black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.getHeadline4()
        )
    }

}
