/*
 * Renders a clickable card for a quest resource and picks one of two layouts by the resource's
 * type. QuestResourceCard sends VIDEO and LESSON to a layout with the header and title stacked
 * above a wide cover, and every other type to a layout with a poster beside a text column. Both
 * layouts share a header row of type icon, type label and a size string from getResourceSize,
 * which gives a file size for PDF and WORKBOOK and a formatted duration for the rest. The poster
 * layout measures the poster's height during layout and writes it to remembered state, so the text
 * column beside it matches that height. Each layout passes the whole data object to the click
 * callback, and the previews at the end render the sample data under several types.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.core.models.quest.QuestResourceMediaAsset
import com.obdavex.mva.core.utils.FileUtils

import unnamed.CommonUtils
import unnamed.MvColorTokens
import unnamed.Spacing
import unnamed.SpacingTokens
import unnamed.body2
import unnamed.body3
import unnamed.formatHoursMinsShort
import unnamed.formatLabel
import unnamed.headline3
import unnamed.headline4
import unnamed.overline
import unnamed.urlImage

// Sample data used by the previews.
val questResourcePreviewData = QuestResourceData(
  type = QuestResourceDataType.MEDITATION,
  id = "",
  title = "Love Expanding",
  authorName = "Dr. Alex Morgan",
  viewCount = 4.5f,
  reviewCount = 19,
  coverUrl = "https://assets.example/api/v1/assets/sample-cover.jpg",
  mediaAsset = QuestResourceMediaAsset(duration = 23333f),
  questId = 123,
  reflectionResourceId = 456,
)

/**
 * Card to display a [QuestResourceData].
 *
 * @param questResourceData represents a quest resource data
 * @param onResourceClick will be invoked when user click on the component.
 */
@Composable
fun QuestResourceCard(
  questResourceData: QuestResourceData,
  onResourceClick: (QuestResourceData) -> Unit,
) {
  // The trailing comma after LESSON is part of the branch list, so VIDEO and LESSON both map to
  // the video layout and any other type, including ones added later, falls to the poster layout.
  when (questResourceData.type) {
    QuestResourceDataType.VIDEO,
    QuestResourceDataType.LESSON,
    -> QuestResourceVideoComponent(
      questResourceData = questResourceData,
      componentOnClick = onResourceClick
    )

    else -> QuestResourceComponentCard(
      questResourceData = questResourceData,
      componentOnClick = onResourceClick
    )
  }
}

/**
 * Layout for types other than VIDEO and LESSON: a dimmed header row, then a poster whose width
 * fraction, aspect ratio and shape depend on the type, beside a column with title, author and
 * action icon.
 */
