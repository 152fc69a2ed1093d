/*
 * Builds a demo screen of tab layout components by chaining instances of one Compose content
 * lambda, each chosen by its index. Index 0 applies MVTheme, 1 adds a surface-coloured Surface
 * padded for the system bars, 2 stacks two labeled demos, and any other index draws a tab row tied
 * to a pager. Each level creates the next instance and invokes it with the same Composer and
 * changed flags, so one activity is shared down the chain.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.ui.home.UIComponentsActivity
import kotlin.jvm.functions.Function2

class UIComponentsContent(
    private val activity: UIComponentsActivity,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> MVTheme(false, true) {
                UIComponentsContent(activity, 1).invoke(composer, changed)
            }
            1 -> Surface(
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.surface)
                    .systemBarsPadding(),
                content = {
                    UIComponentsContent(activity, 2).invoke(composer, changed)
                }
            )
            2 -> Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first demo shows only the first two entries of activity.filters.
                activity.renderComponent(
                    "MVTabLayout with Primary ",
                    ListContentLambda(ListUtils.take(2, activity.filters), 2)
                )
                // The second demo reuses this class with index 3, so the else branch renders its
                // body.
                activity.renderComponent(
                    "MVTabLayout with Secondary scrollable",
                    UIComponentsContent(activity, 3)
                )
            }
            else -> Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The page count provider is remembered per activity, so the same
                // SwitchingFunction0 is kept across recompositions until the activity instance
                // changes.
                val pagerState = rememberPagerState(initialPage = 0,
                    initialPageOffsetFraction = 0.0f,
                    pageCount = remember(activity) {
                        SwitchingFunction0(activity, 1)
                    }
                )
                // One colour from getSpecialCard serves both as the tab row's background modifier
                // and as its backgroundColor argument.
                val color = getSpecialCard(MaterialTheme.colorScheme)
                MVTabLayout(
                    Modifier
                        .background(color = color)
                        .fillMaxWidth(),
                    pagerState,
                    enableSwipe = true,
                    variant = TabVariant.Primary,
                    onTappedAboveCurrentTab = TabListenerLambda(activity, 0),
                    onScrolledAboveCurrentTab = TabListenerLambda(activity, 1),
                    backgroundColor = color
                )
                // Sharing pagerState with MVTabLayout keeps the selected tab and the visible 250
                // dp page in step.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp),
                    pageContent = ScreenContentLambda14(activity, 11)
                )
            }
        }
    }
}
