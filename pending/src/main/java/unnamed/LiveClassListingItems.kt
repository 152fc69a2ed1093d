/*
 * Renders one live class as a Compose list row, with a cropped cover image on the left and a
 * column on the right holding the date and time, the title, an optional subtitle and a bottom row
 * with a wordmark and an action. LiveClassListingItem builds the row and passes the item and
 * callbacks down through LiveClassInfoSection to LiveClassAssetSection. LiveClassAssetSection then
 * shows either a lock icon or LiveClassActionWidget. The date line and the action button both take
 * their look from the item's isStarted and isFinished flags, its rsvp value and its
 * countDownLabel. Clicks on the row go to onLiveClassClicked, and clicks on the RSVP buttons go to
 * onRSVPClicked.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import unnamed.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.database.entities.quest.QuestState

/**
 * Draws at most one button, chosen by the first matching branch of the when. If the join condition
 * fails and rsvp is not Pending, Going or NotGoing, nothing is drawn. For example, an online,
 * started, unfinished class with rsvp Going shows Join. The same class before it starts shows the
 * Going button instead.
 */
@Composable
fun LiveClassActionWidget(
  modifier: Modifier,
  liveClass: LiveClassItem,
  onRSVPClicked: (LiveClassItem) -> Unit,
) {
  // The Pending, Going and NotGoing buttons all use this same trailing icon.
  val rsvpBtnIconId = R.drawable.ic_arrow_down
  val eventType = liveClass.eventType
  val rsvp = liveClass.rsvp

  val highlightColor = MaterialTheme.colorScheme

  when {
    // This branch must come before the Going branch, or a Going attendee of a running online class
    // would never see Join. With isMyEvent, the owner of the class gets Join even while their own
    // rsvp is still Pending.
    eventType is EventCardTypeModel.Online &&
      liveClass.isStarted &&
      !liveClass.isFinished &&
      (rsvp is RsvpModel.Going || liveClass.isMyEvent) -> {
      ButtonComponents.button(
        modifier = modifier,
        title = stringResource(id = R.string.join),
        iconStart = R.drawable.ic_radio,
        textColor = highlightColor.dominant,
        buttonSize = ButtonSize.EXTRA_SMALL,
        backgroundColor = highlightColor.potentContainer,
        onClick = {},
      )
    }
    // The three RSVP buttons all pass the whole item to onRSVPClicked. They differ only in title,
    // leading icon, tint, style and background.
    rsvp is RsvpModel.Pending -> {
      ButtonComponents.button(
        modifier = modifier,
        title = stringResource(id = R.string.rsvp_action),
        iconStart = R.drawable.ic_mail,
        iconEnd = rsvpBtnIconId,
        textColor = highlightColor.accent,
        cornerRadius = 12.dp,
        iconTint = highlightColor.accent,
        borderColor = highlightColor.weak,
        backgroundColor = highlightColor.accentContainer,
        buttonSize = ButtonSize.EXTRA_SMALL,
        onClick = { onRSVPClicked(liveClass) },
      )
    }
    rsvp is RsvpModel.Going -> {
      ButtonComponents.button(
        modifier = modifier,
        title = stringResource(id = R.string.going),
        iconStart = R.drawable.ic_circle_check,
        buttonSize = ButtonSize.EXTRA_SMALL,
        buttonStyle = ButtonStyle.TERTIARY,
        iconEnd = rsvpBtnIconId,
        cornerRadius = 12.dp,
        iconTint = highlightColor.positive,
        borderColor = highlightColor.weak,
        onClick = { onRSVPClicked(liveClass) },
      )
    }
    rsvp is RsvpModel.NotGoing -> {
      ButtonComponents.button(
        modifier = modifier,
        title = stringResource(id = R.string.not_going),
        iconStart = R.drawable.ic_close_red,
        buttonSize = ButtonSize.EXTRA_SMALL,
        buttonStyle = ButtonStyle.TERTIARY,
        iconEnd = rsvpBtnIconId,
        cornerRadius = 12.dp,
        iconTint = highlightColor.negative,
        borderColor = highlightColor.weak,
        onClick = { onRSVPClicked(liveClass) },
      )
    }
  }
}

/**
 * Shows a fixed 120dp square, cropped to fill and clipped to rounded corners, so every row's image
 * has the same footprint. A null image URL is passed on as an empty string.
 */
@Composable
fun LiveClassCoverImage(liveClass: LiveClassItem){
  // Image section
  ImageContentCompact(
    liveClass.image ?: "",
     modifier = Modifier.size(120.dp).clip(RoundedCornerShape(RadiusTokens.radius8)),
    contentScale = ContentScale.Crop,
  )
}

/**
 * Handles three cases: a running class, a finished class or one with no countdown label, and a
 * class with a countdown label. A running class shows a looping animation and then the time. A
 * finished class, or one with no label, shows the formatted date, a dot and the time. Otherwise a
 * localized countdown label in tealSet replaces the date.
 */