@Composable
private fun QuestResourceComponentCard(
  questResourceData: QuestResourceData,
  componentOnClick: (QuestResourceData) -> Unit,
) {
  // Poster height in pixels, set by onSizeChanged once the poster is measured. It starts at 0, so
  // the first frame gives the text column zero height. The write then triggers a recomposition
  // that uses the measured value.
  var posterCardHeight by remember { mutableIntStateOf(0) }

  // clip runs before background and clickable so both the card colour and the click ripple stay
  // inside the rounded corners.
  Column(
    modifier = Modifier
      .clip(RoundedCornerShape(Spacing.Space16))
      .background(CommonUtils.getCard(MaterialTheme.colorScheme))
      .fillMaxWidth()
      .clickable { componentOnClick(questResourceData) }
  ) {
    // alpha(0.7f) on the row dims the icon, the label and the size text together.
    Row(
      modifier = Modifier
        .padding(
          start = Spacing.Space12,
          top = Spacing.Space12,
          end = Spacing.Space12,
        )
        .alpha(0.7f),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Image(
        modifier = Modifier
          .padding(end = Spacing.Space6)
          .size(16.dp),
        painter = painterResource(id = questResourceData.type.typeIcon),
        contentDescription = "",
        colorFilter = ColorFilter.tint(CommonUtils.getZeebra(MaterialTheme.colorScheme))
      )

      // The label comes from the enum constant's name passed through formatLabel, so renaming a
      // constant changes the visible text.
      Text(
        text = questResourceData.type.toString().formatLabel(),
        color = CommonUtils.getZeebra(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.overline,
      )

      // The size is computed once here and used both for the separator check and for the Text
      // below.
      val resourceSize = getResourceSize(questResourceData)
      // When the size string is empty the dot is dropped so no separator dangles. The size Text
      // below still renders, with empty text.
      if (resourceSize.isNotEmpty()) {
        Text(
          modifier = Modifier.padding(horizontal = Spacing.Space12),
          text = "·",
          color = CommonUtils.getZeebra(MaterialTheme.colorScheme),
          style = MaterialTheme.typography.body2,
        )
      }

      Text(
        text = resourceSize,
        color = CommonUtils.getZeebra(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.body2,
      )
    }

    Box(modifier = Modifier.padding(Spacing.Space8)) {
      Row {
        // The image modifier takes the type's width fraction of the row, and the card modifier's
        // aspectRatio sets height from width. For example, 300 px wide at a ratio of 1.5 gives 200
        // px tall. SOUND posters are clipped to a circle and the rest to rounded corners.
        urlImage(
          url = questResourceData.coverUrl,
          modifier = Modifier.fillMaxWidth(questResourceData.type.posterAspectRatio.widthFraction)
            .clip(
              if (questResourceData.type == QuestResourceDataType.SOUND)
                CircleShape
              else
                RoundedCornerShape(Spacing.Space12),
            ),
          cardModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(questResourceData.type.posterAspectRatio.aspectRatio)
            .onSizeChanged {
              // The height is stored in pixels and converted to dp with the current density below.
              // For example, 300 px at density 2 becomes 150 dp.
              posterCardHeight = it.height
            },
          contentScale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.width(Spacing.Space16))

        // The text column matches the measured height of the poster.
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .height(with(LocalDensity.current) { posterCardHeight.toDp() }),
        ) {
          // weight(1f) gives this inner column all height left after the action icon, so the title
          // and author are centred in that space and the icon sits at the bottom.
          Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
          ) {
            // No overflow is set, so Compose's default clips a title that runs past two lines
            // instead of adding an ellipsis.
            Text(
              text = questResourceData.title,
              color = CommonUtils.getZeebra(MaterialTheme.colorScheme),
              style = MaterialTheme.typography.headline4,
              maxLines = 2
            )

            Spacer(Modifier.height(Spacing.Space4))

            Text(
              text = questResourceData.authorName,
              color = CommonUtils.getWeak(MaterialTheme.colorScheme),
              style = MaterialTheme.typography.body3,
            )
          }

          // The action icon comes from the type and is pushed to the end edge of the column, under
          // the weighted text block.
          Image(
            modifier = Modifier
              .size(40.dp)
              .align(Alignment.End),
            painter = painterResource(id = questResourceData.type.actionIcon),
            contentDescription = "",
            colorFilter = ColorFilter.tint(CommonUtils.getZeebra(MaterialTheme.colorScheme))
          )
        }
      }
    }
  }
}

/**
 * Layout for VIDEO and LESSON: a header row, the title, the author for VIDEO only, then a 2:1
 * cover with the action icon overlaid.
 */
