/*
 * Declares checklist item operations: clearing, fetching, updating and observing items, and
 * reading status and the current item set.
 */
package com.obdavex.mva.onboardingchecklist.data.repository

import Ee.q_2
import checkliststatus.ChecklistStatus

interface OnboardingChecklistRepository {

    suspend fun clearItems()

    fun observeItems(): q_2

    suspend fun fetchItems()

    suspend fun updateItems()

    fun getStatus(): ChecklistStatus

    fun getItems(): Set<*>

}
