/*
 * Page-change listener for the news pager. When the notifications tab is selected, it has the view
 * model record the seen position in the background and resets that tab's badge count.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.obdavex.mva.news.container.presentation.NewsContainerFragment

import kotlinx.coroutines.launch

class NewsPageChangeCallback(private val fragment: NewsContainerFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Selecting any other page does nothing beyond the super call.
        if (position == fragment.notificationTabIndex) {
            val viewModel = fragment.newsContainerViewModel
            // The update runs in viewModelScope on the view model's own dispatcher. The badge
            // reset below does not wait for it to finish.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.updateNewsSeenPosition()
            }
            // Clear the indicator count on the notifications tab.
            fragment.binding.newsTabLayout.setTabIndicatorCount(
                position = fragment.notificationTabIndex,
                count = 0
            )
        }
    }
}