@Composable
fun LiveClassDateTime(liveClass: LiveClassItem){
  val highlightColor = MaterialTheme.colorScheme

  // Date and Time
  Row(verticalAlignment = Alignment.CenterVertically) {
    // While a class is in progress, the animation stands in for both the date and the dot, so only
    // the time follows it.
    if (liveClass.isStarted && !liveClass.isFinished) {
      // Pulse animation
      val composition =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.soundwave_animation))
      LottieAnimation(composition.value, iterations = LottieConstants.IterateForever)
    } else {
      // isFinished is checked first, so a finished class always shows its date even if it still
      // carries a countdown label.
      if (liveClass.isFinished || liveClass.countDownLabel == CountDownLabel.EMPTY) {
        Text(
          text = liveClass.formattedDate,
          color = highlightColor.modest,
          style = MaterialTheme.typography.bodyOs3Regular,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      } else {
        Text(
          text =
            when (liveClass.countDownLabel) {
              CountDownLabel.SOON -> stringResource(id = R.string.starting_soon)
              CountDownLabel.TODAY -> stringResource(id = R.string.today)
              CountDownLabel.TOMORROW -> stringResource(id = R.string.tomorrow)
              // Listed so the when covers every label. Because of the check above, an EMPTY label
              // shows the date instead of this branch.
              CountDownLabel.EMPTY -> ""
            },
          color = highlightColor.tealSet,
          style = MaterialTheme.typography.bodyOs3Regular,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      }
      // Dot
      Box(
        modifier =
          Modifier.padding(start = SpacingTokens.space8)
            .size(2.dp)
            .clip(CircleShape)
            .background(highlightColor.weak),
      )
    }
    // Time
    Text(
      text = liveClass.formattedTime,
      modifier = Modifier.padding(start = SpacingTokens.space8),
      color = highlightColor.modest,
      style = MaterialTheme.typography.bodyOs3Regular,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}

/**
 * The early return draws nothing at all for an empty URL. Otherwise the image is tinted with
 * lightColor, limited to 64dp wide and 15dp high, and pinned to the top start.
 */
@Composable
fun QuestWordMarkWidget(modifier: Modifier, wordMarkUrl: String) {
  if (wordMarkUrl.isEmpty()) return

  val highlightColor = MaterialTheme.colorScheme

  ImageContent(
    imageUrl = wordMarkUrl,
    modifier = modifier,
    size = Modifier.widthIn(max = 64.dp).height(15.dp),
    colorFilter = ColorFilter.tint(highlightColor.lightColor),
    alignment = Alignment.TopStart,
  )
}

/**
 * The wordmark sits at the left, and the weighted spacer pushes the right-hand control to the
 * row's end. The lock check comes before the finished check, so a BeginQuest state shows the lock
 * even on a finished class. With any other state, including null, a finished class shows nothing
 * on the right.
 */
@Composable
fun LiveClassAssetSection(
  liveClass: LiveClassItem,
  state: QuestState?,
  onRSVPClicked: (LiveClassItem) -> Unit,
) {

  val highlightColor = MaterialTheme.colorScheme

  // Assets
  Row(
    modifier = Modifier.fillMaxWidth().padding(top = SpacingTokens.space16),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    QuestWordMarkWidget(
      modifier = Modifier,
      wordMarkUrl = liveClass.wordMarkCoverUrl,
    )
    Spacer(modifier = Modifier.weight(1f))
    if (state == QuestState.BeginQuest) {
      Icon(
        modifier = Modifier.size(16.dp),
        painter = painterResource(id = R.drawable.ic_lock_outlined),
        contentDescription = null,
        tint = highlightColor.potent,
      )
    } else if (!liveClass.isFinished) {
      LiveClassActionWidget(
        modifier = Modifier,
        liveClass = liveClass,
        onRSVPClicked = onRSVPClicked,
      )
    }
  }
}

/**
 * The minimum height of 120dp matches the cover image. This lets the weighted spacer below push
 * the asset row to the bottom of the image when the title and subtitle are short.
 */
@Composable
fun LiveClassInfoSection(
  liveClass: LiveClassItem,
  state: QuestState?,
  onRSVPClicked: (LiveClassItem) -> Unit,
  ) {

  val highlightColor = MaterialTheme.colorScheme

  Column(modifier = Modifier.heightIn(min = 120.dp).padding(start = SpacingTokens.space16), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

    LiveClassDateTime(liveClass)

    // Regular title
    Text(
      text = liveClass.name,
      modifier = Modifier.padding(top = SpacingTokens.space4),
      color = highlightColor.potent,
      style = MaterialTheme.typography.h6,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
    )

    // A String's count() is its length, so the subtitle block is skipped only when the subtitle is
    // empty.
    if (liveClass.subtitle.count() > 0) {
      // Short description
      Text(
        text = liveClass.subtitle,
        modifier = Modifier.padding(top = SpacingTokens.space4),
        color = highlightColor.modest,
        style = MaterialTheme.typography.capOs2Regular,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
      )
    }

    Spacer(modifier = Modifier.weight(1f))

    LiveClassAssetSection(liveClass, state, onRSVPClicked)
  }
}

/**
 * The state parameter defaults to null, which never shows the lock. Padding comes before clickable
 * in the modifier chain, so the 20dp gap below the row is not part of the click target. The RSVP
 * buttons inside the row handle their own clicks through onRSVPClicked.
 */
@Composable
fun LiveClassListingItem(
  modifier: Modifier = Modifier,
  liveClass: LiveClassItem,
  state: QuestState? = null,
  onLiveClassClicked: (LiveClassItem) -> Unit,
  onRSVPClicked: (LiveClassItem) -> Unit,
) {
  // Main container
  Row(
    modifier = modifier.fillMaxWidth().padding(bottom = SpacingTokens.space20).clickable(onClick = { onLiveClassClicked(liveClass) }),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {

    LiveClassCoverImage(liveClass)

    LiveClassInfoSection(liveClass, state, onRSVPClicked)

  }
}
