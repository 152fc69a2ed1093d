/*
 * Builds the lazy-list item for a story's info screen once its data has loaded. The function is
 * not itself composable: it returns a LazyItemScope lambda that the caller places as item content.
 * From top to bottom, the item shows a small rounded handle bar, then media, then the title,
 * review, author name, designation and location, then a trailing spacer. The media is a YouTube
 * player when there is a video URL. Otherwise it is a pager when the list holds two or more
 * entries, or a single banner image. Any null text field is drawn as an empty string.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.AndroidYoutubePlayer
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.isCompact
import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState

/**
 * checkNotNull throws IllegalStateException if this lambda runs while data is null, so it must
 * only be placed for the loaded state.
 */
internal fun StoriesInfoScreenContent(
  storyInfoViewState: StoryInfoViewState,
  windowSize: WindowSize?,
): @Composable LazyItemScope.() -> Unit = {
  // Called only for a loaded story, so data is set here.
  val data = checkNotNull(storyInfoViewState.data)
  run {
    // A pill padding_5 tall and padding_60 wide, centred by wrapContentSize within the full width
    // and rounded by the large padding_100 corner radius.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentSize()
        .padding(top = dimensionResource(id = R.dimen.padding_8))
        .size(
          height = dimensionResource(id = R.dimen.padding_5),
          width = dimensionResource(id = R.dimen.padding_60),
        )
        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_100)))
        .background(color = MaterialTheme.colors.thin),
    )
    // A null URL and an empty URL both lead to the image branch. Any other string, even
    // whitespace, goes to the player.
    val videoUrl = data.videoUrl.orEmpty()
    if (videoUrl.isNotEmpty()) {
      AndroidYoutubePlayer(videoUrl = videoUrl)
    } else {
      // Side length in dp: the screen width minus padding_40 on compact windows, and half of that
      // otherwise. A null windowSize counts as not compact. For example, 400 dp minus 40 dp gives
      // 360 when compact and 180 when not.
      val imageWidth = if (windowSize?.isCompact() == true) {
        LocalConfiguration.current.screenWidthDp - dimensionResource(id = R.dimen.padding_40).value
      } else {
        (LocalConfiguration.current.screenWidthDp - dimensionResource(id = R.dimen.padding_40).value) / 2
      }
      val mediaList = data.mediaList
      // The pager needs at least two entries. A null list or a one-entry list shows the banner for
      // mediaUrl instead.
      if ((mediaList?.size ?: 0) > 1) {
        StoryInfoWithPager(
          mediaList = mediaList,
          contentModifier = Modifier.size(imageWidth.dp),
        )

      } else {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
          // Padding comes before clip and size, so the corner_radius_15 rounding falls on the
          // square image, not on the padding around it.
          StoryBannerImage(
            modifier = Modifier
              .padding(dimensionResource(id = R.dimen.padding_20))
              .clip(
                RoundedCornerShape(
                  topStart = dimensionResource(id = R.dimen.corner_radius_15),
                  topEnd = dimensionResource(id = R.dimen.corner_radius_15),
                  bottomEnd = dimensionResource(id = R.dimen.corner_radius_15),
                  bottomStart = dimensionResource(id = R.dimen.corner_radius_15),
                ),
              )
              .size(imageWidth.dp),
            imageUrl = data.mediaUrl.orEmpty(),
          )
        }
      }
    }

    // Only the title receives windowSize. The rows below share the padding_20 side inset and
    // differ only in their top gap.
    StoryInfoTitle(
      modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_20)),
      text = data.title.orEmpty(),
      windowSize = windowSize,
    )

    StoryInfoReview(
      modifier = Modifier
        .padding(horizontal = dimensionResource(id = R.dimen.padding_20))
        .padding(top = dimensionResource(id = R.dimen.padding_15)),
      text = data.review.orEmpty(),
    )

    StoryInfoAuthorName(
      modifier = Modifier
        .padding(horizontal = dimensionResource(id = R.dimen.padding_20))
        .padding(top = dimensionResource(id = R.dimen.padding_10)),
      text = data.authorName.orEmpty(),
    )

    StoryInfoAuthorDetailsText(
      modifier = Modifier
        .padding(horizontal = dimensionResource(id = R.dimen.padding_20))
        .padding(top = dimensionResource(id = R.dimen.padding_4)),
      text = data.authorDesignation.orEmpty(),
    )

    // The padding_50 spacer after this last line spaces the item's end, with or without a location.
    StoryInfoAuthorDetailsText(
      modifier = Modifier
        .padding(horizontal = dimensionResource(id = R.dimen.padding_20))
        .padding(top = dimensionResource(id = R.dimen.padding_4))
        ,
      text = data.authorLocation.orEmpty(),
    )
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_50)))
  }
}
