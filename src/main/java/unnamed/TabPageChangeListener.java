/*
 * Keeps the home screen in step with the pager. Each page selection resolves the route at that
 * position, stores it as the selected route in the view model, updates the toolbar visibility and
 * records that the tab was viewed.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.obdavex.mva.core.common.home.MVTopLevelRoute;
import com.obdavex.mva.ui.home.HomeActivity;

import java.util.List;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

  public final HomeActivity activity;

  public TabPageChangeListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPageSelected(int position) {
    super.onPageSelected(position);
    HomeActivity homeActivity = activity;
    List navItems = homeActivity.getAdapter().getViewPagerRoutes();
    // A position outside the adapter's route list falls back to Today instead of throwing; for
    // example, position 5 with three routes selects Today.
    MVTopLevelRoute newTab =
        (MVTopLevelRoute)
            (position >= 0 && position < navItems.size()
                ? navItems.get(position)
                : MVTopLevelRoute.Today);
    homeActivity.getViewModel().selectRoute(newTab);
    homeActivity.applyToolbarVisibility();
    homeActivity.trackTabViewed(newTab);
  }
}
