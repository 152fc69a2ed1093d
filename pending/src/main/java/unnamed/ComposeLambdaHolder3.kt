/*
 * Holds three composable lambdas as classes implementing `Function3`, each capturing its inputs as
 * constructor fields. The first draws a sort chip labelled with the sort chosen for the current
 * tab. The second draws an empty-state box whose icon and title depend on the current
 * recommendation filter. The third builds a height modifier from the current scroll state,
 * shrinking as the header and banner scroll out of view. The Compose runtime supplies the
 * `Composer` and the integer argument, which these bodies do not read directly.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp
import com.obdavex.mva.authors.domain.model.AuthorDetailsSort
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import kotlin.math.abs

//  AuthorDetailsScreen
class ComposeLambdaHolder(
    private val selectedSort: AuthorDetailsUiState,
    private val topPadding: Dp,
    private val onClick: () -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * If the current tab has no sort, or that sort has no short name, the chip text becomes an
     * empty string rather than failing.
     */
    override operator fun invoke(it: AnimatedVisibilityScope, composer: Composer, index: Int) {
        val currentSort: AuthorDetailsSort.IType? = selectedSort.sorts[selectedSort.currentTab]
        val sortText = currentSort
            ?.shortName()
            ?.let { stringResource(it) }.orEmpty()
        val endPadding = AuthorDetailsDimens.horizontalSpacing()

        // Start and end padding share the same horizontal spacing, top padding comes from the
        // caller, and bottom padding is fixed.
        ChipComponents.MVChip(
            modifier = Modifier.padding(
                start = AuthorDetailsDimens.horizontalSpacing(),
                top = topPadding,
                end = endPadding,
                bottom = core_designSpacing12
            ),
            text = sortText,
            leadingIcon = R.drawable.ic_sort,
            trailingIcon = R.drawable.ic_arrow_down,
            onClick = onClick
        )
    }
}
// EveMyRecommendationsScreen
class ComposeLambdaHolder2 (
    private val availableHeight: Float,
    private val onFindClick: () -> Unit,
    private val data: State<EveRecommendationFilter>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Reads the `State` value, so recomposition follows changes to the selected filter.
     */
    override operator fun invoke(it: LazyItemScope, composer: Composer, index: Int) {
        val data: EveRecommendationFilter = this.data.value
        // Each vertical side gets 15% of `availableHeight` treated as dp; an `availableHeight` of
        // 800 gives 120 dp above and below.
        val padding: Modifier = Modifier.fillMaxSize().padding(
            vertical = Dp(availableHeight * 0.15f)
        )
        // Both `when` expressions cover all four filters, so a new filter value needs an icon and
        // a title added in both places.
        val iconRes: Int = when (data) {
            EveRecommendationFilter.For_You -> R.drawable.ic_eve_ai
            EveRecommendationFilter.Courses -> 2131232008
            EveRecommendationFilter.Lessons -> R.drawable.ic_eve_hybrid_lesson
            EveRecommendationFilter.Quests -> R.drawable.ic_eve_hybrid_quest
        }
        val text: Int = when (data) {
            EveRecommendationFilter.For_You -> R.string.eve_recommendations_empty_title
            EveRecommendationFilter.Courses -> R.string.eve_no_meditations_yet
            EveRecommendationFilter.Lessons -> R.string.eve_no_lessons_yet
            EveRecommendationFilter.Quests -> R.string.eve_no_programs_yet
        }

        Box(modifier = padding, contentAlignment = Alignment.Center) {
            EveTabRecommendationsEmptyState(
                iconRes = iconRes,
                title = stringResource(text),
                onFindClick = onFindClick
            )
        }
    }
}
// EveOnboardingRecommendationsScreen
class ComposeLambdaHolder3(
    private val statusBarDp: Dp,
    private val density: Density,
    private val scrollDataProvider: () -> ScrollData
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * The scroll data is pulled from the provider on every call, so the height reflects the latest
     * offsets.
     */
    override operator fun invoke(modifier: Modifier, composer: Composer, index: Int): Modifier {
        val currentScrollData: ScrollData = scrollDataProvider()
        // The fraction scrolled is the absolute offset over the height, clamped to 0..1; a 200 px
        // header at offset -50 gives 0.25.
        val headerProgress: Float = (abs(currentScrollData.headerOffset) / currentScrollData.headerHeight)
            .coerceIn(0f, 1f)
        // Interpolates from the full height to zero, so a 0.25 fraction leaves 150 of 200 px
        // visible.
        val headerVisible: Float = lerp(currentScrollData.headerHeight, 0f, headerProgress)
        // A hidden banner contributes nothing, so its offset and height are ignored.
        val bannerVisible: Float = if (currentScrollData.bannerShown) {
            val bannerProgress: Float = (abs(currentScrollData.bannerOffset) / currentScrollData.bannerHeight)
                .coerceIn(0f, 1f)
            lerp(currentScrollData.bannerHeight, 0f, bannerProgress)
        } else {
            0f
        }
        // `toInt` truncates the summed pixels before the dp conversion, dropping any fraction.
        val visibleTopHeight = (headerVisible + bannerVisible).toInt()
        val topDp = with(density) { visibleTopHeight.toDp() }

        // The result is the status bar height minus the visible top height in dp; for example, 150
        // px at density 2 is 75 dp subtracted.
        return modifier.height(statusBarDp - topDp)
    }
}
