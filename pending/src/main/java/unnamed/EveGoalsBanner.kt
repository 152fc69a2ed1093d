/*
 * Renders a goals banner whose look depends on a BannerAction: SET shows a call to set goals,
 * UPDATE and RESET show a backdrop image with a translucent text panel and button. EveGoalsBanner
 * picks the variant and owns the single piece of state, a saved flag that opens the update-goals
 * bottom sheet after a button press. EveGoalsBannerLayout maps the action to a bundle of resources
 * and sizes the banner from the window width. EveSetGoalsBannerWidget stacks its image and button
 * in a column on narrow layouts and otherwise places them side by side by weight.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.isNullOrEmpty
import com.obdavex.uicomponents.compose.eveBrownSet

@Composable
fun EveGoalsBanner(
  modifier: Modifier,
  style: BannerAction,
  firstName: String,
  isLarge: Boolean = false,
  forceStacked: Boolean = false,
  onSetGoal: () -> Unit = {},
  onTrack: (BannerAction) -> Unit
) {
  val context = LocalContext.current
  // Stacked layout is used on compact widths or whenever the caller forces it.
  val isStacked = isCompactWidth() || forceStacked
  // rememberSaveable keeps the sheet open across configuration changes such as rotation, not just
  // recompositions.
  val showUpdateGoalsSheet = rememberSaveable { mutableStateOf(false) }

  // Every press reports the style to onTrack first. Only non-SET styles then open the sheet, so a
  // SET banner press is tracked but opens nothing here.
  val onAction: () -> Unit = {
    onTrack(style)
    if (style != BannerAction.SET) {
      showUpdateGoalsSheet.value = true
    }
  }

  when (style) {
    BannerAction.SET -> {
      EveSetGoalsBannerWidget(
        modifier = modifier,
        onClickAction = onAction,
        isStacked = isStacked
      )
    }

    else -> {
      EveGoalsBannerLayout(
        modifier = modifier,
        bannerAction = style,
        firstName = firstName,
        isStacked = isStacked,
        isLarge = isLarge,
        onAction = onAction
      )
    }
  }

  // The sheet is composed alongside the banner, not inside it; dismissing it clears the flag, and
  // onSetGoal is passed through as its update callback.
  if (showUpdateGoalsSheet.value) {
    EveRecommendationBottomSheet(
      type = GoalListingAction.UPDATE_GOALS,
      onDismissRequest = {
        showUpdateGoalsSheet.value = false
      },
      onUpdateGoal = onSetGoal,
    )
  }
}

@Composable
private fun EveGoalsBannerLayout(
  modifier: Modifier,
  bannerAction: BannerAction,
  firstName: String,
  isStacked: Boolean,
  isLarge: Boolean,
  onAction: () -> Unit
) {
  // Only UPDATE and RESET have content; any other action returns before anything is drawn, so such
  // a banner renders empty. RESET alone carries a subtitle.
  val content = when (bannerAction) {
    BannerAction.UPDATE -> BannerContent(
      imageRes = R.drawable.eve_pandas_backdrop,
      titleRes = R.string.keep_learning_x,
      descriptionRes = R.string.keep_learning_desc,
      buttonTextRes = R.string.update_your_goals,
      subtitleRes = null
    )

    BannerAction.RESET -> BannerContent(
      imageRes = R.drawable.eve_snail_backdrop,
      titleRes = R.string.keep_momentum_going_x,
      descriptionRes = R.string.keep_momentum_going_desc,
      buttonTextRes = R.string.set_new_goals,
      subtitleRes = R.string.keep_momentum_going_subtitle
    )

    else -> return
  }

  // Width-based ratio, for example 1.103 when stacked, 4.018 on expanded widths and 2.95
  // otherwise. It is skipped below when isLarge, leaving the height to the caller's modifier.
  val aspectRatio = when {
    isStacked -> DEFAULT_BANNER_ASPECT_RATIO
    isExpandedWidth() -> 4.018f
    else -> 2.95f
  }

  // The backdrop, an optional animation and the text panel are layered in this Box; the panel is
  // aligned to the bottom over the image.
  Box(
    modifier = modifier
      .conditional(!isLarge) {
        aspectRatio(aspectRatio)
      }
      .clip(RoundedCornerShape(Spacing.Space24)),
    contentAlignment = Alignment.TopStart
  ) {
    MvImageBasic(
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
      painter = painterResource(content.imageRes)
    )
    // Only the RESET banner adds the looping animation over the backdrop, scaled to twice its
    // size.
    if (bannerAction == BannerAction.RESET) {
      EvePlotIntroAnimation(modifier = Modifier.scale(2f), 2131951626, Int.MAX_VALUE)
    }

    // Fraction of the banner width taken by the text panel: full when stacked, 60 percent on
    // expanded widths, 80 percent otherwise.
    val maxWidth = if (isStacked) 1f else if (isExpandedWidth()) .6f else .8f
    // Bottom padding under the button. Without a subtitle (UPDATE) the button closes the panel and
    // gets the full screen padding; with one (RESET) it gets only space8 because the subtitle text
    // supplies its own bottom padding.
    val padding = if (content.subtitleRes.isNullOrEmpty()) DimenUtils.screenPadding() else SpacingTokens.space8

    // Three shadows of decreasing elevation are stacked: two glow colours and a faint black one,
    // then a theme-dependent translucent background, more opaque in light mode, and a gradient
    // border on the same 16dp corner shape as the clip.
    Column(
      modifier = Modifier
        .fillMaxWidth(fraction = maxWidth)
        .padding(bottom = SpacingTokens.space8)
        .conditional(isStacked) {
          fillMaxWidth()
        }
        .clip(RoundedCornerShape(Spacing.Space16))
        .align(Alignment.BottomCenter)
        .shadow(
          elevation = 24.dp,
          spotColor = MaterialTheme.colorScheme.glowOuter,
          ambientColor = MaterialTheme.colorScheme.glowOuter
        )
        .shadow(
          elevation = 12.dp,
          spotColor = MaterialTheme.colorScheme.glowInner,
          ambientColor = MaterialTheme.colorScheme.glowInner
        )
        .shadow(
          elevation = 4.dp,
          spotColor = Color(0x40000000),
          ambientColor = Color(0x40000000)
        )
        .background(MaterialTheme.colorScheme.panda.copy(alpha = if (MDesignColors.isDarkLocal.current) 0.8f else 0.92f))
        .border(
          width = 1.dp,
          brush = Brush.linearGradient(
            listOf(
              eveBrownSet,
              EveIndigoSet
            )
          ),
          shape = RoundedCornerShape(Spacing.Space16)
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The title string takes firstName as its format argument and is capped at two lines.
      Text(
        modifier = Modifier
          .padding(horizontal = DimenUtils.screenPadding())
          .padding(top = DimenUtils.screenPadding()),
        text = stringResource(content.titleRes, firstName),
        style = MaterialTheme.typography.heading3,
        color = MaterialTheme.colorScheme.zeebra,
        maxLines = 2
      )
      Text(
        modifier = Modifier
          .padding(horizontal = DimenUtils.screenPadding())
          .padding(top = SpacingTokens.space8),
        text = stringResource(content.descriptionRes),
        style = MaterialTheme.typography.captionRegular,
        color = MaterialTheme.colorScheme.zeebraStrong
      )
      // UPDATE gets a secondary button with blue content; RESET gets a primary button with subtle
      // content. When stacked the button spans the full panel width.
      MvButton(
        text = stringResource(content.buttonTextRes),
        size = ButtonSize.SMALL,
        leadingIconImage = R.drawable.ic_eve_white_logo,
        colorTheme = if (bannerAction == BannerAction.UPDATE) ButtonColorTheme.SECONDARY else ButtonColorTheme.PRIMARY,
        contentColor = if (bannerAction == BannerAction.UPDATE) {
          MaterialTheme.colorScheme.blue
        } else {
          MaterialTheme.colorScheme.zeebraSubtle
        },
        modifier = Modifier
          .conditional(isStacked) {
            fillMaxWidth()
          }
          .align(Alignment.CenterHorizontally)
          .padding(horizontal = DimenUtils.screenPadding())
          .padding(
            top = SpacingTokens.space20,
            bottom = padding
          ),
        onClick = onAction
      )
      // The null check lets stringResource take the subtitle id directly; UPDATE skips this text
      // entirely.
      if (content.subtitleRes != null) {
        Text(
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = DimenUtils.screenPadding())
            .padding(bottom = DimenUtils.screenPadding()),
          text = stringResource(content.subtitleRes),
          style = MaterialTheme.typography.heading4,
          color = MaterialTheme.colorScheme.delicate
        )
      }
    }
  }
}

@Composable
internal fun EveSetGoalsBannerWidget(modifier: Modifier, onClickAction: () -> Unit, isStacked: Boolean) {
  // Stacked form puts the image above a full-width button, 16dp apart.
  if (isStacked) {
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
      horizontalAlignment = Alignment.Start
    ) {
      GoalsImage(
        modifier = Modifier.fillMaxWidth()
      )
      SetGoalsButton(
        modifier = Modifier.fillMaxWidth(),
        onClickAction = onClickAction
      )
    }
  } else {
    // Side-by-side form splits the row by weight: the text column takes 1 - 0.45 = 0.55 and the
    // image 0.45, with 36dp between them.
    Row(
      modifier = modifier,
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space36)
    ) {
      Column(
        modifier = Modifier
          .weight(1f - DEFAULT_BANNER_WEIGHT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        MvImageBasic(
          modifier = Modifier.size(20.dp),
          painter = painterResource(id = R.drawable.ic_eve_ai)
        )
        Text(
          text = stringResource(R.string.eve_recommendations_empty_title),
          style = MaterialTheme.typography.heading3,
          color = MaterialTheme.colorScheme.potent,
          textAlign = TextAlign.Center,
          modifier = Modifier.padding(
            top = SpacingTokens.space8,
            bottom = SpacingTokens.space6
          )
        )
        Text(
          text = stringResource(R.string.eve_recommendations_empty_subtitle),
          style = MaterialTheme.typography.captionRegular,
          color = MaterialTheme.colorScheme.delicate,
          textAlign = TextAlign.Center
        )
        // Same button as in the stacked form, but sized to its content and padded from the
        // subtitle above it.
        SetGoalsButton(
          modifier = Modifier.padding(top = SpacingTokens.space16),
          onClickAction = onClickAction
        )
      }

      GoalsImage(
        modifier = Modifier.weight(DEFAULT_BANNER_WEIGHT)
      )
    }
  }
}

/**
 * Shared by both layouts of the SET banner so the label, icon and theme stay identical.
 */
