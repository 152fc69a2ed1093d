/*
 * Supplies Compose UI fragments behind one untyped three-argument function. A
 * ComposableLambdaWrapper4 is created with a number, and each invoke call passes a receiver, a
 * composer and a changed value to the fragment chosen by that number. Most branches hand all three
 * to runContent, which casts the typed receiver lambda to Function3 and calls it, so the receiver
 * type named in each branch must match what the caller passes first. Three branches only cast
 * their arguments and draw nothing, and any number outside the listed branches falls to the
 * cancel-label fragment.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Holds several small lambdas and runs the one picked by [lambdaId].
 */
class ComposableLambdaWrapper4(
    val lambdaId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the receiver the chosen fragment runs on, such as a RowScope, LazyItemScope,
     * SliderState or AnnotatedString; p2 is the composer and p3 the changed value. Nothing here
     * checks their types; runContent passes them on as received.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The result is whatever the chosen lambda returns, while ids 18, 19 and 27 return Unit
        // directly.
        return when (lambdaId) {
            // Empty content for a SliderState receiver: it draws nothing but is still called with
            // the same three arguments as the other fragments.
            0 -> runContent<SliderState>(p1, p2, p3) {
            }
            // Ids 1 to 3 are RowScope labels that differ only in their string resource, each in
            // the style from getBody1.
            1 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = stringResource(R.string.eve_memory_tooltip_skip), style = getBody1(MaterialTheme.typography)
                )
            }
            2 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = stringResource(R.string.eve_memory_tooltip_next), style = getBody1(MaterialTheme.typography)
                )
            }
            3 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = stringResource(R.string.eve_memory_tooltip_done), style = getBody1(MaterialTheme.typography)
                )
            }
            // Subtitle line with Dimens.space8 above and below, coloured by getDelicate.
            4 -> runContent<LazyItemScope>(p1, p2, p3) {
                Text(text = stringResource(R.string.eve_memory_subtitle), modifier = Modifier.padding(vertical = Dimens.space8.value.dp), color = getDelicate(
                    MaterialTheme.colorScheme), style = getBody1(MaterialTheme.typography))
            }
            // fillParentMaxSize needs the LazyItemScope receiver, so the no-results text is
            // centred over the full size of the list's parent rather than over the item alone.
            5 -> runContent<LazyItemScope>(p1, p2, p3) {
                Box(content = {

                        Text(text = stringResource(R.string.eve_memory_no_results),
                            color = getDelicate(MaterialTheme.colorScheme),
                            style = getBody1(MaterialTheme.typography), textAlign = TextAlign.Center)

                }, modifier = Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center, propagateMinConstraints = false)
            }
            // Reserves a width in the row equal to InfoText.toolbarHeight.
            6 -> runContent<RowScope>(p1, p2, p3) {
                Spacer(modifier = Modifier.width(InfoText.toolbarHeight))
            }
            // animateItem comes from LazyGridItemScope, so this fragment works only when the
            // receiver is a lazy grid item scope.
            7 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                AnimatedItemHelper.loading(modifier = Modifier.animateItem())
            }
            // A 24 dp spinner with a 3 dp stroke, centred in a full-width column padded 10 dp
            // above and below; id 14 builds the same layout from Dimens values.
            8 -> runContent<LazyItemScope>(p1, p2, p3) {
                Column(modifier = Modifier.padding(vertical = 10.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center, content = {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).size(24.dp), color = getPurpleSet(MaterialTheme.colorScheme),
                        strokeWidth = 3.dp)
                })
            }
            // Ids 9 and 10 draw the same 1 dp divider, with its background from getBox.
            9 -> runContent<LazyItemScope>(p1, p2, p3) {
                HorizontalDivider(modifier = Modifier.height(1.dp).background(getBox(MaterialTheme.colorScheme)))
            }
            10 -> runContent<LazyItemScope>(p1, p2, p3) {
                HorizontalDivider(modifier = Modifier.height(1.dp).background(getBox(MaterialTheme.colorScheme)))
            }
            // Icon, title and description are stacked and centred. The icon gets an extra
            // Dimens.space56 on top, on top of the column's own Dimens.space24 vertical padding.
            11 -> runContent<LazyItemScope>(p1, p2, p3) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.space20.value.dp).padding(vertical = Dimens.space24.value.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center, content = {
                    Icon(painter = painterResource(R.drawable.ic_private_channel_insight), contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = Dimens.space56.value.dp), tint = getDim(
                            MaterialTheme.colorScheme))
                    Text(text = stringResource(R.string.community_network_private_title), modifier = Modifier.padding(top = Dimens.space20.value
                        .dp).padding(horizontal = Dimens.space56.value.dp), color = getZeebra(
                        MaterialTheme.colorScheme), style = getTitle1(MaterialTheme.typography), textAlign = TextAlign.Center)
                    Text(text = stringResource(R.string.community_network_private_description), modifier = Modifier.padding(top = Dimens
                        .space14.value.dp), color = getDelicate(MaterialTheme.colorScheme), style = getButton(MaterialTheme.typography), textAlign = TextAlign.Center)
                })
            }
            // Fixed 54 dp vertical gap inside a list.
            12 -> runContent<LazyItemScope>(p1, p2, p3) {
                Spacer(modifier = Modifier.height(54.dp))
            }
            // A 0.5 dp full-width line drawn as a Spacer with a getBox background.
            13 -> runContent<LazyItemScope>(p1, p2, p3) {
                Spacer(modifier = Modifier.height(0.5.dp).fillMaxWidth().background(getBox(MaterialTheme.colorScheme)))
            }
            14 -> runContent<LazyItemScope>(p1, p2, p3) {
                Column(modifier = Modifier.padding(vertical = Dimens.space10.value.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center, content = {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).size(Dimens.space24.value.dp),
                        color = getPurpleSet(MaterialTheme.colorScheme), strokeWidth = Dimens.space4.value.dp)
                })
            }
            // Vertical gap of Dimens.space20 inside a list.
            15 -> runContent<LazyItemScope>(p1, p2, p3) {
                Spacer(modifier = Modifier.height(Dimens.space20.value.dp))
            }
            // Ids 16 and 24 are identical. fillMaxWidth followed by wrapContentWidth lets the
            // spinner keep its own size and sit centred in the row after Dimens.space14 padding.
            16 -> runContent<LazyItemScope>(p1, p2, p3) {
                CircularProgressIndicator(modifier = Modifier.fillMaxWidth().padding(Dimens.space14.value.dp).wrapContentWidth(Alignment
                    .CenterHorizontally), color = getZeebra(MaterialTheme.colorScheme), strokeWidth = Dimens.space1.value.dp)
            }
            // Shimmer skeleton: a header bar at 35% width and 14 dp high, then one full-width bar
            // per entry of ShimmerWidths.avatarSizes, with each entry giving that bar's height.
            17 -> runContent<ShimmerColumnScope>(p1, p2, p3) {
                Box(modifier = shimmer(modifier = Modifier.fillMaxWidth(0.35F).height(14.dp), shape =
                    Space24))
                Spacer(modifier = Modifier.height(Dimens.space12.value.dp))
                ShimmerWidths.avatarSizes.forEachIndexed { index, size ->
                    Box(modifier = shimmer(modifier = Modifier.fillMaxWidth().height(size.value.dp), shape =
                        Space12))
                    // Spacers go only between bars, so n sizes give n minus 1 gaps; for three
                    // sizes that means two spacers and none after the last bar.
                    if (index != ShimmerWidths.avatarSizes.lastIndex) {
                        Spacer(modifier = Modifier.height(Dimens.space12.value.dp))
                    }
                }
            }
            // Ids 18 and 19 only cast their arguments to String, Int and Boolean and return Unit,
            // so nothing is drawn. An argument of another type, or null, makes the cast throw.
            18 -> {
                p1 as String
                p2 as Int
                p3 as Boolean
                Unit
            }
            19 -> {
                p1 as String
                p2 as Int
                p3 as Boolean
                Unit
            }
            // Calls loading() inside the grid item scope, without the animateItem modifier that id
            // 7 adds.
            20 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                loading()
            }
            // A single shimmer box filling all the space it is given.
            21 -> runContent<ShimmerColumnScope>(p1, p2, p3) {
                Box(modifier = shimmer(modifier = Modifier.fillMaxSize()))
            }
            // The receiver here is the AnnotatedString itself, so it is the text drawn. StepBased
            // auto-size shrinks it to fit one line and never goes above the getTitle2 font size.
            22 -> runContent<AnnotatedString>(p1, p2, p3) {
                Text(text = this, modifier = Modifier.fillMaxWidth(), color = getZeebra(MaterialTheme.colorScheme), autoSize =
                    TextAutoSize.StepBased(maxFontSize = getTitle2(MaterialTheme.typography).fontSize), maxLines = 1, style =
                    getTitle2(MaterialTheme.typography))
            }
            // Horizontal padding is chosen by width: Dimens.space16 when isSmallerWidth, otherwise
            // space48 when isCompactWidth, otherwise space24. isSmallerWidth is checked first, so
            // it wins when both are true.
            23 -> runContent<ShimmerColumnScope>(p1, p2, p3) {
                Column(modifier = Modifier.padding(horizontal = if (isSmallerWidth()) {
                    Dimens.space16.value.dp
                } else {
                    if (isCompactWidth()) {
                        Dimens.space48.value.dp
                    } else {
                        Dimens.space24.value.dp
                    }
                }), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top, content = {
                    repeat(2) { index ->
                        Box(modifier = Modifier.padding(bottom = if (index == 1) {
                            // Two 8 dp lines: index 0 is full width with Dimens.space6 below, and
                            // index 1 is 80% wide with Dimens.space20 below, which leaves a larger
                            // gap before the tall block.
                            Dimens.space20.value.dp
                        } else {
                            Dimens.space6.value.dp
                        }).fillMaxWidth(if (index == 1) {
                            0.8F
                        } else {
                            1.0F
                        }).height(8.dp).then(shimmer(modifier = Modifier, shape = Space32)))
                    }
                    Box(modifier = Modifier.fillMaxWidth().height(if (isCompactWidth()) {
                        // The tall block is 380 dp high on compact widths and 480 dp otherwise.
                        380.dp
                    } else {
                        480.dp
                    }).then(shimmer(modifier = Modifier, shape = Space6)))
                })
                // This 48 dp bar sits outside the column. Its Dimens.space28 side padding and
                // space24 top padding come before fillMaxWidth in the chain, and it is full width
                // on compact widths and half width otherwise.
                Box(modifier = shimmer(modifier = Modifier.padding(start = Dimens.space28.value.dp, top = Dimens.space24.value.dp, end = Dimens.space28.value.dp).fillMaxWidth(if
                (isCompactWidth()) {
                    1.0F
                } else {
                    0.5F
                }).height(48.dp), shape = Space32))
            }
            24 -> runContent<LazyItemScope>(p1, p2, p3) {
                CircularProgressIndicator(modifier = Modifier.fillMaxWidth().padding(Dimens.space14.value.dp).wrapContentWidth(Alignment
                    .CenterHorizontally), color = getZeebra(MaterialTheme.colorScheme), strokeWidth = Dimens.space1.value.dp)
            }
            // Ids 25 and 26 are plain labels in the default text style, unlike the getBody1 labels
            // of ids 1 to 3.
            25 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = stringResource(R.string.interactivity_common_activity))
            }
            26 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = stringResource(R.string.common_give_activity))
            }
            // Works like ids 18 and 19, except that p3 is cast to String?, so null is accepted
            // there; p1 must be a Boolean and p2 a non-null String.
            27 -> {
                p1 as Boolean
                p2 as String
                p3 as String?
                Unit
            }
            // A default-styled spinner centred in a full-width box with Dimens.space16 padding on
            // every side.
            28 -> runContent<LazyItemScope>(p1, p2, p3) {
                Box(modifier = Modifier.fillMaxWidth().padding(Dimens.space16.value.dp), content = {
                    CircularProgressIndicator()
                }, contentAlignment = Alignment.Center)
            }
            else -> runContent<RowScope>(p1, p2, p3) {
                // Reached by any id other than 0 to 28, negatives included. An unknown id
                // therefore draws the cancel label with a RowScope receiver instead of raising an
                // error in the dispatch.
                Text(text = stringResource(R.string.common_cancel))
            }
        }
    }
}

// A composable lambda is compiled to a function that also takes the composer and the changed flags,
// so it can be run with the arguments this wrapper receives.
@Suppress("UNCHECKED_CAST")
private fun <S> runContent(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit): Any? =
    (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
