/*
 * Compose UI for a multi-page quiz that ends in choosing a pathway. PathwaysQuizScreen owns a
 * pager with one page per QuizAnswers entry and a Toolbar whose TabIndicators show progress and
 * whose back action scrolls one page back. Only the page the pager has settled on draws content:
 * the SELECT_PATHWAYS page shows SelectPathways, and every other page shows PathwayQuizQuestion.
 * SelectPathways reads the view model's uiState, lists pathways through PathwaysList and
 * PathwayItem, and opens a pathway once the state reports success together with a pathway URL.
 * Each time the settled page changes, the view model restores the view state for that page.
 */
package unnamed

import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.nextgen.EmptyStateScreen
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle
import kotlinx.collections.immutable.ImmutableList
import com.obdavex.mva.pathways.domain.model.Pathway
import kotlinx.coroutines.launch

/**
 * Empty-state view with a single try-again button that calls onRetry. SelectPathways passes its
 * back action here, so tapping try again moves the pager to the previous page.
 */
@Composable
internal fun ErrorContent(onRetry: () -> Unit) {
  EmptyStateScreen(
    iconRes = R.drawable.ic_lock_error,
    title = stringResource(R.string.oops_we_encountered_an_issue),
    description = stringResource(R.string.sorry_hit_a_snag_preparing_experience_try_again),
    primaryActionText = stringResource(R.string.try_again),
    modifier = Modifier.fillMaxWidth().padding(vertical = SpacingTokens.space40),
    iconTint = getZeebra(MaterialTheme.colorScheme),
    iconSize = 42.dp,
    backgroundColor = Color.Transparent,
    onPrimaryClick = onRetry,
  )
}

/**
 * Draws nothing when pathway is null. It is a BoxScope extension so the continue button, a sibling
 * of the Column, can be aligned to the bottom centre of the parent Box. The button therefore
 * overlays the column, and the 40 dp spacer at the column's end leaves space below the text.
 */
@Composable
internal fun BoxScope.MatchedPathway(pathway: Pathway?, modifier: Modifier, onClick: () -> Unit) {
  if (pathway == null) return
  val isCompactWidth = isCompactWidth()
  val isMediumWidth = isMediumWidth()
  Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    Text(
      text = stringResource(R.string.your_match),
      modifier = Modifier.fillMaxWidth().padding(bottom = SpacingTokens.space16),
      style = MaterialTheme.typography.getTitle2(),
      textAlign = if (isCompactWidth) TextAlign.Start else TextAlign.Center,
      color = getPotent(MaterialTheme.colorScheme),
    )
    // The image keeps a 16:9 ratio, so its height follows from its width. For example, 300 dp of
    // available width on a compact screen gives 300 × 1 = 300 dp wide and about 168.75 dp high.
    val imageWidthFraction = if (isCompactWidth) 1f else 0.7f
    urlImageCompact(
      modifier = Modifier.fillMaxWidth(imageWidthFraction)
        .aspectRatio(16f / 9f)
        .clip(RoundedCornerShape(Spacing.Space16)),
      url = pathway.coverUrl,
      contentScale = ContentScale.Crop,
    )
    Text(
      text = stringResource(R.string.pathway_collection, pathway.title),
      style = MaterialTheme.typography.getHeadline2(),
      modifier = Modifier.padding(
        top = if (isCompactWidth) SpacingTokens.space32 else SpacingTokens.space36,
        bottom = SpacingTokens.space8,
      ),
      textAlign = TextAlign.Center,
      color = getPotent(MaterialTheme.colorScheme)
    )

    Text(
      text = pathway.description,
      style = MaterialTheme.typography.getBody2(),
      textAlign = TextAlign.Center,
      color = getModest(MaterialTheme.colorScheme)
    )
    Row(
      modifier = Modifier.padding(
        vertical = if (isCompactWidth) SpacingTokens.space16 else SpacingTokens.space24
      ),
      horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
      verticalAlignment = Alignment.CenterVertically
    ) {
      HorizontalDivider(
        modifier = Modifier.weight(1f),
        color = getBorderLight(MaterialTheme.colorScheme),
      )

      Text(
        text = stringResource(R.string.what_s_included),
        style = MaterialTheme.typography.getCaption3(),
        color = getDelicate(MaterialTheme.colorScheme)
      )

      HorizontalDivider(
        modifier = Modifier.weight(1f),
        color = getBorderLight(MaterialTheme.colorScheme),
      )
    }

    // At most the first nine program cover URLs are passed. A pathway with 12 programs sends 9,
    // and one with 4 programs sends all 4.
    salesProgramsCovers(
      programsCount = 3,
      programsCovers = pathway.programs.map { it.coverUrl }.take(9),
      spacePadding = if (isCompactWidth) SpacingTokens.space12 else SpacingTokens.space16
    )

    Text(
      text = stringResource(R.string.and_more),
      style = MaterialTheme.typography.getBody2(),
      color = getModest(MaterialTheme.colorScheme),
      textAlign = TextAlign.Center,
      modifier = Modifier
        .padding(
          top = SpacingTokens.space10,
          bottom = SpacingTokens.space20
        )
    )

    Spacer(Modifier.height(SpacingTokens.space40))
  }

  // Compact width is checked before medium width. The button takes 80% of the width on compact
  // screens, 35% on medium screens and 20% on anything wider.
  val buttonWidthFraction = if (isCompactWidth) 0.8f else if (isMediumWidth) 0.35f else 0.2f
  MVButton(
    text = stringResource(R.string.continue_button),
    onClick = onClick,
    style = MVButtonStyle.PRIMARY,
    size = MVButtonSize.LARGE,
    modifier = Modifier.fillMaxWidth(buttonWidthFraction)
      .align(Alignment.BottomCenter)
      .padding(bottom = SpacingTokens.space10)
      .navigationBarsPadding()
  )
}

