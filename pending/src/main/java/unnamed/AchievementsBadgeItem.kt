package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.progress.domain.model.LatestAchievement
import com.obdavex.mva.progress.presentation.model.AchievementsBadge
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun AchievementsBadgeItem(
  modifier: Modifier,
  onClick: (LatestAchievement?) -> Unit = {},
  lockedAchievement: LatestAchievement? = null,
  achievementsBadge: AchievementsBadge? = null,
  imageSize: Dp,
) {

  // lockedAchievement wins, and achievementsBadge is converted only when it is null. If both are
  // null, the item shows an empty name, no date and no image URL, and it is not clickable.
  val securedAchievement = lockedAchievement ?: achievementsBadge?.let {
    LatestAchievement(
        it.status,
        it.interactiveAssets,
        it.image,
        it.name,
        it.description,
        it.unlockedAt,
        it.hint,
        )
  }

  val achievementName = securedAchievement?.name ?: ""
  val unlockedAt = securedAchievement?.unlockedAt ?: ""

  // The input must match this pattern exactly, including milliseconds and a literal Z, or the
  // date is left empty. Neither format sets a time zone, so the shown day follows the default zone. Output has
  // no leading zeros on month or day.
  val formattedDate: String = unlockedAt
      .takeIf { it.isNotEmpty() }
      ?.let { dateString ->
        // Create the SimpleDateFormat for the input string
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        // Create the SimpleDateFormat for the output string
        val outputFormat = SimpleDateFormat("M/d/yyyy", Locale.US)
        // Parse the input string into a date
        val date = runCatching { inputFormat.parse(dateString) }.getOrNull()
        date?.let {
          outputFormat.format(it)
        } ?: ""
      } ?: ""

  val url = securedAchievement?.unlockedStaticImage?.url.orEmpty()

  // Clicks are enabled only when there is an achievement to pass to onClick.
  Column(
      modifier = modifier.itemClickable(securedAchievement != null) { onClick(securedAchievement) },
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {

    BadgeImage(imageSize = imageSize, url = url)
    BadgeText(name = achievementName, date = formattedDate)
  }
}

@Composable
private fun BadgeText(
  name: String,
  date: String
) {
  Text(
      text = name,
      textAlign = TextAlign.Center,
      modifier = Modifier.padding(top = 8.dp),
      style = MaterialTheme.typography.badgeNameStyle().copy(color = MaterialTheme.colorScheme.badgeNameColor())
  )

  // The date line is omitted entirely when there is no unlock date or it formats to empty.
  if (date.isNotEmpty()) {
    Text(
        text = date,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(top = 4.dp),
        style = MaterialTheme.typography.badgeDateStyle().copy(color = MaterialTheme.colorScheme.badgeDateColor())
    )
  }
}

@Composable
private fun BadgeImage(
  imageSize: Dp,
  url: String
) {
  val request = ImageRequestBuilder(LocalContext.current)
  request.data = rememberImageData(url)
  // The same drawable serves as placeholder and error image, so those states look alike and are
  // tinted below.
  request.placeholder(2131230905)
  request.error(2131230905)
  val painter = rememberImagePainter(request.build())
  val state = painter.state
  // Tint the fallback drawable while the image is not shown
  val colorFilter = if (state is ImageLoadingState || state is ImageErrorState) {
    ColorFilter.tint(MaterialTheme.colorScheme.badgeTint())
  } else {
    null
  }
  Image(
     painter  =
        painter,
      contentDescription = "recent_badge",
      modifier = Modifier.size(imageSize),
      colorFilter = colorFilter
  )
}
