/*
 * Gives every TabLayout.OnTabSelectedListener callback an empty default body, so implementers
 * override only the callbacks they need.
 */
package com.obdavex.mva.core.common

import com.google.android.material.tabs.TabLayout

interface SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
