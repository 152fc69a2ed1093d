/*
 * Feeds ViewPager2 one QuestCategoryFragment per StoreCategory. Replacing the list through
 * updateItems calls autoNotify with an id-based sameness check. getItemId and containsItem key
 * each page by its category id, so a category keeps its fragment when the list is reordered.
 * getFragmentAt finds an already created page through the activity's fragment manager by that same
 * key.
 */
package com.obdavex.mva.categories.presentation.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.category.StoreCategory
import kotlin.properties.Delegates

class QuestCategoryPagerAdapter(
    private val activity: FragmentActivity
) : FragmentStateAdapter(activity),
    AutoUpdatableAdapter {

    private var items: List<StoreCategory> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.id == n.id }
    }

    override fun createFragment(position: Int): Fragment {
        return QuestCategoryFragment.newInstance(items[position])
    }

    override fun getItemId(position: Int): Long = itemIdOf(items[position])

    override fun containsItem(itemId: Long): Boolean = items.any { itemIdOf(it) == itemId }

    /**
     * Hashes the id to an Int and widens it, so keys stay within Int range; getItemId,
     * containsItem and the fragment tag lookup all go through this one function and so agree.
     */
    private fun itemIdOf(category: StoreCategory): Long = category.id.hashCode().toLong()

    fun getFragmentAt(position: Int): QuestCategoryFragment? {
        // FragmentStateAdapter tags pages "f" + itemId; itemId is derived from the category id.
        // Returns null if that page has not been created yet.
        val item = items.getOrNull(position) ?: return null
        val fragment = activity.supportFragmentManager.findFragmentByTag("f${itemIdOf(item)}")
        return fragment as? QuestCategoryFragment
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(items: List<StoreCategory>) {
        this.items = items
    }
}
