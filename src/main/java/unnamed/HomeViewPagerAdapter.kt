package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserFragment
import com.obdavex.mva.ui.compose.restrictionscreen.UserRestrictionFragment
import com.obdavex.mva.ui.home.HomeActivity

/**
 * Item ids are route ordinals, so containsItem and getItemId must stay in step; a reordered list
 * then keeps each route's existing fragment.
 */
class HomeViewPagerAdapter(private val activity: HomeActivity, mvUserProfileDetails: MVUserProfileDetails?) :
  FragmentStateAdapter(activity) {
  var isRestricted = false
  var isBanned = false

  // Every top level route except EveAI gets a page; changes to the list are observed by the delegate.
  var viewPagerRoutes by ListChangeObserver(
    MVTopLevelRoute.getOrder(mvUserProfileDetails).filter { it != MVTopLevelRoute.EveAI },
    this
  )

  /**
   * The tag FragmentStateAdapter gives the route's page: "f" plus its item id (the route's ordinal);
   * a route missing from the list gives "f-1".
   */
  fun getFragmentTag(tab: MVTopLevelRoute): String {
    val stateAdapterIndex = viewPagerRoutes.indexOf(tab)
    return "f${if (stateAdapterIndex >= 0) getItemId(stateAdapterIndex) else -1}"
  }

  override fun containsItem(itemId: Long): Boolean {
    return viewPagerRoutes.any { it.ordinal.toLong() == itemId }
  }

  override fun createFragment(position: Int): Fragment {
    val routeType = viewPagerRoutes[position]
    return when (routeType) {
      MVTopLevelRoute.Today -> TabFragments.create(activity, TabFragments.TODAY)
      MVTopLevelRoute.Program -> TabFragments.create(activity, TabFragments.PROGRAMS)
      MVTopLevelRoute.Meditation -> TabFragments.create(activity, TabFragments.MEDITATIONS)
      MVTopLevelRoute.Shorts -> TabFragments.create(activity, TabFragments.SHORTS).apply {
        // Opens on the first short, as a tab.
        arguments = bundleOf("initial_page" to 0, "is_tab" to true)
      }
      // Ban is checked before restriction. The flags are read only when this page's fragment is
      // created.
      MVTopLevelRoute.Community -> when {
        isBanned -> BanUserFragment()
        isRestricted -> UserRestrictionFragment()
        else -> TabFragments.create(activity, TabFragments.COMMUNITY)
      }
      else -> Fragment()
    }
  }

  override fun getItemCount(): Int {
    return viewPagerRoutes.size
  }

  override fun getItemId(position: Int): Long {
    return viewPagerRoutes[position].ordinal.toLong()
  }
}
