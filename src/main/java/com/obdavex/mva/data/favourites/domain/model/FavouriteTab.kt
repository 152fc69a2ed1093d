/*
 * Tabs that favourites are grouped under; FavouriteCount holds a total for each tab.
 */
package com.obdavex.mva.data.favourites.domain.model

enum class FavouriteTab {
    ALL,
    PROGRAMS,
    LESSONS,
    MEDITATIONS
}
