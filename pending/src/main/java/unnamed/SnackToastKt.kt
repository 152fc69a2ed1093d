package unnamed

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import kotlinx.coroutines.delay

val ToastViewId: Int = 0
private val generatedToastViewId: Int = View.generateViewId()

/**
 * Responsiveness for SnackToast
 *
 *  Compact - Full Width
 *  Medium  - 60% (centered)
 *  Large   - 50% (centered)
 */
@Composable
private fun getWidthFraction(): Float {
    // Compact checks first, so a width that is both compact and medium stays full width.
    return when {
        isCompactWidth() -> 1f
        isMediumWidth() -> 0.6f
        else -> 0.5f
    }
}

@Composable
fun InnerContent(
    message: String,
    actionText: String,
    type: AlertType,
    onActionClick: () -> Unit,
    leadingIcon: ImageVector? = null,
    url: String? = null
) {
    val theme1 = MaterialTheme

    // Circular images get a pill shape, everything else gets rounded corners
    val shape = if (type == AlertType.IMG_CIRCLE) {
        CircleShape
    } else {
        RoundedCornerShape(Spacing.Space16)
    }

    // padding, shadow, background and clip order matters. The outer padding leaves room for the
    // shadow, and clip only bounds the children.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Apply padding BEFORE shadow
            .padding(horizontal = SpacingTokens.space20, vertical = SpacingTokens.space8)
            .then(
                // Moderate drop shadow following the container shape
                other = Modifier.dropShadow(
                    shape = shape,
                    shadow = Shadow(
                        radius = ShadowDimens.MODERATE,
                        color = ShadowColors.moderate,
                        spread = 0.dp,
                        offset = DpOffset(x = 0.dp, y = 8.dp)
                    )
                )
            )
            // Background: Must come AFTER the shadow modifier
            .background(color = theme1.colorScheme.zebraIntense, shape = shape)
            .padding(end = SpacingTokens.space12)
            .clip(shape = shape),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                content = {

                    Leading(
                        type = type,
                        leadingIcon = leadingIcon,
                        url = url
                    )

                    Text(
                        text = message,
                        color = theme1.colorScheme.panda,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = theme1.typography.body3
                    )
                }
            )

            // The action is rendered with the inverse of the current theme
            AppTheme(!LocalIsDarkTheme.current) {
                TextButton(
                    onClick = {
                        onActionClick()
                    }
                ) {
                    Text(text = actionText)
                }
            }
        }
    )
}

@Composable
fun Leading(type: AlertType, leadingIcon: ImageVector? = null, url: String? = null) {

    // error throws IllegalStateException, so these types fail at composition when the caller
    // passes no data for them.
    if (type == AlertType.ICON && leadingIcon == null) {
        error("leadingIcon is required for alert type")
    }
    if (setOf(AlertType.IMG_SQUARE, AlertType.IMG_CIRCLE).contains(type) && url == null) {
        error("url is required for img types")
    }

    when (type) {
        AlertType.ALERT, AlertType.ICON -> {

            val iconColor = if (type == AlertType.ICON) {
                LocalContentColor.current
            } else {
                //use alert color
                MaterialTheme.colorScheme.redSet
            }

            Icon(
                imageVector = if (type == AlertType.ICON) {
                    // Non-null here because of the ICON check above.
                    leadingIcon!!
                } else {
                    ImageVector.vectorResource(id = R.drawable.ic_alert_circle_filled)
                },
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.space16)
                    .size(size = 22.dp),
                tint = iconColor
            )
        }
        AlertType.IMG_SQUARE, AlertType.IMG_CIRCLE -> {

            // Square images get rounded corners, circular ones a circle
            val imageShape = if (type == AlertType.IMG_SQUARE) {
                RoundedCornerShape(Spacing.Space8)
            } else {
                CircleShape
            }

            RemoteImage(
                url!!,
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.space8)
                    .size(size = 40.dp)
                    .clip(shape = imageShape),
                contentScale = ContentScale.Crop
            )
        }
        // No leading element for this type.
        AlertType.OTHERS -> {
        }
    }
}

