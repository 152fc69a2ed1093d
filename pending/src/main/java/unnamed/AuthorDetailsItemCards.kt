/*
 * Maps nullable author meditation and program models onto the shared meditation and program card
 * composables. A null model renders its card in the loading state. Meditation clicks go to the
 * tab's handler, and program clicks go to the analytics manager; both use the composition's
 * current Context.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.data.authors.domain.model.AuthorMeditation

@Composable fun AuthorMeditationCard(
  tab: AuthorCategory,
  meditation: AuthorMeditation?,
  modifier: Modifier = Modifier,
  showAuthorLabel: Boolean,
) {
  // Read during composition so that the click lambda can capture it, because composition locals
  // cannot be read inside the callback itself.
  val context = LocalContext.current
  MeditationCard(
      title = meditation?.f(),
      authorName = meditation?.b(),
      rating = meditation?.e(),
      isLoading = meditation == null,
      thumbnailUrl = meditation?.c(),
      config = CardOrientation.VERTICAL,
      duration = meditation?.g(),
      isVolumeEnabled = meditation?.i() == true,
      modifier = modifier,
      onClick = {
        runAndReturn {
          // While the meditation is still null (loading), a click does nothing and the lambda
          // yields null.
          return@runAndReturn meditation?.let {
            tab.meditationClicked(context, it, showAuthorLabel)
          }
        }
      },
      hidePlayOverlay = false,
      showLock = meditation?.h() == true,
  )
}

@Composable fun AuthorProgramCard(
  showAuthorLabel: Boolean,
  modifier: Modifier,
  program: AuthorProgram?,
  onTrackClick: (Any?) -> Unit,
) {
  val context = LocalContext.current
  ProgramCard(
      title = program?.l(),
      isLoading = program == null,
      authorName = program?.b(),
      lesson = program?.k(),
      imageUrl = program?.f(),
      userInProgress = program?.e(),
      interested = program?.h(),
      isFinished = program?.d() == true,
      showAuthorLabel = showAuthorLabel,
      modifier = modifier,
      isInBackFillMode = program?.c() == true,
      onClick = { AMAnalyticsManager.trackOnProgramClickHomeProgram(context, program, onTrackClick) },
  )
}
