/*
 * Callback interface with one method that receives a ProgramsTab to select.
 */
package com.obdavex.mva.controller.listeners

import com.obdavex.mva.ui.home.programs.presentation.adapter.ProgramsTab

interface TabListener {
    fun selectAnotherTab(tab: ProgramsTab)
}
