/*
 * Lays out mastery network cards in a horizontal pager, with one indicator dot per card below it.
 * The pager state reads its page count from the list size. The dot row compares each index with
 * the pager's current page, so the highlighted dot follows swipes. Clicking a card passes its
 * network to onNetworkClicked.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun HorizontalTabletMasteryPager(
  masteryNetworks: List<MasteryNetwork>,
  onNetworkClicked: (MasteryNetwork) -> Unit
) {
  val pagerState = rememberPagerState(pageCount = { masteryNetworks.size })
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start
  ) {
    HorizontalPager(
      state = pagerState,
      modifier = Modifier
        .fillMaxWidth(),
      pageSpacing = SpacingTokens.space20,
      contentPadding = PaddingValues(
        start = SpacingTokens.space20,
        end = if (masteryNetworks.size > 1) SpacingTokens.space80 else SpacingTokens.space20
      ),
    ) { index ->
      val masteryNetwork = masteryNetworks[index]
      MasteryNetworkCard(
        modifier = Modifier.padding(
          bottom = masteryNetwork.topTrending?.let { SpacingTokens.space20 } ?: SpacingTokens.zeroDp
        ),
        masteryNetwork = masteryNetwork,
        onItemClicked = onNetworkClicked
      )
    }
    Spacer(modifier = Modifier.height(SpacingTokens.space24))
    Row(
      modifier = Modifier.align(Alignment.CenterHorizontally),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.Top
    ) {
      repeat(masteryNetworks.size) {
        val isSelected = pagerState.currentPage == it
        IndicatorDot(isSelected)
      }
    }
  }
}
