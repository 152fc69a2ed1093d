/*
 * Renders a screen of recommendations drawn from a paged source, plus the header, card mapping and
 * empty-state pieces it uses. The screen composable tells the view model once that it was shown,
 * applies the theme, and hands off to the content composable. The content composable collects the
 * filter state and paging data from the view model. It turns the paging refresh state into
 * loading, offline, error, empty and finished flags and passes them with both click handlers into
 * the scaffold body. Each recommendation becomes a card by its variant, and each card's click
 * sends the original recommendation back to the view model.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.eve.data.model.EveLesson
import com.obdavex.mva.eve.data.model.EveQuest
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.EveResource
import com.obdavex.mva.eve.data.model.Author
import java.io.IOException

/**
 * Fixed sample values, one for each recommendation variant, with empty media and thumbnail URLs.
 */
private val sampleLessonRecommendation = EveRecommendation.LessonRecommendation(
  reason = "Perfect for your morning routine",
  lesson = EveLesson(
    id = "1",
    title = "The Power of Visualization",
    duration = "15 min",
    position = 1,
    mediaUrl = "",
    rating = 4.8f,
    programId = "q1",
    programSlug = "video",
    programTitle = "Mind Power",
  ),
)

private val sampleQuestRecommendation = EveRecommendation.QuestRecommendation(
  reason = "Based on your mindfulness interest",
  program = EveQuest(
    id = "2",
    title = "14 Days to Becoming Fearless",
    subtitle = "28 days",
    averageRating = 4.9f,
    lessonCount = 28,
    daysCount = 14,
    shortThumbnailUrl = "",
    authors = listOf(Author(name = "Jordan Ellery")),
  ),
)

private val sampleResourceRecommendation = EveRecommendation.ResourceRecommendation(
  reason = "Great for stress relief before bed",
  resource = EveResource(
    id = "3",
    title = "Deep Sleep Meditation",
    duration = "20 min",
    contentType = "meditation",
    averageRatings = 4.7f,
    thumbnailUrl = "",
    author = Author(name = "Morgan Tallis"),
    tags = listOf("sleep"),
  ),
)

@Composable
fun EveMyRecommendationsScreen(
  showChatHistory: Boolean,
  viewModel: EveRecommendationsViewModel = hiltViewModel<EveMyRecommendationsViewModel>(),
  onChatHistoryClick: () -> Unit,
  onCloseClick: () -> Unit,
  onStartChatClick: () -> Unit,
) {
  // Keyed on Unit, so this runs once each time the screen enters composition and not on later
  // recompositions.
  LaunchedEffect(Unit) {
    viewModel.onScreenShown()
  }
  MVTheme(dynamicColor = true) {
    EveMyRecommendationsContent(
      viewModel = viewModel,
      showChatHistory = showChatHistory,
      onChatHistoryClick = onChatHistoryClick,
      onCloseClick = onCloseClick,
      onStartChatClick = onStartChatClick,
    )
  }
}

