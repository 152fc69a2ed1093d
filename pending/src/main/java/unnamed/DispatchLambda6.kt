/*
 * Calls one of fifteen behaviours, picked by the integer `kind` fixed at construction, with
 * `payload` acting as the captured receiver or value. Each branch casts `payload` and the three
 * arguments to the types it expects. Some branches forward to a view-model or modifier helper and
 * return its result. Others emit Compose UI and return Unit, so they only work when invoked during
 * composition, where `LocalDensity.current` and composables can be read. Arguments a branch
 * doesn't use are ignored, and any `kind` outside 0 to 14 falls through to
 * `TextFieldSelectionManager_androidKt.c`.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HexagonAnimation
import com.obdavex.mva.core.compose.view.weightedModifier
import com.obdavex.mva.core.models.StreakHexagonModel
import com.obdavex.mva.core.ui.applyTestTag
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

/**
 * Shared three-argument lambda whose behaviour is selected by [kind].
 */
class DispatchLambda6(val payload: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Nothing checks that the arguments suit the chosen `kind`, so a value of the wrong type
     * throws ClassCastException. A null cast to a non-null type such as String or Int throws as
     * well.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Argument order differs from the parameter order: p1 is the section id, p2 the
            // nullable section logic and p3 the section name. The origin tab is always ALL here.
            0 -> {
                (payload as MeditationsHomeViewModel).trackMeditationTabSeeAll(
                    section = p3 as String,
                    sectionId = p1 as String,
                    originTab = MeditationTab.ALL,
                    sectionLogic = p2 as String?,
                )
                return Unit
            }
            // Looks up the captured list at index p1; an index outside 0 until size throws instead
            // of yielding null.
            1 -> return (payload as List<String>)[p1 as Int]
            // p1 and p2 must be Ints and p3 a Boolean; the helper's return value is passed
            // straight back to the caller.
            2 -> return CoreTextFieldSemanticsModifierNode.c(
                payload as CoreTextFieldSemanticsModifierNode,
                p1 as Int,
                p2 as Int,
                p3 as Boolean,
            )
            // p2 and p3 are the composer and its int argument, passed through unchanged, so this
            // branch must be called from composition.
            3 -> return (payload as RowScope).weightedModifier(
                p1 as Modifier,
                p2 as Composer,
                p3 as Int,
            )
            // p3 is passed as `isValid`; the branch produces only Unit.
            4 -> {
                (payload as LoginViewModel).updateState(
                    p1 as String,
                    p2 as String,
                    isValid = p3 as Boolean,
                )
                return Unit
            }
            // Builds a modifier that takes the full width of the lazy list's parent, with fraction
            // 1.0.
            5 -> return with(payload as LazyItemScope) {
                (p1 as Modifier).fillParentMaxWidth(1.0f)
            }
            6 -> {
                val loader = payload as AvatarPainter
                val scope = p1 as BoxWithConstraintsScope
                val shape: RoundedCornerShape
                val maxWidth: Dp
                // Constraints are in pixels, so the width is converted to dp with the current
                // density before the radius formula uses it. Example: 90dp gives a ratio of 0.5, a
                // factor of 0.26 - 0.09 = 0.17 and a radius of about 15.3dp. Any width of 180dp or
                // more keeps the factor at 0.08, so 200dp gives 16dp.
                maxWidth = with(LocalDensity.current) { scope.constraints.maxWidth.toDp() }
                // Corner radius goes from 26% of the width down to 8% as the width grows to 180dp
                shape = RoundedCornerShape(
                    (
                        0.26f - (
                            maxWidth /
                                180.dp
                            ).coerceIn(
                                0f,
                                1f,
                            ) * 0.17999999f
                        ) * maxWidth
                )
                // The image is clipped with the same shape that the hexagon placeholder receives,
                // so both have matching corners.
                mvImage(
                    Modifier
                        .fillMaxSize()
                        .clip(shape),
                    Modifier.fillMaxSize(),
                    ContentScale.Crop,
                    loader,
                )
                // Emitted after the image, so it draws above it. The placeholder stays shown while
                // `loader.state` is anything but a SuccessResult5 and fades out once it is one.
                AnimatedVisibility(
                    visible = loader.state !is SuccessResult5,
                    modifier = Modifier.fillMaxSize(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    HexagonContent(shape, maxWidth)
                }
                return Unit
            }
            7 -> return applyTestTag(
                payload as Int?,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int,
            )
            8 -> {
                // A null payload renders an empty label instead of throwing.
                MVLabel((payload as String?) ?: "")
                return Unit
            }
            9 -> return with(payload as BoxScope) {
                (p1 as Modifier).align(Alignment.Center)
            }
            // Only p2 is captured, along with the constant 27; p1 and p3 are discarded.
            10 -> return BoundLambda(payload as LambdaSource, p2, 27)
            // Draws a 1dp border following the captured shape, so the border's corners match that
            // shape.
            11 -> return (p1 as Modifier).border(
                1.dp,
                getBorderColor(MaterialTheme.colorScheme),
                payload as RoundedCornerShape,
            )
            12 -> {
                val network = payload as AvailableNetwork
                // Children stack in emission order: the avatar first, then the shadow, then the
                // name or logo above both.
                Box {
                    val avatarImage = network.avatarImage
                    AvatarImage(
                        imageUrl = network.imageUrl,
                        contentDescription = "",
                        modifier = Modifier.aspectRatio(1f).fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // The shadow is pinned to the bottom and shifted 3dp down, past the avatar's
                    // lower edge.
                    Image(
                        painter = painterResource(id = R.drawable.shadow_overlay),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = 3.dp)
                            .fillMaxWidth(),
                    )
                    // The name text appears only when `avatarImage` is non-null and `isBlankText`
                    // returns true for it. A null `avatarImage` takes the image branch, where it
                    // becomes an empty model with `displayFallbackWhenNoURL` set.
                    if (avatarImage != null && isBlankText(avatarImage)) {
                        Text(
                            text = network.name,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .padding(horizontal = Dimens.contentPadding)
                                .padding(bottom = Dimens.contentPadding),
                            color = getOverlayContentColor(MaterialTheme.colorScheme),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = getTitleStyle(MaterialTheme.typography),
                        )
                    } else {
                        // The image is tinted with the overlay content colour, so it takes the
                        // same colour the name text would have.
                        mvNetworkImage(
                            model = avatarImage ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter),
                            placeholderModifier = Modifier
                                .padding(horizontal = Dimens.contentPadding)
                                .padding(bottom = Dimens.contentPadding)
                                .height(54.dp),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                            contentAlignment = Alignment.Center,
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(getOverlayContentColor(MaterialTheme.colorScheme)),
                            displayFallbackWhenNoURL = true,
                        )
                    }
                }
                return Unit
            }
            13 -> {
                (payload as ResourceLock).release()
                return Unit
            }
            14 -> {
                val currentLevel = payload as StreaksModel?
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With no model, a blank 24dp box fills the hexagon's slot so the count text
                    // keeps the same start position.
                    if (currentLevel == null) {
                        Box(Modifier.size(24.dp))
                    } else {
                        // A missing badge gives empty colour strings and a missing count gives
                        // level 0, while the text below shows an empty string for that same
                        // missing count.
                        HexagonAnimation(
                            streakHexagonModel = StreakHexagonModel(
                                color = currentLevel.badge?.colorHex ?: "",
                                gradientColor = currentLevel.badge?.colorHex ?: "",
                                levelName = currentLevel.streakCount ?: 0,
                                modifier = Modifier.size(24.dp),
                            ),
                        )
                    }
                    Text(
                        text = currentLevel?.streakCount?.toString() ?: "",
                        modifier = Modifier.padding(start = Dimens.itemSpacing),
                        color = getPotent(MaterialTheme.colorScheme),
                        style = getCounterStyle(MaterialTheme.typography),
                    )
                }
                return Unit
            }
        }
        // Reached for every `kind` not matched above, including negative values.
        return TextFieldSelectionManager_androidKt.c(
            payload as TextFieldSelectionManager,
            p1 as Modifier,
            p2 as Composer,
            p3 as Int,
        )
    }
}
