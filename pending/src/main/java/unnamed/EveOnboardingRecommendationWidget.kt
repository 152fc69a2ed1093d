/*
 * Shows one onboarding recommendation as a lesson, meditation or quest card, or as a shimmer
 * placeholder while it has no content. Each card's tap opens the mini player for that content
 * type. Each card's sheet button sets a saved flag. While that flag is set and content exists, a
 * bottom sheet with details is drawn below the card. The card's width comes from adaptiveWidth,
 * which also reacts to the selection state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation

@Composable
fun EveOnboardingRecommendationWidget(
  modifier: Modifier,
  title: String,
  subtitle: String,
  onClick: () -> Unit,
  isLoading: Boolean = false,
  isSelected: Boolean,
  recommendation: EveOnboardingRecommendation?,
  expanded: Boolean,
  size: CardSize = CardSize.NORMAL,
) {
  val localContext = LocalContext.current
  // Every size except MINI gets 0.82f; MINI gets 0.61f. This value is passed as the second
  // adaptiveWidth argument.
  val adaptiveSize = if (size != CardSize.MINI) 0.82f else 0.61f
  val content = recommendation?.content
  val adaptedModifier = modifier.adaptiveWidth(0.65f, adaptiveSize, 0.6f, isSelected = isSelected)
  // rememberSaveable keeps the sheet open or closed across recreation, such as a rotation, as well
  // as across recomposition.
  var visibleSheet by rememberSaveable { mutableStateOf(false) }

  // content is null whenever recommendation is null, so each non-null branch below can use
  // recommendation!!.
  when (content) {
    is EveOnboardingRecommendation.Content.Lesson -> {
      // Tapping opens the video player and then calls the caller's onClick. Only the id and type
      // are passed to the player, not the recommendation.
      LessonCardContent(
        modifier = adaptedModifier,
        isMiniMode = size == CardSize.MINI,
        cardSize = size,
        motivation = recommendation!!.reason,
        coverAssetUrl = recommendation.coverAssetUrl,
        lessonTitle = content.name,
        lessonDuration = content.duration,
        lessonQuestName = content.quest.name,
        lessonRating = recommendation.averageRating,
        showButton = size.showButton(),
        isLoading = isLoading,
        onClick = {
          localContext.openMiniPlayer(id = content.id, type = MiniPlayerScreen.PlayerType.VIDEO)
          onClick()
        },
        onClickSheet = {
          visibleSheet = true
        },
      )
    }

    is EveOnboardingRecommendation.Content.Meditation -> {
      // A locked meditation is always drawn in mini mode, whatever the requested size.
      AudioCardContent(
        modifier = adaptedModifier,
        isMiniMode = content.isLocked || (size == CardSize.MINI),
        cardSize = size,
        motivation = recommendation!!.reason,
        coverAssetUrl = recommendation.coverAssetUrl,
        audioTitle = content.title,
        audioDuration = content.totalDuration,
        audioSessionName = content.author.name,
        audioRating = recommendation.averageRating,
        showButton = size.showButton(),
        isSoundscape = content.isSound,
        isLoading = isLoading,
        onClick = {
          if (content.isSound) {
            // Soundscapes and meditations open with the same arguments and differ only in player
            // type. This branch never calls the caller's onClick.
            localContext.openMiniPlayer(
              id = content.id,
              type = MiniPlayerScreen.PlayerType.SOUNDSCAPE,
              recommendation = recommendation,
              goal = title,
              source = subtitle,
              hasBottomPadding = expanded,
            )
          } else {
            localContext.openMiniPlayer(
              id = content.id,
              type = MiniPlayerScreen.PlayerType.MEDITATION,
              recommendation = recommendation,
              goal = title,
              source = subtitle,
              hasBottomPadding = expanded,
            )
          }
        },
        onClickSheet = {
          visibleSheet = true
        },
      )
    }

    is EveOnboardingRecommendation.Content.Quest -> {
      // Quests open the player with just the id, type and title as goal, then call the caller's
      // onClick.
      ProgramCardContent(
        modifier = adaptedModifier,
        isMiniMode = size == CardSize.MINI,
        cardSize = size,
        motivation = recommendation!!.reason,
        coverAssetUrl = recommendation.coverAssetUrl,
        programTitle = content.name,
        programLessonsCount = content.lessons,
        programAuthors = content.authors,
        showButton = size.showButton(),
        isLoading = isLoading,
        onClick = {
          localContext.openMiniPlayer(
            id = content.id,
            type = MiniPlayerScreen.PlayerType.QUEST,
            goal = title,
          )
          onClick()
        },
        onClickSheet = {
          visibleSheet = true
        },
      )
    }

    // Reached both when the recommendation is null and when it has no content.
    null -> {
      LoadingWidget(
        modifier = adaptedModifier,
      )
    }
  }

  // The content check also stops the sheet from opening while the loading placeholder is shown,
  // even if the flag was saved earlier.
  if (visibleSheet && content != null) {
    // Any content type other than Lesson or Meditation maps to QUEST.
    val type = when (content) {
      is EveOnboardingRecommendation.Content.Lesson -> GoalListingAction.LESSON
      is EveOnboardingRecommendation.Content.Meditation -> GoalListingAction.MEDITATION
      else -> GoalListingAction.QUEST
    }
    // Dismissing the sheet clears the saved flag, so the sheet stays closed until a card asks for
    // it again.
    EveRecommendationBottomSheet(
      type = type,
      content = content,
      mediaCoverAssetUrl = recommendation!!.coverAssetUrl,
      goal = title,
      onDismiss = { visibleSheet = false },
      hasBottomPadding = expanded,
    )
  }
}

/**
 * Shimmering placeholder of a 30dp title bar above a card. The card's aspect ratio depends on
 * whether the window width is compact.
 */
@Composable
fun LoadingWidget(modifier: Modifier) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.Start,
  ) {
    Box(
      modifier = Modifier
        .height(30.dp)
        .fillMaxWidth()
        .padding(bottom = Dimens.space24)
        .shimmerEffect(shape = shapes.Space8),
    )
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(if (isCompactWidth()) 1.10344f else 2.68110f)
        .shimmerEffect(shape = shapes.Space16),
    )
  }
}
