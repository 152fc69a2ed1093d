/*
 * Supplies one reaction-list fragment and one tab title for each entry in tabs. The list starts
 * empty, so the caller must fill it before any pages appear.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity

class ReactionListPagerAdapter(
    val context: ReactionListTypeActivity,
    fragmentManager: FragmentManager
) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  val tabs = arrayListOf<ReactionTypesModel>()

  override fun getCount(): Int {
    return tabs.size
  }

  override fun getItem(position: Int): Fragment {
    return tabs[position].let {
      // Post tabs pass the id as postId and comment tabs pass it as commentId; both pass the
      // reaction type's name, or null.
      if (it.isPost) {
        ReactionListFragment.newInstance(
            postId = it.id,
            type = it.type?.name
        )
      } else {
        ReactionListFragment.newInstance(
            type = it.type?.name,
            commentId = it.id
        )
      }
    }
  }

  override fun getPageTitle(position: Int): CharSequence {
    return tabs.getOrNull(position).let {
      // Only the ALL tab uses the formatted resource string, so a count of 12 is inserted as "12";
      // every other tab shows the bare count.
      if (it?.type?.name == "ALL" && it != null) {
        context.getString(R.string.connections_all_count_string, it.count.toString())
      } else {
        it?.count.toString()
      }
    }
  }
}
