/*
 * Draws one favourite as a tappable row: a cover image sized by content type, a type label, the
 * title, a subtitle line, then either a duration or an availability message, and a dots icon that
 * opens an options menu. Whether the menu shows is local remembered state. Tapping the row or menu
 * option one calls onItemClick, and option two calls onOptionTwoClick. Each menu action hides the
 * menu before forwarding. animateContentSize lets the outer column animate its height when its
 * content changes size, such as when the menu is added or removed.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.data.favourites.domain.model.Favourite.Type.LESSON
import com.obdavex.mva.data.favourites.domain.model.Favourite.Type.MEDITATION
import com.obdavex.mva.data.favourites.domain.model.Favourite.Type.QUEST

@Composable
fun ItemFavourite(
  model: Favourite,
  onItemClick: () -> Unit,
  onOptionTwoClick: () -> Unit
) {
  // Uses plain remember, so an open menu is lost when the item leaves composition.
  var isOptionsMenuDisplayed by remember { mutableStateOf(false) }
  // The click covers the whole column, so any tap not taken by a child with its own clickable,
  // such as the dots icon, calls onItemClick.
  Column(
    modifier = Modifier
      .animateContentSize()
      .clickable { onItemClick() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .padding(horizontal = Dimens.space24, vertical = Dimens.space12),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(Dimens.space12)
    ) {
      val colors = MaterialTheme.colorScheme
      val typography = MaterialTheme.typography
      val availabilityMessageStrId = model.availabilityMessage
      // The box keeps a fixed 160x90 slot, so the text column starts at the same x for every type,
      // and a square meditation cover sits centred in it.
      Box(
        modifier = Modifier.size(width = 160.dp, height = 90.dp),
        contentAlignment = Alignment.Center
      ) {
        val size: DpSize
        val aspectRatio: Float

        // MEDITATION covers are a 90x90 square, and every other type uses the full 160x90 slot.
        when (model.type) {
          Favourite.Type.MEDITATION -> {
            size = DpSize(90.dp, 90.dp)
            aspectRatio = 1f
          }

          else -> {
            size = DpSize(160.dp, 90.dp)
            aspectRatio = 1.75f
          }
        }
        // The image is a circle only when a resource exists and is a sound meditation. A null
        // resource falls back to the 8dp rounded rectangle.
        val imageShape = model.resource?.let {
          if (it.isSoundMeditation) CircleShape
          else RoundedCornerShape(8.dp)
        } ?: RoundedCornerShape(8.dp)
        urlImage(
          url = model.coverUrl,
          modifier = Modifier
            .size(size)
            .aspectRatio(aspectRatio)
            .clip(imageShape)
            .background(colors.box),
          contentScale = ContentScale.Crop
        )
      }

      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(
            when (model.type) {
              LESSON -> R.string.lesson
              MEDITATION -> {
                if (model.resource?.isSoundMeditation == true) {
                  R.string.sound_meditation
                } else {
                  R.string.meditation
                }
              }

              else -> R.string.course
            }
          ).formatLabel(),
          modifier = Modifier.padding(bottom = 3.dp),
          color = colors.delicate,
          style = typography.caption_3
        )
        Text(
          text = model.title,
          modifier = Modifier.padding(bottom = 3.dp),
          color = colors.potent,
          style = typography.headline_4,
          overflow = TextOverflow.Ellipsis,
          maxLines = 3
        )
        // LESSON joins its authors with conjugate, and QUEST shows the quest subtitle. Other types
        // show the first author only. A null result becomes an empty string, so the line still
        // takes up its bottom padding.
        Text(
          text = when (model.type) {
            LESSON -> model.authors.conjugate()
            QUEST -> model.quest?.subtitle
            else -> model.authors.firstOrNull()
          } ?: "",
          modifier = Modifier.padding(bottom = 3.dp),
          color = colors.modest,
          style = typography.caption_3,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2
        )
        // A non-null availability message takes precedence for every type. Without one, only
        // lessons and meditations show a duration, and other types show nothing here.
        if (availabilityMessageStrId == null && (model.type == LESSON || model.type == MEDITATION)) {
          // A missing lesson or resource gives 0. toLong drops the fraction, so 125.9 becomes 125
          // before formatElapsed.
          val totalDuration = when (model.type) {
            LESSON -> model.lesson?.duration ?: 0.0
            else -> model.resource?.totalDuration ?: 0f
          }

          Text(
            text = totalDuration.toLong().formatElapsed(),
            color = colors.modest,
            style = typography.caption_3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
          )
        } else if (availabilityMessageStrId != null) {
          Text(
            text = stringResource(availabilityMessageStrId),
            modifier = Modifier.padding(top = 4.dp),
            color = colors.blueSet,
            style = typography.caption_1,
          )
        }
      }
      // The icon's own clickable takes the tap, so opening the menu does not also fire the row's
      // onItemClick.
      Icon(
        painter = painterResource(id = R.drawable.ic_horizontal_dots_24),
        contentDescription = "favorite item option menu",
        modifier = Modifier
          .align(Alignment.CenterVertically)
          .width(Dimens.space20)
          .clickable {
            isOptionsMenuDisplayed = true
          },
        tint = colors.zeebra
      )

    }
    // Option one reuses onItemClick, giving the same result as tapping the row.
    if (isOptionsMenuDisplayed) {
      AccountWidgetsOptionsMenu(
        type = model.type,
        availability = model.availability,
        onDismiss = { isOptionsMenuDisplayed = false },
        onOptionOneClick = {
          isOptionsMenuDisplayed = false
          onItemClick()
        },
        onOptionTwoClick = {
          isOptionsMenuDisplayed = false
          onOptionTwoClick()
        },
      )
    }

  }
}
