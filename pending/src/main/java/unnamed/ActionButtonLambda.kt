/*
 * Builds one of several Compose UI pieces, or one measure step, from a shared callback, and picks
 * which by an integer case number. Each call to invoke casts its three untyped arguments to the
 * types that case expects, usually a value, a Composer and an Int of change flags, and runs that
 * case's body through invokeComposable. The callback is the only state held, and every case hands
 * it to a click, a snackbar action, an action button or the call in case 10. Case numbers 0
 * through 11 each choose a layout, and any other number falls through to the voice tooltip layout.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarData
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.internal.j
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Both properties are fixed at construction, so the same instance always produces the same case
 * with the same callback. Typing it as a Function3 over Any? lets one class serve every case, at
 * the cost of casts inside invoke.
 */
class ActionButtonLambda(
    val callback: () -> Unit,
    val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The casts run before any body, so passing arguments of the wrong types for the chosen case
     * throws ClassCastException and nothing is drawn. The result is whatever the chosen body
     * returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (caseId) {
            // Returns the caller's modifier with the callback attached as a click handler rather
            // than emitting UI. Case 5 does exactly the same.
            0 -> invokeComposable(
                { modifier: Modifier -> modifier.onClick({ callback() }, true) },
                p1 as Modifier,
                p2 as Composer,
                p3 as Int,
            )
            // The RowScope receiver is ignored, and fillMaxHeight makes the icon button as tall as
            // the row it sits in.
            1 -> invokeComposable(
                { _: RowScope ->
                    IconButton(
                        onClick = callback,
                        modifier = Modifier.fillMaxHeight(),
                        content = QuestMeditationsIcons.toolbarIcon,
                    )
                },
                p1 as RowScope,
                p2 as Composer,
                p3 as Int,
            )
            // The incoming Dp becomes the button's end padding. For example, passing 16.dp leaves
            // a 16 dp gap after the extra-small primary play button.
            2 -> invokeComposable(
                { endPadding: Dp ->
                    button(
                        modifier = Modifier.padding(end = endPadding),
                        text = stringResource(R.string.watch_now),
                        size = ButtonSize.EXTRA_SMALL,
                        variant = ButtonVariant.PRIMARY,
                        painterResourceId = R.drawable.media_play,
                        onClick = { callback() },
                    )
                },
                p1 as Dp,
                p2 as Composer,
                p3 as Int,
            )
            // The click is appended to the modifier the caller passed in, so the caller's own
            // sizing and placement are kept on the "view all" text.
            3 -> invokeComposable(
                { modifier: Modifier ->
                    Text(
                        text = stringResource(R.string.cp_q_view_all),
                        style = MaterialTheme.typography.button,
                        color = MaterialTheme.colorScheme.weak,
                        modifier = modifier.onClick({ callback() }, true),
                    )
                },
                p1 as Modifier,
                p2 as Composer,
                p3 as Int,
            )
            // Like case 1, but without fillMaxHeight, so the button keeps its own height instead
            // of stretching to the row.
            4 -> invokeComposable(
                { _: RowScope ->
                    IconButton(
                        onClick = { callback() },
                        content = QuizContentIcons.toolbarIcon,
                    )
                },
                p1 as RowScope,
                p2 as Composer,
                p3 as Int,
            )
            5 -> invokeComposable(
                { modifier: Modifier -> modifier.onClick({ callback() }, true) },
                p1 as Modifier,
                p2 as Composer,
                p3 as Int,
            )
            // Differs from case 7 only by passing isSuccess = true. Case 7 uses that parameter's
            // default.
            6 -> invokeComposable(
                { data: SnackbarData ->
                    showSnackBarWithActionThemed(
                        isSuccess = true,
                        data = data,
                        onAction = callback,
                    )
                },
                p1 as SnackbarData,
                p2 as Composer,
                p3 as Int,
            )
            7 -> invokeComposable(
                { data: SnackbarData ->
                    showSnackBarWithActionThemed(
                        data = data,
                        onAction = callback,
                    )
                },
                p1 as SnackbarData,
                p2 as Composer,
                p3 as Int,
            )
            // Takes the material3 SnackbarData, whereas cases 6 and 7 take the older material one,
            // so a caller must pick the case that matches its snackbar host.
            8 -> invokeComposable(
                { data: androidx.compose.material3.SnackbarData ->
                    snackBarWithActionM3(data, callback)
                },
                p1 as androidx.compose.material3.SnackbarData,
                p2 as Composer,
                p3 as Int,
            )
            // The LazyItemScope receiver is unused. The trailing lambda supplies the action button
            // that runs the callback.
            9 -> invokeComposable(
                { _: LazyItemScope ->
                    storyInfoErrorView(null) {
                        // The callback is passed directly as the click handler, not wrapped in a
                        // new lambda.
                        StoriesInfoActionButton(onClick = callback)
                    }
                },
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int,
            )
            // The only case that skips invokeComposable. Its three arguments are cast to a
            // MeasureScope, a Measurable and Constraints and given to j together with the
            // callback, and invoke returns j's result unchanged.
            10 -> j(callback, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            // Trial-restriction notice: an icon, a title, a description and a confirm button, all
            // stacked and centred horizontally.
            11 -> invokeComposable(
                { _: ColumnScope ->
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(
                            bottom = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space32,
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // With a null contentDescription, accessibility services treat the 80 dp
                        // icon as decoration.
                        Image(
                            painter = painterResource(R.drawable.ic_info_important),
                            contentDescription = null,
                            modifier = Modifier.size(80.dp),
                        )
                        // The test tag is read from a string resource, so UI tests find this title
                        // by that resource's text rather than by a literal.
                        Text(
                            modifier = Modifier.fillMaxWidth()
                                .padding(top = SpacingTokens.space24)
                                .testTag(stringResource(R.string.cd_trial_restriction_title)),
                            textAlign = TextAlign.Center,
                            text = stringResource(R.string.trial_user_restriction_title),
                            style = MaterialTheme.typography.headline2,
                            color = MaterialTheme.colorScheme.potent,
                        )
                        // Uses a smaller top gap (space12) than the title (space24), which groups
                        // the description with the title.
                        Text(
                            modifier = Modifier.fillMaxWidth()
                                .padding(top = SpacingTokens.space12)
                                .testTag(stringResource(R.string.cd_trial_restriction_description)),
                            textAlign = TextAlign.Center,
                            text = stringResource(R.string.trial_user_restriction_description),
                            style = MaterialTheme.typography.body2,
                            color = MaterialTheme.colorScheme.modest,
                        )
                        // Fills the column width, with 20 dp of inner button padding and an
                        // explicit content colour on top of the primary variant.
                        button(
                            modifier = Modifier.fillMaxWidth()
                                .padding(top = SpacingTokens.space24)
                                .testTag(stringResource(R.string.cd_trial_restriction_got_it)),
                            text = stringResource(R.string.bottom_sheet_got_it),
                            buttonPadding = 20.dp,
                            contentColor = MaterialTheme.colorScheme.zeebra,
                            variant = ButtonVariant.PRIMARY,
                            painterResourceId = 2131231514,
                            onClick = { callback() },
                        )
                    }
                },
                p1 as ColumnScope,
                p2 as Composer,
                p3 as Int,
            )
            else -> invokeComposable(
                { _: ColumnScope ->
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(bottom = SpacingTokens.space24),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Default branch, reached for any caseId outside 0–11. It shows a
                        // voice-input tooltip, with a 16:9 rounded preview box whose height
                        // follows its full width. For example, a 320 dp wide column gives a 180 dp
                        // tall box.
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(CornerRadiusTokens.medium))
                                .background(MaterialTheme.colorScheme.containerBackground)
                                .aspectRatio(16f / 9f),
                        ) {
                            // Drawn first, so everything after it in the Box is layered on top.
                            VoiceTooltipPreview()
                            // Anchored to the bottom centre over the preview, 103 dp wide. The end
                            // padding is inside that width, so the animation itself gets 103 minus
                            // space8.
                            RawResourceAnimation(
                                Modifier.align(Alignment.BottomCenter)
                                    .width(103.dp)
                                    .padding(end = SpacingTokens.space8),
                                R.raw.audio_wave,
                                100,
                                432,
                            )
                        }
                        // Fixed gaps of space24, space12 and space24 separate the preview, the
                        // heading row, the description and the button.
                        Spacer(Modifier.height(SpacingTokens.space24))
                        // The icon and the heading are centred as a pair, both horizontally and
                        // vertically.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The padding is applied before the size, so the 36 dp icon takes 36
                            // dp plus space12 of width in the row.
                            mvImageBasic(
                                painter = painterResource(R.drawable.ic_rounded_mic),
                                modifier = Modifier.padding(end = SpacingTokens.space12).size(36.dp),
                            )
                            // Start-aligned inside its own width, while the row centres the icon
                            // and text together.
                            Text(
                                style = MaterialTheme.typography.headline2,
                                color = MaterialTheme.colorScheme.potent,
                                textAlign = TextAlign.Start,
                                text = stringResource(R.string.tap_talk_done),
                            )
                        }
                        Spacer(Modifier.height(SpacingTokens.space12))
                        // The description fills the width and is centred, unlike the start-aligned
                        // heading above it.
                        Text(
                            style = MaterialTheme.typography.body2,
                            color = MaterialTheme.colorScheme.modest,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.voice_tooltip_desc),
                        )
                        Spacer(Modifier.height(SpacingTokens.space24))
                        // On compact widths the button spans the column. Otherwise it is inset 120
                        // dp on each side, so in a 600 dp column the button is 360 dp wide.
                        button(
                            text = stringResource(R.string.try_it_now),
                            modifier = if (isCompactWidth()) {
                                Modifier.fillMaxWidth()
                            } else {
                                Modifier.fillMaxWidth().padding(horizontal = 120.dp)
                            },
                            variant = ButtonVariant.PRIMARY,
                            color = MaterialTheme.colorScheme.blueSet,
                            onClick = { callback() },
                        )
                    }
                },
                p1 as ColumnScope,
                p2 as Composer,
                p3 as Int,
            )
        }
    }

    // Runs a composable lambda with the composer and change flags handed in by the caller.
    @Suppress("UNCHECKED_CAST")
    private fun <T, R> invokeComposable(
        content: @Composable (T) -> R,
        argument: T,
        composer: Composer,
        changed: Int,
    ): R = (content as Function3<T, Composer, Int, R>).invoke(argument, composer, changed)
}
