/*
 * Renders one of several Compose contents, or forwards to a library helper, depending on the
 * `kind` chosen at construction, with every branch sharing the captured `content` function. Kinds
 * 0, 1, 2, 3 and 5 ignore p1 and p2. Kinds 1, 2, 3 and 5 wrap `content` in remembered click or
 * navigation handlers, keyed on `content` (and on the coroutine scope for kind 1), so the same
 * handler object is reused across recompositions until a key changes. Kinds 4 and 6 and the
 * fallback cast p1 and p2 to fixed types, so callers must pass matching arguments.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material.DismissValue
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Updater
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Only `kind` selects behaviour, and the same instance always takes the same branch; `content` is
 * the only other state and reaches every branch.
 */
class ComposeContentLambda11(
    val content: Function1<Any?, Any?>,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The result is whatever the chosen branch yields; kinds 3 and 5 return Unit explicitly after
     * their toolbar call.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                // Kind 0 passes `content` straight on, so the pager content alone decides what is
                // shown.
                AgeGenderPagerContent(content)
            }
            1 -> {
                // One remembered scope feeds both ClickAction handlers below, and both are keyed
                // on it, so a new scope also rebuilds them.
                val scope: CoroutineScope = rememberCoroutineScope()
                // Filling the full height lets the Row further down, which also fills height and
                // aligns to the bottom, push the buttons to the bottom edge.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The 82dp top padding spaces the logo and headings down from the top; this
                    // column only centres its children horizontally.
                    Column(
                        modifier =
                            Modifier
                                .padding(start = 0.dp, top = 82.dp, end = 0.dp, bottom = 0.dp)
                                .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The empty content description gives the logo no spoken label.
                        Image(
                            painter = painterResource(id = R.drawable.login_logo),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )
                        Text(
                            text = stringResource(R.string.zandu_paywall_dynamic_home_title),
                            modifier =
                                Modifier.padding(
                                    start = 20.dp,
                                    top = 26.dp,
                                    end = 20.dp,
                                    bottom = 0.dp,
                                ),
                            color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
                            textAlign = TextAlign.Center,
                            style = getTitle2(MaterialTheme.typography),
                        )
                        Text(
                            text = stringResource(R.string.zandu_paywall_dynamic_subheading),
                            modifier =
                                Modifier.padding(
                                    start = 20.dp,
                                    top = 4.dp,
                                    end = 20.dp,
                                    bottom = 0.dp,
                                ),
                            color = CommonUtils3.getModest(MaterialTheme.colorScheme),
                            textAlign = TextAlign.Center,
                            style = getBody2(MaterialTheme.typography),
                        )
                    }
                    // Bottom vertical alignment with 32dp bottom padding keeps the button and the
                    // text link just above the bottom of the screen.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxHeight()
                                .padding(
                                    start = 20.dp,
                                    top = 0.dp,
                                    end = 20.dp,
                                    bottom = 32.dp,
                                ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // This handler and the one on the text below are built the same way
                            // except for the last argument, 0 here and 1 there, so `content` is
                            // reached through the same ClickAction class with a different
                            // selector.
                            purpleButton(
                                Modifier.fillMaxWidth(),
                                Modifier.fillMaxWidth(),
                                stringResource(R.string.commons_get_started_text),
                                false,
                                null,
                                remember(scope, content) { ClickAction(scope, content, 0) },
                            )
                            // The clickable modifier comes after fillMaxWidth, so the whole row
                            // width responds to taps, not only the glyphs.
                            Text(
                                text = stringResource(R.string.i_already_have_an_account),
                                modifier =
                                    Modifier
                                        .padding(
                                            start = 0.dp,
                                            top = 24.dp,
                                            end = 0.dp,
                                            bottom = 0.dp,
                                        ).fillMaxWidth()
                                        .clickable(onClick = remember(scope, content) { ClickAction(scope, content, 1) }),
                                color = MvColorTokens.purpleLight,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                style = getTitle2(MaterialTheme.typography),
                            )
                        }
                    }
                }
            }
            2 -> {
                // The back icon is the click target; DismissAction3 gets 10 here and 20 in kind 3,
                // so the two branches reach `content` through different selectors.
                Icon(
                    painter =
                        painterResource(
                            id = com.obdavex.mva.core.R.drawable.ic_back,
                        ),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = remember(content) { DismissAction3(content, 10) }),
                    tint = CommonUtils3.getPotent(MaterialTheme.colorScheme),
                )
            }
            3 -> {
                Toolbar(remember(content) { DismissAction3(content, 20) })
                Unit
            }
            4 -> {
                // p1 must be a LazyGridItemSpanScope and p2 an Int, or the casts throw
                // ClassCastException.
                LazyGridIntervalContent.h(content, p1 as LazyGridItemSpanScope, p2 as Int)
            }
            5 -> {
                MVToolbar2.ToolbarV2(
                    text =
                        stringResource(
                            id = com.obdavex.mva.core.R.string.badges,
                        ),
                    showToolbar = true,
                    onNavigationIconClick = remember(content) { CallbackAdapterLambda(content, 9) },
                )
                Unit
            }
            6 -> {
                // Both arguments must be DismissValue; a null or other type makes the cast fail.
                SwipeToDismissKt.g(content, p1 as DismissValue, p2 as DismissValue)
            }
            else -> {
                // Every kind outside 0 to 6 ends up here, and p2 must be Unit: casting null or any
                // other value to the non-null Unit type throws.
                Updater.b(content, p1, p2 as Unit)
            }
        }
}
