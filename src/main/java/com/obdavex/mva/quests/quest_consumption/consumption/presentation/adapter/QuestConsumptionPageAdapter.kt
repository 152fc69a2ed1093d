/*
 * Gives a ViewPager2 its fragments from a fixed list by position and records a soft reference to
 * each one it hands out. Positions outside the list are logged and get a blank Fragment instead.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.mva.core.utils.CrashLogger
import java.lang.ref.SoftReference

class QuestConsumptionPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val listOfFragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Entries are keyed by position and can be reclaimed under memory pressure, so a lookup may
     * return null.
     */
    var fragments: SparseArray<SoftReference<Fragment>> = SparseArray()

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            in 0 until listOfFragments.size -> {
                val fragment = listOfFragments[position]
                fragments.put(position, SoftReference(fragment))
                return fragment
            }
            else -> {
                CrashLogger.logAndPrintException(IllegalStateException("ConsumptionPageAdapter item at position: $position is not supported"))
                Fragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfFragments.size
    }

    companion object {
        /**
         * These tab positions match indexes in listOfFragments only if the list is built in this
         * order.
         */
        const val TAB_QUEST_CONSUMPTION = 0
        const val TAB_QUEST_DISCUSSION = 1
    }
}
