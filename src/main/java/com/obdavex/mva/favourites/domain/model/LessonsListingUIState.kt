/*
 * Holds the paged favourites stream and a refreshing flag for the lessons listing screen.
 */
package com.obdavex.mva.favourites.domain.model

import androidx.paging.PagingData

import com.obdavex.mva.database.entities.favourites.FavouriteEntity

import kotlinx.coroutines.flow.Flow

data class LessonsListingUIState(
    val lessons: Flow<PagingData<FavouriteEntity>>,
    val refreshing: Boolean,
)
