/*
 * Draws a sales screen from the view model's state. A LazyColumn renders each SalesSection
 * according to its type, and a Scaffold adds a bottom learn-more bar, a centered call-to-action
 * button and a back icon that publishes a close event. One derived flag, plansOnScreen, is
 * computed from the list's visible item keys and drives both floating widgets. The button shows
 * only while no PLANS item is visible, and the learn-more bar only while one is. The button and
 * the flag share one LazyListState, and a loading overlay follows the Scaffold.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.extensions.gesturesDisabled
import com.obdavex.mva.core.compose.extensions.isTablet
import com.obdavex.mva.core.compose.view.MVWingsLoader
import com.obdavex.mva.core.compose.view.PurpleButton
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.sales.domain.model.SalesSection
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesBUIEvent
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesUIState
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModel

import kotlinx.coroutines.launch

/**
 * Shows a full-width button, or a half-width one on tablets, that scrolls the list down to the
 * plans; SalesComponent passes visible as the inverse of plansOnScreen.
 */
@Composable
private fun FloatingCTAWidget(
  sections: List<SalesSection>,
  listState: LazyListState,
  visible: Boolean,
) {
  // This scope is tied to this composable, so a running scroll is cancelled if the button leaves
  // composition.
  val scope = rememberCoroutineScope()
  // The slide lambdas get the button's full height, so a button 48 px tall enters from 24 px below
  // its place and leaves toward the same offset.
  AnimatedVisibility(
    visible = visible,
    enter = fadeIn() + slideInVertically { it / 2 },
    exit = fadeOut() + slideOutVertically { it / 2 },
    content = {
      PurpleButton(
        Modifier.padding(horizontal = 20.dp),
        Modifier.fillMaxWidth(if (isTablet()) 0.5f else 1f),
        text = stringResource(R.string.become_mv_member),
        onClick = {
          scope.launch {
            // This scrolls to the first PLANS section. The index is looked up at click time, so it
            // follows the current list.
            listState.animateScrollToItem(sections.indexOfFirst { it.type == SalesSection.Type.PLANS })
          }
        }
      )
    }
  )
}

@Composable
private fun FloatingLearnMoreWidget(
  state: SalesUIState.LearnMoreState,
  plansOnScreen: Boolean
) {
  // Both conditions must hold, so the bar stays hidden whenever the state turns showFloating off,
  // even with PLANS on screen.
  AnimatedVisibility(
    visible = state.showFloating && plansOnScreen,
    enter = fadeIn(),
    exit = fadeOut(),
    content = {
      SalesBLearnMoreWidget(
        animate = state.animate,
        isFloating = true
      )
    }
  )
}

@Composable
private fun ProgressWidget(isLoading: Boolean) {
  // Nothing is composed while not loading, so the overlay costs nothing in the normal state.
  if (!isLoading) return
  // Past the early return isLoading is always true, so this box always passes true to
  // gesturesDisabled and lays a 20 percent alpha tint over the whole area.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(MaterialTheme.colors.weak.copy(alpha = 0.2f))
      .gesturesDisabled(isLoading)
  ) {
    MVWingsLoader(
      modifier = Modifier.align(Alignment.Center),
      colorResId = R.color.purple_set
    )
  }
}