@Composable
fun EveMyRecommendationsContent(
  viewModel: EveRecommendationsViewModel,
  showChatHistory: Boolean,
  onChatHistoryClick: () -> Unit,
  onCloseClick: () -> Unit,
  onStartChatClick: () -> Unit = onCloseClick,
) {
  val context = LocalContext.current

  // Keyed on the view model and the callback, so the lambda stays the same object across
  // recompositions and is rebuilt only when either changes; the view model is notified before the
  // caller's navigation runs.
  val onStartChat =
    remember(viewModel, onStartChatClick) {
      {
        viewModel.onStartChatClicked()
        onStartChatClick()
      }
    }

  // The current context is captured and passed to the view model with the clicked item, and the
  // lambda is rebuilt if the context changes.
  val onRecommendationClick: (EveRecommendation) -> Unit =
    remember(viewModel, context) { { rec -> viewModel.onRecommendationClicked(context, rec) } }

  // Collect lifecycle-aware state
  val filterState by viewModel.filterFlow.collectAsStateWithLifecycle()
  val lazyPagingItems = viewModel.pagingData.collectAsLazyPagingItems()

  // Only the refresh state drives the flags below, so append or prepend failures never turn the
  // screen into an error or empty state.
  val loadState = lazyPagingItems.loadState.refresh
  val isLoading = loadState is LoadState.Loading
  // Saveable, so it survives configuration changes, but the effect below overwrites it every time
  // the refresh state changes.
  var refreshMsg by rememberSaveable { mutableStateOf<String?>(null) }

  // Restarts whenever the refresh state object changes; an error stores its localized message,
  // which can itself be null, and any other state clears it.
  LaunchedEffect(loadState) {
    when (loadState) {
      is LoadState.Error -> {
        refreshMsg = loadState.error.localizedMessage
      }

      else -> {
        refreshMsg = null
      }
    }
  }

  // Worked cases: Error(IOException) gives hasNoInternetError true, hasError false and emptyData
  // false; an error of another type gives hasError true; NotLoading with 0 items gives emptyData
  // true; Loading with 0 items gives emptyData false.
  val isRefreshError = loadState is LoadState.Error
  // A refresh that failed with an IOException is shown as a connectivity problem
  val hasNoInternetError = (loadState as? LoadState.Error)?.error is IOException
  val hasError = !hasNoInternetError && isRefreshError
  val emptyData =
    !isLoading && !hasNoInternetError && !hasError && lazyPagingItems.itemCount == 0
  // With chat history shown this is always true; otherwise it is true only in NotLoading, and
  // stays false while loading or after an error.
  val loadFinished = showChatHistory || loadState is LoadState.NotLoading

  val screenHeight = getScreenSizeDp().height

  // The scaffold's inner padding reserves room for the top bar, and the body receives it so the
  // list is not drawn underneath the bar.
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      EveRecommendationsTopBar(
        onCloseClick = onCloseClick,
        onChatHistoryClick = onChatHistoryClick,
      )
    },
    containerColor = MaterialTheme.colorScheme.surface,
  ) { innerPadding ->
    RecommendationsPaddedContent(
      padding = innerPadding,
      screenHeight = screenHeight,
      viewModel = viewModel,
      filterState = filterState,
      lazyPagingItems = lazyPagingItems,
      onStartChat = onStartChat,
      onRecommendationClick = onRecommendationClick,
      emptyData = emptyData,
      loadFinished = loadFinished,
      isLoading = isLoading,
      hasNoInternetError = hasNoInternetError,
      hasError = hasError,
    )
  }
}

// Map EveRecommendation variant to corresponding card composable.
@Composable
fun EveRecommendationItem(
  recommendation: EveRecommendation,
  onClick: (EveRecommendation) -> Unit,
) {
  // Every branch fills the width and wraps the click so it passes back the same recommendation
  // object, letting the caller handle all three variants with one callback.
  when (recommendation) {
    is EveRecommendation.QuestRecommendation ->
      ProgramCard(
        questRecommendation = recommendation,
        modifier = Modifier.fillMaxWidth(),
        onContinueClick = { onClick(recommendation) },
      )

    is EveRecommendation.ResourceRecommendation ->
      AudioCard(
        resourceRecommendation = recommendation,
        modifier = Modifier.fillMaxWidth(),
        onClick = { onClick(recommendation) },
      )

    is EveRecommendation.LessonRecommendation ->
      LessonCard(
        lessonRecommendation = recommendation,
        modifier = Modifier.fillMaxWidth(),
        onClick = { onClick(recommendation) },
      )
  }
}

/**
 * Empty state for the main list: the assistant icon, a centered title and subtitle, and a
 * pill-shaped outlined button that calls onAction.
 */