@Composable
private fun SetGoalsButton(modifier: Modifier, onClickAction: () -> Unit) {
  MvButton(
    text = stringResource(R.string.set_goals),
    size = ButtonSize.SMALL,
    leadingIconImage = R.drawable.ic_eve_white_logo,
    colorTheme = ButtonColorTheme.PRIMARY,
    modifier = modifier,
    onClick = onClickAction
  )
}

@Composable
private fun GoalsImage(modifier: Modifier) {
  // The image's height follows its width through the fixed 16:9 ratio, so its size is driven by
  // the width the caller's modifier gives it.
  MvImageBasic(
    modifier = modifier
      .clip(RoundedCornerShape(Spacing.Space16))
      .aspectRatio(MAX_BANNER_ASPECT_RATIO),
    contentScale = ContentScale.Crop,
    painter = painterResource(id = R.drawable.eve_slumberjack_backdrop)
  )
}

/**
 * Stacked ratio for the UPDATE and RESET banners.
 */
private const val DEFAULT_BANNER_ASPECT_RATIO = 1.103f
/**
 * Share of the row width taken by the SET banner's image when not stacked.
 */
private const val DEFAULT_BANNER_WEIGHT = 0.45f
/**
 * 16:9 ratio used for the SET banner's image.
 */
private const val MAX_BANNER_ASPECT_RATIO = 1.7777778f
