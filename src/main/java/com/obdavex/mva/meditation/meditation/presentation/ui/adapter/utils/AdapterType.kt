/*
 * Layout modes a list adapter can use; RecommendationViewHolder treats HORIZONTAL differently from
 * the rest.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter.utils

enum class AdapterType {
    VERTICAL, HORIZONTAL, GRID
}
