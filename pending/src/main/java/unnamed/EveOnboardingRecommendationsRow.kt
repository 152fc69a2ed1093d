/*
 * Renders a recommendations section on the home screen by reading the items out of a DataState and
 * passing them, with computed strings, padding and three content lambdas, to HomeSectionRow.
 * Compact width decides the padding (space8 versus space16), whether a title and subtitle appear
 * at all, and which modifier transform is offered. Having at least one item picks the filled or
 * empty wording and turns on the badge. The loading state matters only through isLoaded, which
 * HomeSectionRow receives directly.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow

@Composable
fun EveOnboardingRecommendationsRow(
    modifier: Modifier,
    itemWidth: Float,
    firstName: String,
    onTrackSeeAll: () -> Unit,
    showGoalsBanner: Boolean,
    data: DataState<List<RecommendationItem>>,
    onTrackGoalsBanner: (String?) -> Unit,
    onTrackItemClick: (RecommendationItem) -> Unit,
    isLogged: Boolean
) {
    val items = data.getItems()
    val context = LocalContext.current
    val isCompactWidth = isCompactWidth()
    val hasRecommendations = items.isNotEmpty()
    val horizontalPadding =
        if (isCompactWidth) Dimens.space8 else Dimens.space16
    val emptyRowHeight = Dp(20f)
    // Only LoadedResources counts as loaded; any other DataState subtype makes this false, and
    // that value goes both to the row and to the modifier predicate.
    val isLoaded = data is LoadedResources
    val textStyle = TypographyStyles.getBody1(MaterialTheme.typography)
    // Title and subtitle are only shown on compact width
    val subtitle = if (isCompactWidth) {
        stringResource(
            if (hasRecommendations) {
                R.string.eve_recommendations_subtitle
            } else {
                R.string.eve_recommendations_empty_subtitle
            }
        )
    } else {
        null
    }
    // Mirrors the subtitle rule: wide layouts get null, compact width with items gets the text
    // formatted with firstName, and compact width with no items gets the empty-state title.
    val title = if (!isCompactWidth) {
        null
    } else if (hasRecommendations) {
        stringResource(R.string.eve_recommendation_for_x, firstName)
    } else {
        stringResource(R.string.eve_recommendations_empty_title)
    }
    val rowModifier = conditional(
        modifier = modifier,
        predicate = !isLoaded,
        ifFalse = CompactModifierTransform(isCompactWidth, 0)
    )

    // items goes to the row itself and again into the content lambda; the header lambda gets the
    // goals banner inputs, and the footer gets the Context and the see-all callback.
    HomeSectionRow(
        modifier = rowModifier,
        horizontalPadding = horizontalPadding,
        title = title,
        items = items,
        itemWidth,
        2,
        isLoaded,
        emptyRowHeight,
        subtitle = subtitle,
        showBadge = hasRecommendations,
        showIcon = true,
        icon = R.drawable.ic_eve_ai,
        itemKey = remember { TaggedFunction(21) },
        headerContent = rememberComposableLambda(
            -1127239227,
            true,
            EveGoalsBannerContent(showGoalsBanner, isCompactWidth, horizontalPadding, firstName, onTrackGoalsBanner)
        ) as @Composable (Any?) -> Unit,
        footerContent = rememberComposableLambda(
            820491206,
            true,
            EveSeeAllContent(isCompactWidth, horizontalPadding, context, onTrackSeeAll)
        ) as @Composable (Any?) -> Unit,
        style = textStyle,
        content = rememberComposableLambda(
            -1044189413,
            true,
            EveRecommendationItemsContent(isCompactWidth, items, onTrackItemClick, isLogged)
        ) as @Composable () -> Unit
    )
    }
