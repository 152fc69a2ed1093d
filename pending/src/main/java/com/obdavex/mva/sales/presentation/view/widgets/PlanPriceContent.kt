/*
 * Shows a plan price as three texts that share one font-size state: a struck-through previous
 * price, the current price in an auto-resizing text, and a billing-frequency label. The class is
 * itself a composable lambda, so an instance fits any `@Composable () -> Unit` slot.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obdavex.mva.core.compose.getHeadline2
import com.obdavex.mva.core.compose.getHeadline4
import com.obdavex.mva.core.compose.getPanther
import com.obdavex.mva.core.compose.getTitle1
import com.obdavex.mva.core.compose.view.AutoResizeText
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesUIState

internal class PlanPriceContent(
  private val price: SalesUIState.PriceState,
  private val colors: Colors,
  private val amountFontSize: MutableState<Float>,
  private val ogAmountColor: Color,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The struck price uses 70% of the shared amount size, so a value of 20f gives 14sp. Reading
    // `amountFontSize.value` subscribes this composable to that state, so both derived sizes
    // follow any change to it.
    val struckPriceStr = price.getStruckPriceStr()
    Text(
      text = struckPriceStr,
      modifier = Modifier.padding(end = 10.dp),
      color = colors.getPanther(),
      style = MaterialTheme.typography.getHeadline2()
        .copy(
          fontSize = (
            amountFontSize.value * 0.7
            ).sp,
          textDecoration = TextDecoration.LineThrough
        )
    )
    val priceStr = price.getRealPriceStr()
    // AutoResizeText gets the same MutableState object, so the sizes of the texts above and below
    // are tied to whatever value that state holds.
    AutoResizeText(
      priceStr,
      amountFontSizeRange,
      amountFontSize,
      color = ogAmountColor,
      style = MaterialTheme.typography.getTitle1(),
      textAlign = TextAlign.Start,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
    // The frequency label uses 58% of the shared size, so 20f gives 11.6sp and the label stays
    // smaller than the struck price.
    Text(
      text = stringResource(price.getFrequencyRes(), ""),
      color = ogAmountColor,
      style = MaterialTheme.typography.getHeadline4()
        .copy(
          fontSize = (amountFontSize.value * 0.58).sp
        )
    )
  }
}
