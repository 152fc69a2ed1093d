/*
 * Routes one three-argument function object to one of several behaviours, chosen by the integer
 * branch fixed at construction. invoke handles branch 1 and branch 3 itself. Every other branch
 * asks content() for a composable lambda and invokes it with the same three arguments, so the
 * caller must pass exactly the receiver or parameter, composer and flags that lambda expects. All
 * branches share the one callback, which is wrapped in remembered adapters keyed on it, so
 * recompositions reuse each adapter until a different callback instance arrives.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.o
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

import io.getstream.chat.android.models.User

/**
 * Shared implementation of several composable and callback lambdas; [branch] selects which one runs.
 */
class ComposeBranchLambda(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val branch: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Arguments must match the types each branch casts to; a mismatch throws ClassCastException
     * where the cast runs, including the unchecked function cast in the fallback path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (branch) {
        // Only first is read, and the result is always Unit whatever callback does.
        1 -> {
            // The third argument (the coroutine context) is not used.
            callback(first as Throwable)
            Unit
        }
        // The three arguments are cast to two pointer changes and an offset and handed with
        // callback to o, whose result becomes the return value.
        3 -> o(callback, first as PointerInputChange, second as PointerInputChange, third as Offset)
        // The remaining branches are composable lambdas, invoked with (receiver or argument, composer, flags).
        else -> (content() as (Any?, Any?, Any?) -> Any?).invoke(first, second, third)
    }

    /**
     * Builds a new lambda on every call. Any branch value not listed falls to the final
     * trailing-icon lambda, and that includes 1 and 3, which invoke never routes here.
     */
    private fun content(): Any = when (branch) {
        0 -> {
            // The wrapper is remembered with callback as key, so each recomposition of the grid
            // item passes the same onClick instance until callback changes.
            val content: @Composable LazyGridItemScope.() -> Unit = {
                val onClick = remember(callback) { CallbackAction(callback, 3) }
                AuthorDetailsAllTabItem(onClick)
            }
            content
        }
        2 -> {
            // Runs inside an AnimatedVisibility scope; the icon is clickable and takes the primary
            // content colour as its tint.
            val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                val painter = painterResource(2131231514)
                val tint = MaterialTheme.colorScheme.primaryContentColor()
                val onClick = remember(callback) { CallbackAction(callback, 9) }
                Icon(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = onClick),
                    tint = tint,
                )
            }
            content
        }
        4 -> {
            // The receiver is the incoming modifier, so onGloballyPositioned is appended and the
            // chain built before it is kept.
            val content: @Composable Modifier.() -> Modifier = {
                val onPositioned = remember(callback) { CallbackConsumer(callback, 19) }
                onGloballyPositioned(onPositioned)
            }
            content
        }
        5 -> {
            // Places a small secondary AppButton in the column, labelled from a string resource
            // and clicked through a remembered wrapper.
            val content: @Composable ColumnScope.() -> Unit = {
                val text = stringResource(2132019727)
                val onClick = remember(callback) { CallbackAction(callback, 17) }
                AppButton(
                    text = text,
                    size = ButtonSize.SMALL,
                    variant = ButtonVariant.SECONDARY,
                    onClick = onClick,
                )
            }
            content
        }
        6 -> {
            // Picks the visual from the record state: a stop button while recording, a spinning
            // icon while processing, and nothing for any other state.
            val content: @Composable (RecordState) -> Unit = { state ->
                when (state) {
                    RecordState.Recording -> {
                        val painter = painterResource(R.drawable.ic_stop_recording)
                        val onClick = remember(callback) { CallbackAction(callback, 18) }
                        // Modifier order matters here. Clickable and the circular background sit
                        // outside the 8 dp padding, so the tappable circle is 8 + 20 + 8 = 36 dp
                        // across while the icon inside stays 20 dp.
                        PainterImage(
                            modifier = Modifier
                                .clickable(onClick = onClick)
                                .background(MaterialTheme.colorScheme.recordButtonBackground(), CircleShape)
                                .padding(8.dp)
                                .size(20.dp),
                            painter = painter,
                        )
                    }
                    RecordState.Processing -> {
                        // The angle moves linearly from 0 to 360 over 1000 ms and then restarts,
                        // giving one full turn per second; at 250 ms the value is 90.
                        val rotation by rememberInfiniteTransition("loading_rotation").animateFloat(
                            initialValue = 0f,
                            targetValue = 360f,
                            animationSpec = infiniteRepeatable(
                                tween(durationMillis = 1000, easing = LinearEasing),
                                RepeatMode.Restart,
                            ),
                            label = "rotation",
                        )
                        val filter = ColorFilter.tint(MaterialTheme.colorScheme.loadingIndicatorColor())
                        val painter = painterResource(R.drawable.ic_transcribe_loading)
                        // rotate comes before size, so the drawing turns about the centre of the
                        // 20 dp box.
                        PainterImage(
                            modifier = Modifier.rotate(rotation).size(20.dp),
                            painter = painter,
                            colorFilter = filter,
                        )
                    }
                    else -> {}
                }
            }
            content
        }
        7 -> {
            // Each suggestion row gets the user and the shared callback directly, with no
            // remembered wrapper.
            val content: @Composable (User) -> Unit = { user ->
                MentionSuggestionItem(user, callback)
            }
            content
        }
        8 -> {
            val content: @Composable (List<*>) -> Unit = { users ->
                MentionSuggestionPopup(users, callback)
            }
            content
        }
        9 -> {
            // The list arrives as List<*>, so the element type is not checked here and is left to
            // the popup.
            val content: @Composable (List<*>) -> Unit = { commands ->
                CommandSuggestionPopup(commands, callback)
            }
            content
        }
        10 -> {
            // The padding passed in is turned into a modifier, so ManageAccountContent lays out
            // inside the space that padding leaves.
            val content: @Composable (PaddingValues) -> Unit = { contentPadding ->
                ManageAccountContent(Modifier.padding(contentPadding), callback)
            }
            content
        }
        11 -> {
            // Builds a section header row for a lazy list, with a title on the left and a
            // recent-searches action on the right.
            val content: @Composable LazyItemScope.() -> Unit = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = screenHorizontalPadding(),
                            top = Dimens.headerTopPadding,
                            end = screenHorizontalPadding(),
                            bottom = Dimens.headerBottomPadding,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val text = stringResource(2132019583)
                    val style = MaterialTheme.typography.sectionTitleStyle()
                    val color = MaterialTheme.colorScheme.primaryContentColor()
                    // The title takes weight 1f. Row measures the unweighted action first and
                    // gives the title the rest of the width, which pushes the action to the end.
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        color = color,
                        style = style,
                    )
                    // Hosts the lambda from recentSearchesAction, the same factory that branch 12
                    // returns, so both places draw the same clickable action text.
                    ExpandedTouchTarget(
                        widthFactor = 2f,
                        heightFactor = 2.5f,
                        content = recentSearchesAction(),
                    )
                }
            }
            content
        }
        // Returned as it is, so invoke calls it with (modifier, composer, flags).
        12 -> recentSearchesAction()
        else -> {
            // Fallback for every unmatched branch. Its click wrapper is a SearchCallbackAction,
            // remembered per callback like the other wrappers.
            val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                val onClick = remember(callback) { SearchCallbackAction(callback, 7) }
                IconButton(onClick = onClick, content = SearchScreenIcons.trailingIconContent)
            }
            content
        }
    }

    /**
     * Returns a composable that takes the caller's modifier and appends clickableArea to it, so
     * the caller's layout modifiers apply first. The click wrapper is remembered with callback as
     * key.
     */
    private fun recentSearchesAction(): @Composable (Modifier) -> Unit = { modifier ->
        val text = stringResource(2132017664)
        val style = MaterialTheme.typography.actionTextStyle()
        val color = MaterialTheme.colorScheme.actionTextColor()
        val onClick = remember(callback) { SearchCallbackAction(callback, 1) }
        Text(
            text = text,
            modifier = modifier.clickableArea(onClick, true),
            color = color,
            style = style,
        )
    }
}