@Composable
fun SalesComponent(
  viewModel: SalesViewModel,
) {
  // This one state is used for three things: the list itself, the button's scroll and the
  // visibility check behind plansOnScreen.
  val listState = rememberLazyListState()
  // Every child below reads this single snapshot of the UI state, taken once per composition.
  val state = viewModel.uiState.value
  // derivedStateOf makes readers recompose only when this Boolean flips, not on every scroll frame
  // that changes layoutInfo.
  val plansOnScreen by remember { derivedStateOf { listState.isItemInView(SalesSection.Type.PLANS) } }
  Scaffold(
    bottomBar = {
      FloatingLearnMoreWidget(
        state = state.learnMore,
        plansOnScreen = plansOnScreen
      )
    },
    floatingActionButton = {
      FloatingCTAWidget(state.sections, listState, !plansOnScreen)
    },
    floatingActionButtonPosition = FabPosition.Center,
    content = {
      Box(modifier = Modifier.fillMaxSize().padding(it)) {
        // Items are keyed by section type, and Compose requires unique keys, so each type may
        // appear at most once; isItemInView relies on the same keys to find PLANS.
        LazyColumn(
          modifier = Modifier.fillMaxSize(),
          state = listState,
          content = {
            val sections = state.sections
            items(
              count = sections.size,
              key = { i -> sections[i].type },
              itemContent = {
                val section = sections[it]
                val num = section.num
                when (section.type) {
                  // Most sections receive the section's num; FAQS and STORIES do not, and STORIES
                  // takes the stories list from the state instead.
                  SalesSection.Type.CATEGORIES -> SalesBCategoriesWidget(
                    num = num,
                    questCovers = state.questCovers
                  )

                  SalesSection.Type.MEDITATIONS -> SalesBMeditationsWidget(
                    num = num,
                    meditation = state.meditation
                  )

                  SalesSection.Type.EVENTS -> SalesBEventsWidget(
                    num = num
                  )

                  SalesSection.Type.FAQS -> SalesBFAQsWidget()
                  SalesSection.Type.COMMUNITY -> SalesBCommunityWidget(
                    num = num
                  )

                  SalesSection.Type.MEET_UPS -> SalesBMeetUpsWidget(
                    num = num
                  )

                  SalesSection.Type.CURRICULUM -> SalesBCurriculumWidget(
                    num = num
                  )

                  SalesSection.Type.STORIES -> SalesBStoriesWidget(
                    stories = state.stories
                  )

                  // PLANS is the only section that gets the view model and the section's variant,
                  // and a type not listed in this when composes nothing.
                  SalesSection.Type.PLANS -> SalesPlansWidget(
                    viewModel = viewModel,
                    variant = section.variant
                  )

                  else -> Unit
                }
              }
            )
          }
        )
        // The icon is placed in the same Box after the LazyColumn, so it stays fixed at the top
        // start while the list scrolls beneath it; Color.Unspecified leaves the drawable's own
        // colors untinted.
        Icon(
          painter = painterResource(R.drawable.ic_back_bordered),
          contentDescription = null,
          modifier = Modifier
            .align(Alignment.TopStart)
            .padding(start = 16.dp, top = 22.dp)
            .clickable {
              // The click only publishes CLOSE_SCREEN, and it is the view model's event consumer
              // that acts on it.
              viewModel.publishEvent(
                SalesBUIEvent(SalesBUIEvent.Type.CLOSE_SCREEN)
              )
            },
          tint = Color.Unspecified,
        )
      }
    }
  )
  // The overlay is driven by state.loading alone, and it is composed after the Scaffold.
  ProgressWidget(isLoading = state.loading)
  // This re-runs each time plansOnScreen changes. Once PLANS has been shown and then leaves the
  // viewport, animate is cleared, so the learn-more animation is not replayed on later visits.
  val plansShown = remember { mutableStateOf(false) }
  LaunchedEffect(plansOnScreen) {
    if (plansOnScreen) plansShown.value = true
    // For example, with animate true, scrolling PLANS into view sets plansShown and skips the
    // update. Scrolling away then finds all three conditions true and sends animate false, and
    // later passes find animate false and do nothing.
    if (state.learnMore.animate && !plansOnScreen && plansShown.value) {
      viewModel.updateLearnMore(
        state = state.learnMore.copy(animate = false)
      )
    }
  }
}

/**
 * This matches on item keys, so it works only because the LazyColumn keys each item by its section
 * type.
 */
private fun LazyListState.isItemInView(type: SalesSection.Type) =
  layoutInfo.visibleItemsInfo.any { it.key == type }
