/*
 * Picks spacing, background and label for the random-sound widget from the window width class, the
 * orientation, the tab and the selected type, then draws SoundRandomWidget inside MVTheme(true).
 * Tapping the random button calls onRefreshId. Tapping the widget opens the random-sounds player
 * deep link and finishes the host activity.
 */
package unnamed

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.core.compose.MVTheme

@Composable
fun RandomSoundWidget(
    tab: String,
    paddingHorizontal: Dp,
    modifier: Modifier,
    selectedType: String = "",
    onRefreshId: () -> Unit,
    isSelected: Boolean,
    soundId: DataState,
) {
    val context = LocalContext.current
    // This flag picks the sound label over the meditation label. For example, tab "today" with
    // selectedType "all" still counts as sound.
    val isSound = selectedType == "sound" || tab == "today"
    val horizontalSpace =
        when {
            isMediumWidth() -> {
                SpaceDefaults.Space24
            }

            isExpandedWidth() -> {
                SpaceDefaults.Space24
            }

            else -> {
                if (isSound) SpaceDefaults.Space16 else SpaceDefaults.Space16
            }
        }
    val verticalSpace =
        when {
            // verticalSpace is used only in portrait. For "all" on a compact width it drops to
            // Space0; in every other case it equals horizontalSpace.
            selectedType == "all" -> {
                if (isCompactWidth()) SpaceDefaults.Space0 else horizontalSpace
            }

            else -> {
                horizontalSpace
            }
        }
    val (topBottomSpace, endSpace) =
        when {
            isCompactWidth() && isSound -> Dimens.space24 to Dimens.space24
            isCompactWidth() && selectedType == "all" -> Dimens.space24 to Dimens.space36
            else -> Dimens.space36 to Dimens.space48
        }
    MVTheme(true) {
        // On compact widths, top, bottom and end padding all take paddingHorizontal. Wider layouts
        // take them from the Dimens pair, so a medium-width sound widget gets space36 top and
        // bottom and space48 end. onClick casts context to Activity, so the composable must run
        // under an Activity context or that cast throws.
        SoundRandomWidget(
            state = soundId,
            modifier = modifier,
            background =
                if (isSound || tab != "today") {
                    MVMeditationTheme.color.meditationHomeBackground
                } else {
                    MVMeditationTheme.color.meditationHomeBackground
                }.toColor(),
            paddingTop = if (isCompactWidth()) paddingHorizontal else topBottomSpace,
            paddingBottom = if (isCompactWidth()) paddingHorizontal else topBottomSpace,
            paddingStart = paddingHorizontal,
            paddingEnd = if (isCompactWidth()) paddingHorizontal else endSpace,
            paddingHorizontal = if (isPortrait()) verticalSpace else horizontalSpace,
            text =
                if (isSound) {
                    Translate.get(TypesKey.UNWIND_RANDOM_SOUND)
                } else {
                    Translate.get(TypesKey.WIDGET_RANDOM_MEDITATION_ALL)
                },
            onRandomClick = {
                onRefreshId()
            },
            widgetStateClicked = isSelected,
            onClick = {
                DeepLink.openDeepLink(context, DeepLink.PLAYER_SOUNDS_RANDOM)
                (context as Activity).finish()
            },
        )
    }
}
