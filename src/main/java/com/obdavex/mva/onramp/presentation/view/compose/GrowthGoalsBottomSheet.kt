/*
 * Renders a bottom sheet that shows growth goals delivered through LiveData.
 * GrowthGoalsBottomSheet observes that LiveData as Compose state, draws a surface with rounded top
 * corners, a handle bar, a title and a subtitle, then picks a body from the current result. While
 * loading it shows a loader. On success, SuccessWidget wraps the goals into pill chips built by
 * GoalWidget and passes both callbacks straight to its two buttons.
 */
package com.obdavex.mva.onramp.presentation.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.headline2
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.stillDarkYellow
import com.obdavex.mva.core.compose.stillYellow
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.view.MVWingsLoader
import com.obdavex.mva.core.compose.view.PurpleButton
import com.obdavex.mva.core.compose.view.TransparentButton
import com.obdavex.mva.onramp.R

/**
 * Draws one goal as a pill; the 100.dp corner radius is larger than half the chip height, so both
 * ends come out fully round. Padding comes after background, so the colored area includes it.
 */
@Composable
private fun GoalWidget(
  goal: String,
  textColor: Color,
  bgColor: Color,
) {
  Box(
    modifier =
      Modifier
        .clip(RoundedCornerShape(100.dp))
        .background(
          bgColor,
        ).padding(horizontal = 16.dp, vertical = 8.dp),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text = goal,
      color = textColor,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body3,
    )
  }
}

@Composable
fun GrowthGoalsBottomSheet(
  goalsLiveData: LiveData<MVResult<List<String>>>,
  onPositiveCta: () -> Unit,
  onNegativeCta: () -> Unit,
) {
  // observeAsState without an initial value yields null until the LiveData emits, and null falls
  // through to the empty branch below.
  val resultData by goalsLiveData.observeAsState()
  val bottomSheetBg = MaterialTheme.colors.specialCard
  // Only the top corners are rounded; the bottom corners stay square.
  Surface(
    shape =
      RoundedCornerShape(
        topStart = 20.dp,
        topEnd = 20.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
      ),
    color = bottomSheetBg,
  ) {
    Column(
      modifier =
        Modifier
          .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 4.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Handle bar of 60 by 5 dp; clip comes before background so the color stays inside the
      // rounded shape.
      Box(
        modifier =
          Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(MaterialTheme.colors.thin)
            .size(
              width = 60.dp,
              height = 5.dp,
            ),
      )

      Text(
        text = stringResource(id = R.string.your_growth_goals),
        modifier =
          Modifier
            .padding(top = 28.dp, bottom = 15.dp),
        color = MaterialTheme.colors.potent,
        style = MaterialTheme.typography.headline2,
        textAlign = TextAlign.Center,
      )
      Text(
        text = stringResource(id = R.string.app_experience_tailored),
        modifier = Modifier.padding(bottom = 20.dp),
        color = MaterialTheme.colors.modest,
        style = MaterialTheme.typography.body3,
        textAlign = TextAlign.Center,
      )
      // Only Loading and Success render a body; any other result, or null, leaves the header alone
      // on the sheet.
      when (resultData) {
        is MVResult.Loading -> {
          LoadingWidget()
        }

        is MVResult.Success -> {
          // resultData is a delegated property, so Kotlin cannot smart-cast it and the explicit
          // cast is required.
          SuccessWidget(
            (resultData as MVResult.Success<List<String>>).data,
            onPositiveCta,
            onNegativeCta,
          )
        }

        else -> {}
      }
    }
  }
}

@Composable
private fun LoadingWidget() {
  Column(
    verticalArrangement = Arrangement.Top,
  ) {
    MVWingsLoader()
    // Keeps 30.dp of space below the loader.
    Spacer(modifier = Modifier.height(30.dp))
  }
}

/**
 * An empty goals list gives an empty FlowRow, but both buttons are still shown.
 */
@Composable
fun SuccessWidget(
  goals: List<String>,
  onPositiveCta: () -> Unit,
  onNegativeCta: () -> Unit,
) {
  Column(
    modifier = Modifier.wrapContentHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    FlowRow(
      mainAxisSpacing = 8.dp,
      mainAxisAlignment = MainAxisAlignment.Center,
      crossAxisSpacing = 8.dp,
    ) {
      // Follows the system dark setting rather than the app theme, and is computed once and shared
      // by every chip.
      val textColor = if (isSystemInDarkTheme()) MaterialTheme.colors.stillYellow else MaterialTheme.colors.potent
      // At 20% alpha, the sheet's specialCard color shows through the chip background.
      val bgColor = MaterialTheme.colors.stillDarkYellow.copy(alpha = 0.2f)
      goals.forEach {
        GoalWidget(
          goal = it,
          textColor = textColor,
          bgColor = bgColor,
        )
      }
    }
    // The 36.dp top padding separates the buttons from the chips. Each callback is passed through
    // unchanged, so closing the sheet is left to the caller.
    PurpleButton(
      modifier = Modifier.padding(top = 36.dp, bottom = 4.dp),
      boxModifier = Modifier.fillMaxWidth(),
      text = stringResource(id = R.string.update_my_growth_goals),
      onClick = onPositiveCta,
    )

    TransparentButton(
      boxModifier = Modifier.fillMaxWidth(),
      text = stringResource(id = R.string.maybe_later),
      onClick = onNegativeCta,
    )
  }
}