@Composable
private fun QuestResourceVideoComponent(
  questResourceData: QuestResourceData,
  componentOnClick: (QuestResourceData) -> Unit,
) {
  Box(
    modifier = Modifier
      .clip(RoundedCornerShape(Spacing.Space16))
      .background(CommonUtils.getCard(MaterialTheme.colorScheme))
      .fillMaxWidth()
      .clickable { componentOnClick(questResourceData) }
  ) {
    Column {
      Column(
        modifier = Modifier.padding(
          start = Spacing.Space12,
          top = Spacing.Space12,
          end = Spacing.Space12
        )
      ) {
        Row(
          modifier = Modifier.padding(bottom = Spacing.Space8),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Image(
            modifier = Modifier
              .padding(end = Spacing.Space6)
              .size(16.dp),
            painter = painterResource(id = questResourceData.type.typeIcon),
            contentDescription = "",
            colorFilter = ColorFilter.tint(CommonUtils.getZeebra(MaterialTheme.colorScheme))
          )

          Text(
            text = questResourceData.type.toString().formatLabel(),
            color = CommonUtils.getZeebra(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.overline,
          )

          // Unlike the poster layout, this layout always shows the separator dot, even when the
          // size string is empty.
          Text(
            modifier = Modifier.padding(horizontal = Spacing.Space12),
            text = "·",
            color = CommonUtils.getZeebra(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.body2,
          )

          val resourceSize = getResourceSize(questResourceData)
          Text(
            text = resourceSize,
            color = CommonUtils.getZeebra(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.body2,
          )
        }

        // The title is limited to one line and ends with an ellipsis when it is too long, unlike
        // the two-line clipped title in the poster layout.
        Text(
          text = questResourceData.title,
          color = CommonUtils.getZeebra(MaterialTheme.colorScheme),
          style = MaterialTheme.typography.headline3,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )

        // LESSON shows no author line, so its header and title sit directly above the cover.
        if (questResourceData.type == QuestResourceDataType.VIDEO) {
          Text(
            modifier = Modifier.padding(top = Spacing.Space4),
            text = questResourceData.authorName,
            color = CommonUtils.getWeak(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.body3,
          )
        }
      }

      // aspectRatio(2f) makes the cover half as tall as it is wide, for example 320 dp wide gives
      // 160 dp tall. clip rounds the cropped image's corners with the shared corner radius.
      Box(
        modifier = Modifier
          .padding(Spacing.Space8)
          .fillMaxWidth()
          .aspectRatio(2f)
          .clip(RoundedCornerShape(SpacingTokens.CornerRadius))
      ) {
        urlImage(
          url = questResourceData.coverUrl,
          cardModifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop,
        )

        // The icon is overlaid on the cover's bottom-end corner and tinted with
        // MvColorTokens.whiteOnDark instead of the getZeebra colour the header uses.
        Image(
          modifier = Modifier
            .padding(Spacing.Space8)
            .size(40.dp)
            .align(Alignment.BottomEnd),
          painter = painterResource(id = questResourceData.type.actionIcon),
          contentDescription = "",
          colorFilter = ColorFilter.tint(MvColorTokens.whiteOnDark(MaterialTheme.colorScheme))
        )
      }
    }
  }
}

// File resources show their size, everything else its duration.
private fun getResourceSize(resource: QuestResourceData): String = if ((resource.type == QuestResourceDataType.PDF) || (resource.type == QuestResourceDataType.WORKBOOK)) {
  // Only PDF and WORKBOOK read filesize, so those types rely on the media asset carrying it.
  FileUtils.formatFileSize(resource.mediaAsset.filesize)
} else {
  // duration is a Float, and toInt truncates toward zero before formatting, for example 23333.9
  // becomes 23333.
  resource.mediaAsset.duration.toInt().formatHoursMinsShort()
}

/**
 * The default sample is a MEDITATION resource, so this preview shows the poster layout with a
 * duration in the header.
 */
@Composable
@Preview
private fun MediaCardMeditationPreview() {
  Box(modifier = Modifier.padding(Spacing.Space16)) {
    QuestResourceCard(
      questResourceData = questResourcePreviewData,
      onResourceClick = { }
    )
  }
}

@Composable
@Preview
private fun MediaCardAudioPreview() {
  Box(modifier = Modifier.padding(Spacing.Space16)) {
    // AUDIO also takes the poster layout and keeps the sample's duration.
    QuestResourceCard(
      questResourceData = questResourcePreviewData.copy(
        type = QuestResourceDataType.AUDIO
      ),
      onResourceClick = { }
    )
  }
}

@Composable
@Preview
private fun MediaCardSoundPreview() {
  Box(modifier = Modifier.padding(Spacing.Space16)) {
    // SOUND shows the circular poster clip.
    QuestResourceCard(
      questResourceData = questResourcePreviewData.copy(
        type = QuestResourceDataType.SOUND
      ),
      onResourceClick = { }
    )
  }
}

@Composable
@Preview
private fun MediaCardCoursePreview() {
  Box(modifier = Modifier.padding(Spacing.Space16)) {
    // COURSE takes the poster layout and uses the sample duration for its header size.
    QuestResourceCard(
      questResourceData = questResourcePreviewData.copy(
        type = QuestResourceDataType.COURSE,
      ),
      onResourceClick = { }
    )
  }
}

@Composable
@Preview
private fun MediaCardVideoPreview() {
  Box(modifier = Modifier.padding(Spacing.Space16)) {
    // VIDEO shows the stacked layout, including the author line that LESSON omits.
    QuestResourceCard(
      questResourceData = questResourcePreviewData.copy(
        type = QuestResourceDataType.VIDEO
      ),
      onResourceClick = { }
    )
  }
}

@Composable
@Preview
private fun MediaCardPDFPreview() {
  Box(modifier = Modifier.padding(Spacing.Space16)) {
    // The media asset is replaced with one built only from a filesize, which getResourceSize reads
    // for PDF.
    QuestResourceCard(
      questResourceData = questResourcePreviewData.copy(
        type = QuestResourceDataType.PDF,
        mediaAsset = QuestResourceMediaAsset(filesize = 34432)
      ),
      onResourceClick = { }
    )
  }
}

@Composable
@Preview
private fun MediaCardFilePreview() {
  Box(modifier = Modifier.padding(Spacing.Space16)) {
    // WORKBOOK follows the same file-size path as PDF, shown here with a larger byte count.
    QuestResourceCard(
      questResourceData = questResourcePreviewData.copy(
        type = QuestResourceDataType.WORKBOOK,
        mediaAsset = QuestResourceMediaAsset(
          filesize = 4565656
        )
      ),
      onResourceClick = { }
    )
  }
}
