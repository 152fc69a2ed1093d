/*
 * Pairs a String name with one of the five SortType values.
 */
package com.obdavex.mva.meditation.meditation.presentation.model

data class SortingData(val name: String, val type: SortType)
