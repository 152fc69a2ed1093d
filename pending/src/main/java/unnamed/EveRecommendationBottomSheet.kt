/*
 * Builds the Compose content of a recommendation bottom sheet: a modal sheet host, a row of
 * follow-up actions, and layouts for lessons, quests, meditations, goal updates and a "do more"
 * menu. EveRecommendationBottomSheet keeps the screen to show in saveable state and passes that
 * state, with the caller's callbacks, to RecommendationContent. Most layouts are columns of
 * SelectionSection rows, and each row runs one click lambda. Those lambdas usually pair a caller
 * callback (onClick, onDismiss, onViewGoals) with a Context extension action that opens a
 * destination, and the order of the two differs from row to row. ProgramsTitle draws the clickable
 * program header shared by the lesson and quest layouts.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.core.R
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation.Content
import kotlinx.coroutines.launch

/**
 * Offers three follow-up rows. Only the first row calls onDismiss itself, after onViewGoals. The
 * second calls only onViewGoals. The third hands onChatWithEve to OpenTodayAction as its
 * onOpenToday callback and never calls onDismiss here.
 */
@Composable
fun DoMoreLayout(
  onViewGoals: () -> Unit,
  onDismiss: () -> Unit,
  onChatWithEve: () -> Unit
) {
  // The context is captured during composition because the click lambdas run outside composition,
  // where LocalContext.current cannot be read.
  val context = LocalContext.current

  Column(
      modifier = Modifier
          .wrapContentHeight(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
        text = stringResource(id = R.string.more_with_eve),
        modifier = Modifier.padding(bottom = Dimens.space24),
        style = getHeadline2(typography = MaterialTheme.typography),
        color = getZeebra(colorScheme = MaterialTheme.colorScheme),
        textAlign = TextAlign.Center,
    )

    SelectionSection(
        icon = R.drawable.ic_goals,
        label = R.string.view_your_goals,
        subtitle = R.string.clear_view,
        onClick = {
          onViewGoals()
          onDismiss()
        }
    )
    // Uses the same onViewGoals callback as the row above, but leaves the sheet open because
    // onDismiss is not called.
    SelectionSection(
        icon = R.drawable.ic_edit_pencil,
        label = R.string.update_your_goals,
        subtitle = R.string.refresh_content,
        onClick = onViewGoals
    )
    // Whether onChatWithEve runs is left to OpenTodayAction, which receives it as onOpenToday.
    SelectionSection(
        icon = R.drawable.ic_eve_ai,
        label = R.string.chat_with_eve_ai,
        subtitle = R.string.space_brainstorm,
        onClick = {
          context.OpenTodayAction(
              onOpenToday = onChatWithEve
          )
        }
    )
  }
}

/**
 * Hosts the recommendation content in a dismissible modal sheet. The type argument seeds the
 * screen state. The subtitle parameter defaults to an empty string rather than null, so a caller
 * that omits it still passes a non-null value down to RecommendationContent.
 */
@Composable
fun EveRecommendationBottomSheet(
  type: GoalListingAction,
  content: Content? = null,
  title: String? = null,
  subtitle: String? = "",
  onViewGoals: () -> Unit = {},
  onDismiss: () -> Unit,
  onChatWithEve: () -> Unit = {},
  showSkip: Boolean = false
) {
 // With skipPartiallyExpanded = false, the sheet may also rest in its partially expanded state,
 // not only fully expanded or hidden.
 val modalBottomSheetState = rememberModalBottomSheetState(
     skipPartiallyExpanded = false)
 // rememberSaveable has no keys here, so only the first type is used. If the caller later
 // recomposes with a different type, the shown screen is not reset. The MutableState itself is
 // passed down so RecommendationContent can switch screens.
 val screenState = rememberSaveable { mutableStateOf(type) }


  CustomModalBottomSheet(
      onDismissRequest = onDismiss,
      sheetState = modalBottomSheetState,
      showDragHandle = true,
      isDismissible = true
  ) {
    RecommendationContent(
        screenState = screenState,
        content = content,
        title = title,
        subtitle = subtitle,
        onDismiss = onDismiss,
        onViewGoals = onViewGoals,
        onChatWithEve = onChatWithEve,
        showSkip = showSkip
    )

  }
}

/**
 * Shows the quest that the lesson belongs to, followed by two rows. Both rows call onClick before
 * opening their destination.
 */