/**
 * A null pathway renders a placeholder card: it has empty text, no icon, no cover and clicks are
 * disabled. A pathway whose slug has no style entry renders nothing. The onClick callback receives
 * the pathway together with its resolved localized title.
 */
@Composable
internal fun ContentListScope.PathwayItem(
  pathway: Pathway? = null,
  onClick: (Pathway, String) -> Unit = { _, _ -> }
) {
  // Maps the five known slugs to an icon, title and subtitle. The mapping is recomputed only when
  // the pathway argument changes, and any other slug, or a null pathway, yields null.
  val quizPathway = remember(pathway) {
    when (pathway?.slug) {
      "speaking-authorship" -> QuizPathwayStyle(
        iconRes = R.drawable.ic_mic,
        titleRes = R.string.quiz_speaking_title,
        subtitleRes = R.string.quiz_speaking_subtitle,
      )

      "manifesting" -> QuizPathwayStyle(
        iconRes = R.drawable.ic_sun_outlined,
        titleRes = R.string.quiz_manifesting_title,
        subtitleRes = R.string.quiz_manifesting_subtitle,
      )

      "exponential-entrepreneur" -> QuizPathwayStyle(
        iconRes = R.drawable.ic_magic_wing,
        titleRes = R.string.quiz_entrepreneur_title,
        subtitleRes = R.string.quiz_entrepreneur_subtitle,
      )

      "longevity" -> QuizPathwayStyle(
        iconRes = R.drawable.ic_dumbbell,
        titleRes = R.string.quiz_longevity_title,
        subtitleRes = R.string.quiz_longevity_subtitle,
      )

      "love-family" -> QuizPathwayStyle(
        iconRes = R.drawable.ic_heart_outlined,
        titleRes = R.string.quiz_family_title,
        subtitleRes = R.string.quiz_family_subtitle,
      )

      else -> null
    }
  }

  // Real pathways without a style are skipped entirely, so the list shows only the five styled
  // slugs plus any null placeholders.
  if (pathway != null && quizPathway == null) return

  // The title is resolved here so that the same string is both displayed and handed to onClick.
  val title = if (quizPathway == null) "" else stringResource(quizPathway.titleRes)
  val description = if (quizPathway == null) "" else stringResource(quizPathway.subtitleRes)
  val isCompactWidth = isCompactWidth()
  // The height is the intrinsic minimum, so the Box is as tall as the Row content and the
  // matchParentSize cover fills exactly that area. Padding comes before clip, so the bottom
  // spacing lies outside the rounded, clickable region.
  Box(
    modifier = Modifier.fillMaxWidth()
      .height(IntrinsicSize.Min)
      .padding(bottom = if (isCompactWidth) SpacingTokens.space16 else SpacingTokens.space24)
      .clip(RoundedCornerShape(Spacing.Space12))
      .clickableItem(
        enabled = pathway != null,
        scope = { this@PathwayItem },
        onClick = { if (pathway != null) onClick(pathway, title) },
      ),
    contentAlignment = Alignment.TopStart
  ) {

    // The blurred cover is drawn first, behind the overlay Row, and only for real pathways.
    pathway?.let {
      urlImageCompact(
        url = it.textlessCoverUrl,
        modifier = Modifier.matchParentSize()
          .blur(BlurDimens.coverBlur),
        contentScale = ContentScale.Crop
      )
    }
    Row(
      modifier = Modifier.fillMaxWidth()
        .background(
          // The blur modifier only takes effect from Android 12 on
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            ColorPalette.overlayOpaque
          else
            ColorPalette.overlayTranslucent
        )
        .padding(
          all = when {
            // Compact screens use 16 dp inner padding on all sides, and wider screens use 20 dp.
            isCompactWidth -> SpacingTokens.space16
            else -> SpacingTokens.space20
          },
        ),
      horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
      verticalAlignment = Alignment.Top
    ) {
      // The icon appears only when a style exists, so placeholders have none.
      quizPathway?.let {
        Icon(
          imageVector = ImageVector.vectorResource(it.iconRes),
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          tint = ColorPalette.overlayText
        )
      }
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = title,
          style = MaterialTheme.typography.getTitle5(),
          color = ColorPalette.overlayText
        )
        // Placeholders allow two lines here, while real items are cut to a single line.
        Text(
          text = description,
          style = MaterialTheme.typography.getBody2(),
          color = ColorPalette.overlaySubtext,
          maxLines = if (pathway == null) 2 else 1
        )
      }
    }
  }
}

