/*
 * Builds a pathway screen's sales action area. PathwaySalesActionWidget picks the button label and
 * whether subscribing is possible from the selected offering, and can report heights to a trial
 * listener. BottomSection shows a price and cancellation line built from uiState, with a footer
 * below.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.ProductOffering

/**
 * Composes the price summary under the button. The text is empty, and hidden, when canSubscribe
 * and hasTrial are both false.
 */
@Composable
fun BottomSection(
  bottomPadding: Dp,
  horizontalPadding: Dp,
  canSubscribe: Boolean,
  listState: ObservableListState?,
  uiState: PathwaysSalesUiState,
) {
  // A trial counts only when the product has a trial offer and the user is trial-eligible.
  val hasTrial = uiState.getSalesProduct()?.getTrialOffer() != null && uiState.isTrialEligible

  val text = buildAnnotatedString {
    if (canSubscribe) {
      if (hasTrial) {
        append(stringResource(2132019681))
      }
      // Prefers the selected price text, then the product's formatted trial or non-trial offer
      // price, then an empty string.
      val price =
        uiState.getSelectedPriceText()
          ?: uiState.getSalesProduct()?.getOffer(hasTrial)?.getFormattedPrice()
          ?: ""
      // For example, with no trial the line reads price, period short name, ". " and the
      // cancel-anytime string. With a trial, a fixed resource string comes first and a newline
      // follows the period.
      for (value in
        arrayOf(
          price,
          stringResource(uiState.billingPeriod.perNameShortRes),
          if (hasTrial) "\n " else ". ",
        )) {
        append(value)
      }
    }
    // With a trial but no subscription option, only the cancel-anytime string is shown.
    if (canSubscribe || hasTrial) {
      append(stringResource(R.string.cancel_anytime))
    }
  }

  Column(
    modifier =
      Modifier.fillMaxWidth().conditional(listState != null) { shadowOnScroll(listState!!) },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    AnimatedVisibility(visible = text.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
      Text(text = text)
    }
    SalesFooter(
      modifier =
        Modifier.fillMaxWidth()
          .padding(
            start = horizontalPadding,
            top = SpacingTokens.space12,
            end = horizontalPadding,
            bottom = bottomPadding,
          ),
    )
  }
}

@Composable
fun PathwaySalesActionWidget(
  horizontalPadding: Dp,
  bottomPadding: Dp,
  modifier: Modifier,
  listState: ObservableListState? = null,
  uiState: PathwaysSalesUiState,
  upgradeCtaListener: (Boolean) -> Unit,
  startTrialListener: ((Int, Int) -> Unit)?,
) {
  // Holds the button's last measured height in pixels. The button's onSizeChanged writes it and
  // the column's onSizeChanged reads it.
  var requestedHeight by remember { mutableIntStateOf(0) }
  val windowHeight = LocalWindowInfo.current.containerSize.height
  uiState.getSalesProduct()

  // Membership is checked first, so it wins even with no offering selected. Without either, the
  // button asks the user to pick a collection, canSubscribe is false and buttonColor stays null.
  val (selectButtonOrMvTextRes, canSubscribe) =
    when {
      uiState.selectedOfferingType == ProductOffering.Type.MEMBERSHIP ->
        R.string.unlock_membership to true
      uiState.selectedOffering != null -> R.string.unlock_this_collection to true
      else -> R.string.select_a_collection_to_continue to false
    }

  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .conditional(startTrialListener != null) {
          // Reports the measured button height together with the window height
          onSizeChanged { startTrialListener?.invoke(requestedHeight, windowHeight) }
        },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    MvButton(
      size = MvButtonSize.LARGE,
      style = MvButtonStyle.PRIMARY,
      text = stringResource(selectButtonOrMvTextRes),
      buttonColor = if (canSubscribe) getPurpleSet(MaterialTheme.colorScheme) else null,
      modifier =
        Modifier.padding(
            horizontal =
              if (isCompactWidth()) {
                SpacingTokens.space16
              } else {
                SpacingTokens.space36
              }
          )
          .onSizeChanged { requestedHeight = it.height }
          .conditional(isCompactWidth()) {
            fillMaxWidth()
          },
      onClick = { upgradeCtaListener(canSubscribe) },
    )
    BottomSection(
      bottomPadding,
      horizontalPadding,
      canSubscribe,
      listState,
      uiState,
    )
  }
}
