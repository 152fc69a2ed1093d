package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.onramp.data.OnRampQuizModel

@Composable
fun OutcomesScreen(
  viewModel: OnRampViewModel,
  userAreaIndex: Int,
) {
  // Recomposes whenever itemsFlow emits a new list.
  val selectedListOfAreas = viewModel.itemsFlow.collectAsState()
  // An out-of-range index gives null, which the nullable cast accepts; an element of another type
  // throws.
  val growthArea = selectedListOfAreas.value.getOrNull(userAreaIndex) as OnRampQuizModel.GrowthArea?
  val result = viewModel.resultsById[userAreaIndex] as OnRampQuizModel.Category
  val scope = rememberCoroutineScope()

  // Horizontal padding depends on whether the width is compact.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(
        horizontal = if (isCompactWidth()) {
          outcomeMainTitleTopSpacedp
        } else {
          contentHorizontalPadding
        },
      ),

    horizontalAlignment = Alignment.CenterHorizontally,

    verticalArrangement = Arrangement.Top,
  ) {

    // With no growth area, the title is an empty string.
    Text(
      text = growthArea?.name ?: "",
      modifier = Modifier.padding(top = outcomeMainTitleTopSpacedp),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.headline5,
      color = MaterialTheme.colorScheme.potent,
    )

    Text(
      text = stringResource(R.string.tamu_on_sri_ramp_outcomes_subheader),
      modifier = Modifier.padding(top = outcomeSubTitleTopSpacedp),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1,
      color = MaterialTheme.colorScheme.delicate,
    )

    LazyColumn(
      modifier = Modifier.padding(
        top = if (isCompactWidth()) {
          appCurrentScreenSpacedp
        } else {
          contentHorizontalPadding
        },
      ),
      contentPadding = PaddingValues(bottom = surfacesVeryLargePadding),
    ) {
      // Episodes load by the view model's growthArea id, not by the local growthArea above.
      onrampResultsSections1(
        result,
        viewModel.showSignInScreen,
        viewModel.dismissSignInScreen,
        scope,
        viewModel.shareResult,
      ) { area, isSynopsis, tab ->
        viewModel.loadEpisodesModule(viewModel.growthArea.getId(), area, isSynopsis, tab)
      }

      // growthArea may be null here.
      onrampResultsSections2(
        growthArea = growthArea,
        openSignInScreen = viewModel.showSignInScreen,
        shareGrowthAreaResult = viewModel.shareGrowthAreaResult,
        scope = scope,
      )

      onrampResultsSections3()
    }
  }
}
