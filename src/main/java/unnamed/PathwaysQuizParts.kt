package unnamed

import android.app.Activity
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.Pathway
import java.lang.ref.WeakReference
import kotlinx.collections.immutable.ImmutableList

/** The pages of the pathways quiz, in pager order: the pathway choice, then the match. */
enum class QuizAnswers { SELECT_PATHWAYS, SELECTED }

/**
 * The quiz state. [quizQuestions] are the pathways offered; [pathwayUrl] is the collection link
 * until a pathway is chosen, then that pathway's link.
 */
data class PathwaysQuizUiState(
  val showQuizState: QuizAnswers,
  val pathwayUrl: String?,
  val loadingState: LoadingState,
  val quizQuestions: ImmutableList<Pathway>,
  val selectedPathway: Pathway? = null,
) {
  val pathways: ImmutableList<Pathway?> get() = quizQuestions

  sealed interface LoadingState {
    data object Loading : LoadingState
    /** The pathways are there and can be chosen. */
    data object LoadMoreLoading : LoadingState
    /** A pathway was chosen. */
    data object Success : LoadingState
    data object Error : LoadingState
  }
}

/** The icon and texts under which the quiz offers one pathway. */
data class QuizPathwayStyle(
  @DrawableRes val iconRes: Int,
  @StringRes val titleRes: Int,
  @StringRes val subtitleRes: Int,
)

object BlurDimens {
  val coverBlur: Dp = 16.dp
}

val ColorPalette.overlayOpaque: Color get() = color2X
val ColorPalette.overlayTranslucent: Color get() = color2V
val ColorPalette.overlayText: Color get() = color1F
val ColorPalette.overlaySubtext: Color get() = color1L
val ColorPalette.indicatorActive: Color get() = color1A

@Composable
fun getZeebraSubtle(colorScheme: ColorScheme): Color =
  if (MvColorTokens.isDarkLocal.current) Color(0x2EFFFFFF) else Color(0x14000000)

@Composable
fun getBackground(colorScheme: ColorScheme): Color = colorScheme.background

/** The column the items of a content list are laid out in. */
class ContentListScope(columnScope: ColumnScope) : ColumnScope by columnScope

/** A list item's click; [scope] is the list the item belongs to. */
fun Modifier.clickableItem(
  enabled: Boolean,
  scope: () -> ContentListScope,
  onClick: () -> Unit,
): Modifier = clickable(enabled = enabled, onClick = onClick)

/** A column of items; while [shouldShowShimmer], three placeholder rows stand in for them. */
@Composable
fun MvSalesContentListUtil(
  modifier: Modifier,
  shouldShowShimmer: Boolean,
  content: @Composable ContentListScope.() -> Unit,
) {
  Column(modifier) {
    if (shouldShowShimmer) {
      repeat(3) {
        Box(
          Modifier.fillMaxWidth()
            .height(72.dp)
            .padding(bottom = SpacingTokens.space16)
            .clip(RoundedCornerShape(Spacing.Space12))
            .background(getZeebraSubtle(androidx.compose.material3.MaterialTheme.colorScheme))
        )
      }
    } else {
      ContentListScope(this).content()
    }
  }
}

/** The program covers in rows of [programsCount]. */
@Composable
fun salesProgramsCovers(programsCount: Int, programsCovers: List<String>, spacePadding: Dp) {
  Column(verticalArrangement = Arrangement.spacedBy(spacePadding)) {
    programsCovers.chunked(programsCount).forEach { row ->
      Row(horizontalArrangement = Arrangement.spacedBy(spacePadding)) {
        row.forEach { cover ->
          urlImageCompact(
            modifier = Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape(Spacing.Space12)),
            url = cover,
            contentScale = ContentScale.Crop,
          )
        }
        repeat(programsCount - row.size) { Box(Modifier.weight(1f)) }
      }
    }
  }
}

@Composable
fun urlImageCompact(modifier: Modifier, url: String?, contentScale: ContentScale) =
  urlImageCompact(imageUrl = url, contentScale = contentScale, modifier = modifier)

/** A top bar with a back button before [content], an optional bottom border. */
@Composable
fun ToolbarV2(
  modifier: Modifier,
  addHorizontalPadding: Boolean,
  hasBottomBorder: Boolean,
  backgroundColor: Color,
  content: @Composable () -> Unit,
  onBackButtonClick: () -> Unit,
) {
  Column(modifier.background(backgroundColor)) {
    Row(
      modifier = Modifier.fillMaxWidth()
        .padding(horizontal = if (addHorizontalPadding) SpacingTokens.space16 else SpacingTokens.space0),
      horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      IconButton(onClick = onBackButtonClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
      }
      content()
    }
    if (hasBottomBorder) {
      HorizontalDivider(color = getBorderLight(androidx.compose.material3.MaterialTheme.colorScheme))
    }
  }
}

/** The match page: the chosen pathway; with none chosen it goes back to the choice. */
@Composable
fun PathwayQuizQuestion(
  vm: PathwayQuestsViewModel,
  modifier: Modifier,
  onNext: () -> Unit,
  onBack: () -> Unit,
) {
  val uiState by vm.uiState.collectAsStateWithLifecycle()
  val pathway = uiState.selectedPathway
  if (pathway == null) {
    LaunchedEffect(Unit) { onBack() }
    return
  }
  Box(modifier) {
    MatchedPathway(
      pathway = pathway,
      modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
      onClick = vm::onContinue,
    )
  }
}

/** The activity in the foreground, if any (registered by the application). */
object CurrentActivityHolder : NoOpActivityLifecycleCallbacks {
  private var current: WeakReference<Activity>? = null

  fun getCurrentActivity(): Activity? = current?.get()

  override fun onActivityResumed(activity: Activity) {
    current = WeakReference(activity)
  }

  override fun onActivityPaused(activity: Activity) {
    if (current?.get() === activity) current = null
  }
}

object RoutingManager {
  /** Opens [pathwayUrl] (a pathway deep link) through the deep-link router. */
  fun openPathway(activity: Activity, pathwayUrl: String) {
    activity.startActivity(Intent(activity, DeeplinkHandler::class.java).putExtra("url", pathwayUrl))
  }
}
