/*
 * Shows the end-of-session screen for a finished track as one centred column: cover image, rating
 * prompt and bar, a replay pill, and, for non-sound tracks, a list of similar meditations. Rating
 * and replay report through the optional listener, so with a null listener they do nothing. The
 * only local state is whether a rating is still pending.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound

@Composable
internal fun MixerCompletionWidget(
  primaryTrack: OVMedia,
  onBitmapLoaded: (Bitmap?) -> Unit,
  mtRecommendations: xxi,
  listener: MeditationCompletionListener?
) {
  // Starts true and turns false after the first rating, and is passed to the bar as checked;
  // nothing sets it back to true while this composition lives.
  val isRatingRequired = remember { mutableStateOf(true) }
  Column(
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    MixerCompletionCoverImage(primaryTrack, onBitmapLoaded)

    Text(
      text = stringResource(id = R.string.rate_completed_session),
      modifier = Modifier
        .padding(top = Dimens.space32),
      color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
      style = if (isCompactWidth()) {
        MaterialTheme.typography.caption3
      } else {
        MaterialTheme.typography.caption2
      }
    )

    RatingBar2(
      modifier = Modifier
        .testTag("completion_rating_bar")
        .padding(top = Dimens.space16),
      starSize = Dimens.space12,
      color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
      checked = isRatingRequired.value,
      onCheckedChange = { rating ->
        isRatingRequired.value = false
        listener?.submitRating(rating)
      }
    )

    // Modifiers apply outside-in: the top padding lies outside the clickable area, while the pill
    // background and inner padding are inside it, so a tap anywhere on the pill calls playAgain.
    Row(
      modifier = Modifier
        .padding(top = Dimens.space32)
        .clickable { listener?.playAgain() }
        .background(
          color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme).copy(alpha = .12f),
          shape = RoundedCornerShape(128.dp)
        )
        .padding(vertical = Dimens.space8)
        .padding(start = Dimens.space8, end = Dimens.space20),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      // A 40dp box with 10dp padding on every side leaves a 20dp icon.
      Icon(
        painter = painterResource(id = R.drawable.ic_replay),
        contentDescription = null,
        modifier = Modifier
          .size(40.dp)
          .padding(10.dp),
        tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
      )
      Text(
        text = stringResource(id = R.string.replay),
        color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.caption2
      )
    }

    // Sound tracks skip both the similar-meditations heading and its list.
    if (!primaryTrack.isSound()) {
      Text(
        text = stringResource(id = R.string.similar_meditations),
        modifier = Modifier
          .padding(top = Dimens.space32),
        color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.caption3
      )

      // The recommendations list gets the same nullable listener as the rating and replay
      // controls.
      MeditationRecommendationsWidget(
        Modifier.padding(top = Dimens.space20), // space between section label and rv
        mtRecommendations,
        listener
      )
    }
  }
}
