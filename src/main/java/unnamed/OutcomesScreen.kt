/*
 * Renders the outcome question for one growth area of the on-ramp quiz: the area's name, a
 * subheader and a lazy list of its outcomes. The area is taken from the view model's items flow at
 * userAreaIndex. Its category is found among the loaded categories by matching categoryId. Each
 * list row is built by outcomeItemContent from the area, the category, a coroutine scope, the view
 * model and the index.
 */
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
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.onramp.data.OnRampQuizModel

@Composable
fun OutcomesScreen(
  viewModel: OnRampQuizViewModel,
  userAreaIndex: Int,
) {
  val selectedListOfAreas = viewModel.itemsFlow.collectAsState()
  // An index past the end gives null, which leaves the name blank and the list empty. Categories
  // that have not loaded successfully also give a null result, and that null is passed to the rows
  // as it is.
  val growthArea = selectedListOfAreas.value.getOrNull(userAreaIndex) as OnRampQuizModel.GrowthArea?
  val result = (viewModel.categories.value as? MVResult.Success)?.data?.find { it.id == growthArea?.categoryId }
  // This scope belongs to this composable and is shared by every row.
  val scope = rememberCoroutineScope()

  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(
        horizontal = if (isCompactWidth()) {
          Dimens.space20
        } else {
          Dimens.space40
        },
      ),

    horizontalAlignment = Alignment.CenterHorizontally,

    verticalArrangement = Arrangement.Top,
  ) {

    Text(
      text = growthArea?.name ?: "",
      modifier = Modifier.padding(top = Dimens.space20),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.headline5,
      color = MaterialTheme.colorScheme.potent,
    )

    Text(
      text = stringResource(R.string.tamu_on_sri_ramp_outcomes_subheader),
      modifier = Modifier.padding(top = Dimens.space8),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1,
      color = MaterialTheme.colorScheme.delicate,
    )

    LazyColumn(
      modifier = Modifier.padding(
        top = if (isCompactWidth()) {
          Dimens.space24
        } else {
          Dimens.space40
        },
      ),
      contentPadding = PaddingValues(bottom = Dimens.space48),
    ) {
      // One chip per outcome of the growth area; a click picks it and ends this question.
      items(growthArea?.outcomes?.size ?: 0, itemContent = outcomeItemContent(growthArea, result, scope, viewModel, userAreaIndex))
    }
  }
}