/**
 * An empty list switches the shimmer flag on. Otherwise every entry, including null placeholders,
 * goes through PathwayItem, which may draw nothing for unknown slugs.
 */
@Composable
internal fun PathwaysList(
  list: ImmutableList<Pathway?>,
  onClick: (Pathway, String) -> Unit
) {
  MvSalesContentListUtil(
    modifier = Modifier.fillMaxWidth(),
    shouldShowShimmer = list.isEmpty(),
  ) {
    list.forEach { item ->
      PathwayItem(
        pathway = item,
        onClick = onClick
      )
    }
  }
}

@Composable
fun PathwaysQuizScreen(vm: PathwayQuestsViewModel) {
  val scope = rememberCoroutineScope()
  val uiState by vm.uiState.collectAsStateWithLifecycle()
  // The page count equals the number of QuizAnswers entries, and each page index maps to the entry
  // at that position.
  val pagerState = rememberPagerState { QuizAnswers.entries.size }
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      Toolbar(
        currentTab = QuizAnswers.entries[pagerState.currentPage],
        onBack = {
          scope.launch {
            // Steps back from whichever page is current when the toolbar back button is pressed.
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
          }
        },
      )
    },
    contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
  ) { innerPadding ->
    HorizontalPager(
      state = pagerState,
      modifier = Modifier.fillMaxSize().padding(innerPadding),
      userScrollEnabled = true,
      pageSpacing = SpacingTokens.space0
    ) { page ->
      val pageType = QuizAnswers.entries[page]

      // The same modifier is shared by both page kinds, so they get identical size and horizontal
      // padding.
      val modifier = Modifier.fillMaxSize().padding(horizontal = SpacingTokens.space16)

      // Both lambdas capture the index of the page being composed, not the pager's current page.
      // Pressing next on page 2 always targets page 3.
      val nextPage: () -> Unit = { scope.launch { pagerState.animateScrollToPage(page + 1) } }
      val previousPage: () -> Unit = { scope.launch { pagerState.animateScrollToPage(page - 1) } }

      when {
        // Content is drawn only for the settled page, so neighbouring pages appear empty while a
        // swipe is in progress. Since the pager keeps user scrolling enabled, a swipe is one way
        // to reach each page.
        pageType == QuizAnswers.SELECT_PATHWAYS && page == pagerState.settledPage -> {
          SelectPathways(
            modifier = modifier,
            uiState = uiState,
            onSelected = vm::selectPathway,
            onBack = previousPage,
            onPathwayClick = { pathwayUrl ->
              CurrentActivityHolder.getCurrentActivity()?.let {
                // The pathway opens only if an activity is currently available; otherwise the
                // click does nothing.
                RoutingManager.openPathway(it, pathwayUrl)
              }
            },
          )
        }

        page == pagerState.settledPage -> {
          // Any settled page other than SELECT_PATHWAYS shows a question driven directly by the
          // view model.
          PathwayQuizQuestion(
            vm = vm,
            modifier = modifier,
            onNext = nextPage,
            onBack = previousPage,
          )
        }
      }
    }
  }

  // The effect restarts each time settledPage changes and restores the view state for the page the
  // pager has settled on.
  LaunchedEffect(pagerState.settledPage) {
    vm.restoreViewState(pagerState.settledPage)
  }
}

