/*
 * Draws the quest resources tab. It takes a flat resource list from the UI state, groups it into
 * titled categories and passes them, with loading and empty flags, to resourceListContent inside a
 * padded, nested-scroll LazyColumn. ShowNoContentWidget is the empty-state view for the same tab.
 * The grouping is rebuilt from uiState on every recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.rememberViewInteropNestedScrollConnection
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.quests.details.presentation.view.widgets.data.ResourceCategoryModel

@Composable
internal fun QuestResourcesScreen(
  uiState: QuestUiState,
  onResourceClicked: (QuestResourceData) -> Unit
) {
  val viewModel: QuestDetailsViewModel = hiltViewModel()
  var loading by rememberSaveable { mutableStateOf(true) }
  var noContent by rememberSaveable { mutableStateOf(false) }
  var resourcesList = rememberSaveable { mutableListOf<ResourceCategoryModel>() }

  // loading mirrors uiState on every recomposition, so its saved value is overwritten each time.
  loading = uiState.resourceLoading

  if (uiState.questResources.isNullOrEmpty()) {
    noContent = true
  } else {
    noContent = false
    // A TITLE entry opens a new category; the entries after it belong to that category
    val resources = ArrayList<ResourceCategoryModel>()
    var currentCategory: ResourceCategoryModel? = null
    // Example: [TITLE A, x, y, TITLE B, z] yields A with [x, y] and B with [z]; entries before the
    // first TITLE have no category and are dropped.
    uiState.questResources!!.forEach { resource ->
      if (resource.type == QuestResourceDataType.TITLE) {
        var categoryTitle = resource.title
        // Only the exact title "Author Avatars" is swapped for the localized string; other titles
        // are shown as received.
        if (categoryTitle == "Author Avatars") categoryTitle =
          viewModel.questDetailsHelper.getContext().getString(R.string.author_avatars)
        currentCategory = ResourceCategoryModel(
          categoryTitle, mutableListOf()
        )
        resources.add(currentCategory!!)
      } else {
        currentCategory?.let {
          (it.items as MutableList<QuestResourceData>).add(resource)
        }
      }
    }
    // Replaces the saved list with the freshly built one whenever there is content; when there is
    // none, the list from rememberSaveable is passed on unchanged.
    resourcesList = resources.toMutableStateList()
  }
  val isCompactScreen = isCompactWidth()
  val isMidScreen = isMediumWidth()
  // This is the content width after subtracting the horizontal padding on both sides; for a 400dp
  // screen in compact mode it is 400dp minus twice space16.
  val screenWidth =
    LocalConfiguration.current.screenWidthDp.dp - (2 * if (isCompactScreen) SpacingTokens.space16 else SpacingTokens.space36)
  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = if (isCompactScreen) SpacingTokens.space16 else SpacingTokens.space36)
      .nestedScroll(rememberViewInteropNestedScrollConnection())
  ) {
    resourceListContent(
      list = resourcesList, loading, noContent, isCompactScreen, isMidScreen,
      screenWidth, onResourceClicked
    )
  }
}

@Composable
internal fun ShowNoContentWidget() {
  // Places the empty state 50dp below the top, aligned to the top start.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(top = 50.dp), contentAlignment = Alignment.TopStart
  ) {
    EmptyStateComposables.EmptyStateScreen(
      imgId = R.drawable.ic_resources_empty,
      title = stringResource(id = R.string.no_resources),
      paragraph = stringResource(id = R.string.no_resources_paragraph)
    )
  }
}
