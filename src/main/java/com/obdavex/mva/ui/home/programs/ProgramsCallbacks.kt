/*
 * Contract keyed by ProgramsTab or a tag string, covering navigation into a tab, user meta tag
 * updates and a tooltip check.
 */
package com.obdavex.mva.ui.home.programs

import com.obdavex.mva.ui.home.programs.presentation.adapter.ProgramsTab

interface ProgramsCallbacks {
    fun navigateInside(tab: ProgramsTab)
    fun updateUserMetaTags(tag: String)
    fun canShowTooltipInTab(tab: ProgramsTab): Boolean
}