@Composable
fun EveRecommendationsEmptyState(onAction: () -> Unit, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(Dimens.space20),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Color.Unspecified draws the drawable in its own colors instead of tinting it with the
    // current content color.
    Icon(
      painter = painterResource(id = R.drawable.ic_eve_ai),
      contentDescription = null,
      modifier = Modifier.size(64.dp),
      tint = Color.Unspecified,
    )

    // The inner column uses tighter 8 spacing between title and subtitle, while the outer column
    // spaces the icon, the text block and the button by 20.
    Column(
      verticalArrangement = Arrangement.spacedBy(Dimens.space8),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(id = R.string.eve_recommendations_empty_title),
        color = getZeebra(MaterialTheme.colorScheme),
        textAlign = TextAlign.Center,
        style = getTitle3(MaterialTheme.typography),
      )

      Text(
        text = stringResource(id = R.string.eve_recommendations_empty_subtitle),
        color = getModest(MaterialTheme.colorScheme),
        textAlign = TextAlign.Center,
        style = getBody2(MaterialTheme.typography),
      )
    }

    OutlinedButton(
      onClick = onAction,
      shape = RoundedCornerShape(24.dp),
      border = BorderStroke(1.dp, eveBackgroundCanvasBorder()),
      contentPadding = PaddingValues(horizontal = Dimens.space16, vertical = Dimens.space10),
    ) {
      Text(
        stringResource(id = R.string.eve_recommendations_empty_action),
        textAlign = TextAlign.Center,
        style =
          getButtonS2(MaterialTheme.typography).copy(
            color = getDelicate(MaterialTheme.colorScheme)
          ),
      )
    }
  }
}

/**
 * Tab variant of the empty state: the caller supplies the icon resource and title, and the
 * subtitle and button label come from fixed string resources. No tint is given, so the icon takes
 * the current content color. It is 48 dp instead of 64 dp, and the title and subtitle use other
 * theme colors and a headline style.
 */
@Composable
fun EveTabRecommendationsEmptyState(
  icon: Int,
  title: String,
  onAction: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(Dimens.space20),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Icon(
      painter = painterResource(id = icon),
      contentDescription = null,
      modifier = Modifier.size(48.dp),
    )

    Column(
      verticalArrangement = Arrangement.spacedBy(Dimens.space8),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = title,
        color = getDelicate(MaterialTheme.colorScheme),
        textAlign = TextAlign.Center,
        style = getHeadline3(MaterialTheme.typography),
      )

      Text(
        text = stringResource(id = R.string.eve_tab_empty_subtitle),
        color = getWeak(MaterialTheme.colorScheme),
        textAlign = TextAlign.Center,
        style = getBody2(MaterialTheme.typography),
      )
    }

    OutlinedButton(
      onClick = onAction,
      shape = RoundedCornerShape(24.dp),
      border = BorderStroke(1.dp, eveBackgroundCanvasBorder()),
      contentPadding = PaddingValues(horizontal = Dimens.space16, vertical = Dimens.space10),
    ) {
      Text(
        stringResource(id = R.string.eve_recommendations_empty_action),
        textAlign = TextAlign.Center,
        style =
          getButtonS2(MaterialTheme.typography).copy(
            color = getDelicate(MaterialTheme.colorScheme)
          ),
      )
    }
  }
}

/**
 * Fixed, centered header with the assistant icon, a title and a subtitle; it takes no parameters
 * and reads everything from resources and the theme.
 */
@Composable
fun RecommendationsHeader() {
  Column(
    modifier = Modifier.fillMaxWidth().padding(top = Dimens.space24, bottom = Dimens.space16),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Icon(
      painter = painterResource(id = R.drawable.ic_eve_ai),
      contentDescription = null,
      modifier = Modifier.size(48.dp),
      tint = Color.Unspecified,
    )

    // Explicit spacers give unequal gaps, 12 after the icon and 8 between the texts, which a
    // single spacedBy arrangement could not.
    Spacer(modifier = Modifier.height(Dimens.space12))

    Text(
      text = stringResource(id = R.string.eve_my_recommendations_title),
      color = getZeebra(MaterialTheme.colorScheme),
      textAlign = TextAlign.Center,
      style = getTitle3(MaterialTheme.typography),
    )

    Spacer(modifier = Modifier.height(Dimens.space8))

    Text(
      text = stringResource(id = R.string.eve_my_recommendations_subtitle),
      color = getModest(MaterialTheme.colorScheme),
      textAlign = TextAlign.Center,
      style = getBody2(MaterialTheme.typography),
    )
  }
}
