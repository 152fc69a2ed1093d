/*
 * Supplies ViewPager2 with two pages, one per Tab constant, creating a MeditationsFragment or a
 * SoundsFragment on demand, while FragmentStateAdapter keeps and restores those fragments.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.mva.meditation.controller.base.BaseFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsFragment
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment

class MeditationsContainerAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

  enum class Tab {
    MEDITATIONS,
    SOUNDS
  }

  override fun getItemCount(): Int {
    return Tab.values().size
  }

  override fun createFragment(position: Int): Fragment {
    // The enum's declaration order fixes the page order, so position 0 is MEDITATIONS and position
    // 1 is SOUNDS; reordering the constants swaps the pages.
    val tab = Tab.values()[position]
    val fragment: Fragment = when (tab) {
      Tab.MEDITATIONS -> MeditationsFragment()
      Tab.SOUNDS -> SoundsFragment()
    }
    return fragment
  }
}
