/*
 * Picks the onboarding recommendations layout from the user's revamp flag. When the flag is set, a
 * pager inside a box padded by paddingValues and wired to the nested-scroll connection gets every
 * pager, navigation and selection argument through PagerBoxContent. Otherwise only a goals banner
 * is drawn, and those arguments go unused.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp

@Composable
fun EveOnboardingRecommendationsContent(
    paddingValues: PaddingValues,
    state: RecommendationsUiState,
    nestedScrollConnection: NestedScrollFlingConnection,
    padding: Dp,
    onItemClick: (EveOnboardingTypeItem?) -> Unit,
    pagerState: PagerState,
    onSkip: () -> Unit,
    onPageChanged: (Int) -> Unit,
    isFirstPage: Boolean,
    items: List<RecommendationCardItem>,
    onNextClick: () -> Unit,
    onCategoryClick: (EveOnboardingTypeItem?) -> Unit,
    selectedState: MutableState<EveOnboardingTypeItem?>,
) {
    // The flag is read on each recomposition, so a change to it switches between the two layouts.
    val revampEnabled = state.user.revampEnabled
    when {
        revampEnabled -> {
            BoxWithConstraints(modifier = Modifier
                .padding(paddingValues)
                .nestedScroll(nestedScrollConnection)) {
                PagerBoxContent(
                    state,
                    padding,
                    pagerState,
                    onSkip,
                    onPageChanged,
                    isFirstPage,
                    items,
                    onNextClick,
                    onItemClick,
                    onCategoryClick,
                    selectedState,
                )
            }
        }
        else -> {
            // The banner gets the horizontal padding on both sides plus Dimens.space24 on top, and
            // its complete click reuses onItemClick.
            goalsBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .padding(start = padding, end = padding, top = Dimens.space24),
                action = BannerAction.SET,
                variant = state.user.bannerVariant,
                onCompleteClicked = onItemClick,
            )
        }
    }

}