@Composable
fun LessonLayout(
  lesson: Content.Lesson,
  onClick: () -> Unit
) {
  val context = LocalContext.current

  Column(
      modifier = Modifier
          .wrapContentHeight(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {

    // The header comes from lesson.quest, not from the lesson itself, so tapping it opens the
    // quest's program by its integer id.
    context.ProgramsTitle(
        linkId = lesson.quest.getIdAsInteger(),
        imageUrl = lesson.quest.imageUrl,
        title = lesson.quest.name,
        subtitle = lesson.quest.description
    )

    SelectionSection(
        icon = R.drawable.ic_eve_ai_play,
        label = R.string.watch_lesson,
        onClick = {
          onClick()
          context.OpenLessonAction(lesson)
        }
    )
    SelectionSection(
        icon = R.drawable.ic_list,
        label = R.string.about_quest,
        onClick = {
          onClick()
          context.OpenQuestAction(lesson.quest)
        }
    )
  }

}

/**
 * Renders a tappable meditation summary (thumbnail, title, author), a divider and a start row.
 * image, station and isSound are not read from the meditation; they come only from the caller.
 */
@Composable
fun MeditationsLayout(
  meditation: Content.Meditation,
  image: String?,
  station: String?,
  isSound: Boolean,
  onClick: () -> Unit
) {
  val context = LocalContext.current
  // lifecycleScope belongs to the current lifecycle owner, so the coroutine launched below is
  // cancelled when that owner is destroyed.
  val lifecycleScope = LocalLifecycleOwner.current.lifecycleScope

  Column(
      modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableItem({
              // Tapping the summary row opens the player directly and does not call onClick,
              // unlike the start row further down.
              meditation.openPlayerForMeditation(context, image, station, isSound)
            }, true),
        horizontalArrangement = Arrangement.spacedBy(Dimens.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {

      // Makes a square a quarter of the row's width. For example, a 360dp wide row gives a 90dp by
      // 90dp thumbnail.
      Box(
          modifier = Modifier.fillMaxWidth(0.25f).aspectRatio(1f),
          contentAlignment = Alignment.TopStart
      ) {
        // When image is null the square stays empty, but the lock badge can still appear.
        image?.let {
          // The meditation's isCircular flag picks the clip shape: a circle, or a rectangle with
          // CornerRadius.Space12 corners.
          mvImageBasic(
            modifier = Modifier
                .matchParentSize()
                .clip(if (meditation.isCircular) CircleShape else RoundedCornerShape(CornerRadius.Space12)),
            image = rememberRemoteImage(it)
          )
        }
        // The badge is declared after the image inside the Box, so it is drawn on top of it at the
        // top-start corner.
        if (meditation.isLocked)
          LockedBadge(
              Modifier.align(Alignment.TopStart)
                  .padding(start = Dimens.space8, top = Dimens.space6),
              0.28f
          )
      }

      Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.spacedBy(Dimens.space6),
          horizontalAlignment = Alignment.Start,
      ) {
        Text(
            text = meditation.title,
            color = getPotent(colorScheme = MaterialTheme.colorScheme),
            style = getHeadline2(typography = MaterialTheme.typography)
        )
        Text(
            text = meditation.author.name,
            color = getModest(colorScheme = MaterialTheme.colorScheme),
            style = getBody2(typography = MaterialTheme.typography)
        )
      }
    }

    HorizontalDivider(
        modifier = Modifier.padding(vertical = Dimens.space24),
        thickness = Dp(1f),
        color = getDividerLight(MaterialTheme.colorScheme)
    )

    // onClick runs first, synchronously. The meditation action then runs later, inside the
    // launched coroutine.
    SelectionSection(
        icon = R.drawable.ic_eve_ai_meditation,
        label = R.string.start_meditating,
        onClick = {
          onClick()
          lifecycleScope.launch {
            context.OpenMeditationAction(meditation)
          }
        }
    )
  }
}

/**
 * Declared on Context so that OpenProgramAction can be called on the receiver when the header is
 * tapped. On compact widths the header uses less top padding (space16 instead of space36) and a
 * smaller image height cap.
 */
@Composable
fun Context.ProgramsTitle(linkId: Int, imageUrl: String?, subtitle: String?, title: String) {
  val topPadding = if (isCompactWidth()) Dimens.space16 else Dimens.space36

  // The same clickable modifier goes to whichever branch renders below, so both the logo and the
  // fallback title open the program for linkId.
  val modifier = Modifier
      .padding(top = topPadding)
      .clickableItem({
        OpenProgramAction(linkId)
      }, true)
  // A null or empty URL falls back to the title text. With a URL, the image is at most half the
  // width and 40dp tall on compact widths, or 56dp otherwise, and is tinted with the Zeebra color.
  if (!imageUrl.isNullOrEmpty()) {
    svgUrlImage(
        url = imageUrl,
        modifier = modifier,
        imageModifier = Modifier
            .fillMaxWidth(0.5f)
            .heightIn(max = (if (isCompactWidth()) 40 else 56).dp),
        contentScale = ContentScale.Fit,
        alignment = Alignment.CenterStart,
        contentAlignment = Alignment.CenterStart,
        contentDescription = null,
        colorFilter = ColorFilter.tint(color = getZeebra(MaterialTheme.colorScheme)),
        crossfade = true
    )
  } else {
    Text(
        text = title,
        modifier = modifier,
        color = getPotent(colorScheme = MaterialTheme.colorScheme),
        style = getHeadline2(typography = MaterialTheme.typography),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
  }

  // Only a null subtitle is skipped. An empty string still adds its top and bottom padding.
  subtitle?.let {
    Text(
        text = it,
        modifier = Modifier.padding(
            top = Dimens.space12,
            bottom = Dimens.space24,
        ),
        color = getModest(colorScheme = MaterialTheme.colorScheme),
        style = getBody2(typography = MaterialTheme.typography),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
    )
  }
}

/**
 * Both rows open the same quest through OpenQuestAction. The first row calls the action and then
 * onClick; the second does it the other way round.
 */
@Composable
fun QuestLayout(
  quest: Content.Quest,
  onClick: () -> Unit
) {
  val context = LocalContext.current

  Column(
      modifier = Modifier
          .wrapContentHeight(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    context.ProgramsTitle(
        linkId = quest.getIdAsInteger(),
        imageUrl = quest.imageUrl,
        title = quest.name,
        subtitle = quest.description
    )

    SelectionSection(
        icon = R.drawable.ic_eve_ai_play,
        label = R.string.start_quest,
        onClick = {
          context.OpenQuestAction(quest)
          onClick()
        }
    )
    SelectionSection(
        icon = R.drawable.ic_list,
        label = R.string.about_quest,
        onClick = {
          onClick()
          context.OpenQuestAction(quest)
        }
    )
  }
}

/**
 * icon and label are resource ids resolved with painterResource and stringResource. When subtitle
 * is null, the row shows only the label.
 */
@Composable
fun SelectionSection(icon: Int, label: Int, subtitle: Int? = null, onClick: () -> Unit) {
  // Every row is full width with space10 of vertical padding, and tapping it runs onClick once.
  val modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = Dimens.space10)
      .clickableItem({
        onClick()
      }, true)
  Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(Dimens.space16),
      verticalAlignment = Alignment.CenterVertically,
  ) {

  // The 20dp icon plus space8 of padding above and below sets a minimum height for the row's
  // content.
  Icon(
      painter = painterResource(id = icon),
      contentDescription = "",
      modifier = Modifier.padding(vertical = Dimens.space8).size(Dp(20f)),
      tint = getZeebra(colorScheme = MaterialTheme.colorScheme)
  )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      Text(
          text = stringResource(id = label),
          color = getZeebra(colorScheme = MaterialTheme.colorScheme),
          style = getHeadline4(typography = MaterialTheme.typography)
      )
      if (subtitle != null)
      Text(
          text = stringResource(id = subtitle),
          modifier = Modifier.padding(top = Dimens.space4),
          color = getModest(colorScheme = MaterialTheme.colorScheme),
          style = getBody2(typography = MaterialTheme.typography),
      )
    }
  }
}


/**
 * Shows a title, an explanatory line, an update button and a "not now" link. Only the link calls
 * onDismiss directly.
 */
@Composable
fun UpdateGoalsLayout(
  onDismiss: () -> Unit,
  onUpdateGoals: () -> Unit
) {
  val context = LocalContext.current

  Column(
      modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
        text = stringResource(id = R.string.update_your_goals),
        modifier = Modifier.padding(bottom = Dimens.space12),
        color = getPotent(colorScheme = MaterialTheme.colorScheme),
        style = getHeadline2(typography = MaterialTheme.typography),
    )

    Text(
        text = stringResource(id = R.string.keep_momentum_going_subtitle),
        modifier = Modifier.padding(bottom = Dimens.space24),
        color = getModest(colorScheme = MaterialTheme.colorScheme),
        style = getBody3(typography = MaterialTheme.typography),
        textAlign = TextAlign.Center,
    )

    // Both callbacks and the context go to UpdateGoalsClickAction, which decides when, or whether,
    // onUpdateGoals and onDismiss run.
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.space8),
        label = stringResource(id = R.string.update_goals),
        onClick = {
          context.UpdateGoalsClickAction(
              onUpdateGoals = onUpdateGoals,
              onDismiss = onDismiss,
              context = context
          )
        },
        icon = R.drawable.ic_edit_pencil,
    )

    // Declining only dismisses the sheet and does not touch the goals.
    Text(
        text = stringResource(id = R.string.not_now_cta),
        modifier = Modifier
            .padding(vertical = Dimens.space10)
            .clickableItem({
              onDismiss()
            }, true),
        color = getZeebra(colorScheme = MaterialTheme.colorScheme),
        style = getButton(typography = MaterialTheme.typography),
    )
  }
}