@Composable
internal fun SelectPathways(
  modifier: Modifier,
  onBack: () -> Unit,
  onPathwayClick: (String) -> Unit,
  uiState: PathwaysQuizUiState,
  onSelected: (Pathway, String) -> Unit
) {
  val title = stringResource(R.string.pathway_quiz_select_title)
  Column(
    modifier = modifier,
    horizontalAlignment = if (isCompactWidth()) Alignment.Start
    else Alignment.CenterHorizontally
  ) {
    Text(
      text = title,
      style = MaterialTheme.typography.getTitle2(),
      color = getPotent(MaterialTheme.colorScheme)
    )

    Text(
      text = stringResource(R.string.pathway_quiz_select_subtitle),
      style = MaterialTheme.typography.getBody2(),
      color = getDelicate(MaterialTheme.colorScheme),
      modifier = Modifier.padding(
        top = SpacingTokens.space6,
        bottom = if (isCompactWidth()) SpacingTokens.space32 else SpacingTokens.space36
      )
    )

    // Fades between loading states. While Loading, the list is shown with a no-op click, so
    // pathways can be seen but not selected. In LoadMoreLoading and Success, clicks call
    // onSelected. In Error, ErrorContent is shown and its retry action goes back one page.
    AnimatedContent(
      targetState = uiState.loadingState,
      modifier = Modifier.fillMaxWidth(),
      transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { loadingState ->
      when (loadingState) {
        is PathwaysQuizUiState.LoadingState.Loading -> PathwaysList(
          list = uiState.pathways,
          onClick = { _, _ -> }
        )

        is PathwaysQuizUiState.LoadingState.LoadMoreLoading,
        is PathwaysQuizUiState.LoadingState.Success -> PathwaysList(
          list = uiState.pathways,
          onClick = onSelected
        )

        is PathwaysQuizUiState.LoadingState.Error -> ErrorContent(onBack)
      }
    }
  }

  // Runs again whenever either the loading state or the pathway URL changes. The pathway is opened
  // only when the state is Success and the URL is non-null. If the state leaves Success and later
  // returns to it with the same URL, the URL is opened again.
  LaunchedEffect(uiState.loadingState, uiState.pathwayUrl) {
    if (uiState.loadingState is PathwaysQuizUiState.LoadingState.Success) {
      uiState.pathwayUrl?.let(onPathwayClick)
    }
  }
}

/**
 * Draws one equal-width bar per QuizAnswers entry. A bar is active when the current tab compares
 * greater than or equal to its entry in enum order. For example, with the second entry current,
 * the first two bars are active and the rest are subtle.
 */
@Composable
internal fun TabIndicators(
  currentTab: QuizAnswers,
) {
  // The indicator row spans 80% of the width on compact screens, 65% on medium screens and 40%
  // otherwise.
  Row(
    modifier = Modifier.fillMaxWidth(
      fraction = if (isCompactWidth()) 0.8f
      else if (isMediumWidth()) 0.65f else 0.4f
    ),
    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
    verticalAlignment = Alignment.Top
  ) {
    QuizAnswers.entries.forEach {
      Box(
        modifier = Modifier.weight(1f)
          .height(height = 4.dp)
          .background(
            shape = CircleShape,
            color = if (currentTab >= it) {
              ColorPalette.indicatorActive
            } else {
              getZeebraSubtle(MaterialTheme.colorScheme)
            }
          ),
      )
    }
  }
}

/**
 * Wraps ToolbarV2 with TabIndicators as its content. On the last QuizAnswers entry it drops the
 * bottom border and fades its background to transparent; on other pages it fades the background
 * back to the theme colour.
 */
@Composable
internal fun Toolbar(
  currentTab: QuizAnswers,
  onBack: () -> Unit,
) {
  val isLastPage = currentTab == QuizAnswers.entries.last()
  // The colour animates between transparent and the theme background rather than switching at once
  // when the last page is reached or left.
  val backgroundColor by animateColorAsState(
    if (isLastPage) Color.Transparent
    else getBackground(MaterialTheme.colorScheme)
  )
  ToolbarV2(
    modifier = Modifier.fillMaxWidth(),
    addHorizontalPadding = true,
    hasBottomBorder = !isLastPage,
    backgroundColor = backgroundColor,
    content = {
      TabIndicators(
        currentTab = currentTab,
      )
    },
    onBackButtonClick = { onBack() },
  )
}
