/*
 * Callback reporting a see-all click, identified by either an Int or an enum.
 */
package com.obdavex.mva.common.interfaces

interface SeeAllClickListener {
    fun onSeeAllClicked(type: Int)
    fun <T : Enum<T>> onSeeAllClicked(type: Enum<T>)
}
