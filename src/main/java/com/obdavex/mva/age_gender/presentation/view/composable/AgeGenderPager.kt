/*
 * Shows a two-step screen that collects a date of birth and a gender from an AgeGenderViewState
 * and sends each user action out as an AgeGenderEvent through the events callback. When
 * showWarningScreen is set, the warning view is shown instead. Otherwise a pager with swiping
 * turned off shows the step named by each entry of viewState.page, and it is scrolled in code to
 * the index of viewState.currentPage. Below the pager, a button for the visible step slides in
 * once that step has a value. While isLoading is true, a scrim with a loader covers everything.
 */
package com.obdavex.mva.age_gender.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.obdavex.mva.R
import com.obdavex.mva.age_gender.presentation.view.AgeGenderEvent
import com.obdavex.mva.age_gender.presentation.view.AgeGenderViewState
import com.obdavex.mva.age_gender.presentation.view.CaptureUserProfile
import com.obdavex.mva.age_gender.presentation.view.GenderType
import com.obdavex.mva.common.TimeUtils
import com.obdavex.mva.core.compose.extensions.gesturesDisabled
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.view.MVWingsLoader
import com.obdavex.mva.core.compose.view.PurpleButton
import com.obdavex.mva.onboarding.presentation.view.composables.MVPagerIndicator
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The state is read-only here: every change goes out as an event, and the caller is expected to
 * send back a new viewState. The default no-op callback lets previews render without a handler.
 */
@Composable
internal fun AgeGenderPager(
  viewState: AgeGenderViewState,
  events: (AgeGenderEvent) -> Unit = {}
) {
  if (viewState.showWarningScreen) {
    Surface(color = MaterialTheme.colors.panda) {
      AgeGenderWarningComposeView(events)
    }
  } else {
    Surface(color = MaterialTheme.colors.panda) {
      val pagerState = rememberPagerState()
      val coroutineScope = rememberCoroutineScope()

      Box {
        Column {
          Column(
            Modifier
              .padding(top = 40.dp)
              .fillMaxWidth()
              .wrapContentHeight()
              .verticalScroll(rememberScrollState())
          ) {
            // The dots indicator appears only when more than one step is listed. It shares
            // pagerState with the pager, so it follows programmatic scrolls.
            if (viewState.page.size > 1) {
              Box(
                modifier = Modifier
                  .fillMaxWidth()
                  .wrapContentHeight()
              ) {
                MVPagerIndicator(
                  modifier = Modifier.align(Alignment.Center),
                  state = pagerState
                )
              }
            }

            // The page count is fixed at 2, while the content comes from viewState.page. The guard
            // below draws nothing for any index that the list does not cover.
            HorizontalPager(
              count = 2,
              state = pagerState,
              userScrollEnabled = false
            ) { page ->
              // Our page content
              if (page < 0 || page >= viewState.page.size) return@HorizontalPager

              // Any entry other than AGE draws the gender step.
              if (viewState.page[page] == CaptureUserProfile.AGE) {
                // On a tap, the displayed date is parsed with the pattern "d MMM y", for example
                // "16 Nov 1902". That date is sent as the calendar's starting date.
                CaptureAge(
                  dateOfBirth = viewState.dateOfBirth,
                  onDOBClicked = {
                    val cal = Calendar.getInstance()
                    cal.time = TimeUtils.getDateFromString(
                      viewState.dateOfBirth,
                      "d MMM y"
                    )
                    events(AgeGenderEvent.OpenCalendar(cal.time))
                  }
                )
              } else {
                CaptureGender(
                  type = viewState.genderType,
                  onGenderClicked = {
                    events(AgeGenderEvent.SelectGender(it))
                  }
                )
              }

              // This runs each time a page's content is composed, so the pager keeps following
              // currentPage. For example, with page = [AGE, GENDER] and currentPage = GENDER,
              // indexOf gives 1 and the pager animates to the second step.
              if (viewState.currentPage != null && viewState.page.isNotEmpty()) {
                coroutineScope.launch {
                  val pageIndex = viewState.page.indexOf(viewState.currentPage)
                  pagerState.animateScrollToPage(pageIndex)
                }
              }
            }
          }

          // A weight of 1 gives the row all the height the pager leaves over. Bottom alignment
          // then pins the button to the foot of the screen.
          Row(
            modifier = Modifier
              .weight(weight = 1f, fill = true)
              .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Center
          ) {

            // The pager's current index is checked against the list before indexing it, because
            // the list can be shorter than the pager's fixed count.
            if (pagerState.currentPage < viewState.page.size && pagerState.currentPage >= 0) {
              val density = LocalDensity.current
              if (viewState.page[pagerState.currentPage] == CaptureUserProfile.AGE) {
                // Next appears only once dateOfBirth is non-empty. It slides up from 200dp below,
                // which is converted to pixels with the current density.
                AnimatedVisibility(
                  visible = viewState.dateOfBirth.isNotEmpty(),
                  enter = slideInVertically {
                    with(density) { 200.dp.roundToPx() }
                  }
                ) {
                  PurpleButton(
                    modifier = Modifier
                      .fillMaxWidth()
                      .padding(bottom = 40.dp),
                    boxModifier = Modifier
                      .fillMaxWidth(),
                    text = stringResource(R.string.next),
                    onClick = {
                      coroutineScope.launch {
                        // Navigation carries apiDOBFormat rather than the displayed dateOfBirth
                        // string.
                        events(
                          AgeGenderEvent.NavigateToGender(viewState.apiDOBFormat)
                        )
                      }
                    }
                  )
                }
              } else {
                // Done appears only after a gender other than NONE is chosen.
                AnimatedVisibility(
                  visible = viewState.genderType != GenderType.NONE,
                  enter = slideInVertically {
                    with(density) { 200.dp.roundToPx() }
                  }
                ) {
                  PurpleButton(
                    modifier = Modifier
                      .fillMaxWidth()
                      .padding(bottom = 40.dp),
                    boxModifier = Modifier
                      .fillMaxWidth(),
                    text = stringResource(R.string.text_done),
                    onClick = {
                      coroutineScope.launch {
                        events(AgeGenderEvent.SubmitGender(viewState.genderType))
                      }
                    }
                  )
                }
              }
            }
          }
        }

        // Drawn after the Column inside the same Box, so it sits on top of the pager and buttons.
        if (viewState.isLoading) {
          Loading(showScrim = true)
        }
      }
    }
  }
}

/**
 * Fills the parent and disables gestures on itself. With showScrim, it tints the background with
 * panda at 80% alpha; otherwise the background is transparent. The loader is centred within the
 * given padding.
 */
@Composable
private fun Loading(showScrim: Boolean = false, padding: PaddingValues = PaddingValues()) {
  val bgColor = if (showScrim) {
    MaterialTheme.colors.panda.copy(alpha = 0.80f)
  } else {
    Color.Transparent
  }

  Box(
    modifier = Modifier
      .fillMaxSize()
      .gesturesDisabled(true)
      .background(bgColor)
      .padding(padding),
    contentAlignment = Alignment.Center
  ) {
    MVWingsLoader()
  }
}

/**
 * Lists AGE twice, so both pager pages show the age step. currentPage GENDER is not in that list.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewDesign() {
  AgeGenderPager(
    AgeGenderViewState(
      "16 nov 1902",
      GenderType.NONE,
      true,
      false,
      currentPage = CaptureUserProfile.GENDER,
      page = listOf(CaptureUserProfile.AGE, CaptureUserProfile.AGE)
    )
  )
}
