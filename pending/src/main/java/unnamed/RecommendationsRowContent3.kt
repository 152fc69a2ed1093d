/*
 * Builds the per-item composable for the recommendations row and ignores the item index. Centering
 * applies only when it is requested and the list holds exactly one entry. In that case the widget
 * is both widened and told it is centered.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation

/**
 * Item content of the recommendations row. A single recommendation fills the parent's width
 * when [singleItemCentered] is set.
 */
fun recommendationsRowContent(
    singleItemCentered: Boolean,
    recommendations: List<EveOnboardingRecommendation>,
    onItemClick: (EveOnboardingRecommendation) -> Unit,
    showBadge: Boolean,
): @Composable HomeSectionItemScope.(Int, EveOnboardingRecommendation) -> Unit = { _, item ->
    val centered = singleItemCentered && recommendations.size == 1
    EveOnboardingRecommendationWidget(
        Modifier
            .conditional(centered) {
                // fillParentMaxWidth resolves against the HomeSectionItemScope receiver, so the
                // lambda only runs inside that scope.
                fillParentMaxWidth()
            },
        "today",
        "today",
        onClick = { onItemClick(item) },
        centered = centered,
        recommendation = item,
        showRecommendationIcon = showBadge
    )
}