@Composable
fun SnackToast(
    message: String,
    actionText: String,
    onActionClick: () -> Unit,
    type: AlertType,
    onDismiss: () -> Unit,
    position: AlertPosition,
    duration: AlertDuration,
    leadingIcon: ImageVector? = null,
    url: String? = null
) {
    // Non-crashing inspection mode detection
    val isInPreview = LocalInspectionMode.current

    // Whether the toast should currently be shown; survives configuration changes
    val snackBarState = rememberSaveable { mutableStateOf(isInPreview) }

    // Starts at the saved visibility, so a restored visible toast or a preview starts shown, not
    // animated in.
    val visibleState = remember { MutableTransitionState(snackBarState.value) }

    // Set when the action was clicked, so the action callback is invoked instead of onDismiss
    val isActionClicked = remember { mutableStateOf(false) }

    // Set once the toast has appeared, so the exit callback only runs after it was shown
    val hasAppeared = rememberSaveable { mutableStateOf(false) }

    // Time at which the toast was first shown, 0 if it has not been shown yet
    val shownAt = rememberSaveable { mutableLongStateOf(0L) }
    // Read only on first composition. After recreation the saved start time is nonzero, so a toast
    // that was already on screen reappears without sliding in again.
    val wasShownBefore = remember { shownAt.longValue != 0L }

    val alignModifier = when (position) {
        AlertPosition.TOP -> Alignment.TopCenter
        AlertPosition.BOTTOM -> Alignment.BottomCenter
    }

    // Outside preview the box fills the screen, so TOP and BOTTOM alignment place the toast at the
    // edge inside the system bars.
    Box(
        modifier = Modifier
            .conditional(isInPreview, { fillMaxWidth() }, { fillMaxSize() })
            .systemBarsPadding(),
        contentAlignment = alignModifier
    ) {
        // Slide in from the edge the toast is attached to, unless it was already shown before
        val enterAnimation: EnterTransition = if (!wasShownBefore && !isInPreview) {
            // A negative offset of the full height starts the toast above its slot for TOP. A
            // positive one starts it below for BOTTOM.
            slideInVertically(
                initialOffsetY = { if (position == AlertPosition.TOP) -it else it },
            )
        } else {
            EnterTransition.None
        }

        // Slide out towards the edge the toast is attached to
        val exitAnimation: ExitTransition = slideOutVertically(
            targetOffsetY = { if (position == AlertPosition.TOP) -it else it },
        )

        AnimatedVisibility(
            visibleState = visibleState,
            modifier = Modifier.fillMaxWidthFraction(getWidthFraction()),  // Responsive width (reduce on desktop/foldable)
            enter = enterAnimation,
            exit = exitAnimation,
        ) {
            // A click only records the action and hides the toast. onActionClick runs after the
            // exit animation, in place of onDismiss.
            InnerContent(
                message = message,
                actionText = actionText,
                type = type,
                onActionClick = {
                    isActionClicked.value = true
                    snackBarState.value = false
                },
                leadingIcon = leadingIcon,
                url = url
            )
        }
    }

    // Shows the toast and hides it again once its duration has elapsed
    LaunchedEffect(Unit) {
        // Stamped only once. A restored nonzero value keeps the first show time.
        if (shownAt.longValue == 0L) {
            shownAt.longValue = System.currentTimeMillis()
        }
        // Any duration other than LONG uses the short timeout.
        val timeoutMs = when (duration) {
            AlertDuration.LONG -> 4200L
            else -> 2200L
        }
        // Counts from the original start time, so recreation does not restart the timer. For
        // example, LONG with 1000 ms already elapsed leaves 4200 - 1000 = 3200 ms.
        val remainingMs = timeoutMs - (System.currentTimeMillis() - shownAt.longValue)
        // If the time ran out during recreation, the toast is never set visible again and goes
        // straight to hidden.
        if (remainingMs > 0L) {
            // Set only while time remains. Changing it restarts the effect below that drives the
            // transition.
            snackBarState.value = true
            delay(remainingMs)
        }
        snackBarState.value = false
    }

    // Drives the enter/exit animation from the visibility state
    LaunchedEffect(snackBarState.value) {
        visibleState.targetState = snackBarState.value
        if (snackBarState.value) {
            // Recorded only when shown, so the exit callback cannot run for a toast that never
            // appeared.
            hasAppeared.value = true
        }
    }

    // Callback - executed only after the exit animation has completed
    LaunchedEffect(visibleState.isIdle, visibleState.currentState, visibleState.targetState) {
        // Fires only once the exit animation has settled on hidden. hasAppeared stops it firing on
        // the first composition, where the state starts hidden and idle. Clearing it makes the
        // callback run once.
        if (visibleState.isIdle && !visibleState.currentState && !visibleState.targetState && hasAppeared.value) {
            hasAppeared.value = false
            // hasAppeared is saved, so a toast that expired during recreation still reports its
            // dismissal here.
            if (isActionClicked.value) {
                onActionClick()
            } else {
                onDismiss()
            }
        }
    }
}
