/*
 * Declares a suspending checklist load whose result may be null.
 */
package com.obdavex.mva.today.data.repository

interface ChecklistRepository {
  suspend fun loadChecklist(): Any?
}
