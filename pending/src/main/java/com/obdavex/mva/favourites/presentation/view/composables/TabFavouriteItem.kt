/*
 * Renders one favourite row in a lazy list and binds the row's entity into each callback, so the
 * row calls them with no arguments or with just the checked flag.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obdavex.mva.database.entities.favourites.FavouriteEntity

@Composable
fun LazyItemScope.TabFavouriteItem(
    index: Int,
    entity: FavouriteEntity?,
    lastIndex: Int,
    isInEditMode: Boolean,
    onItemClick: (FavouriteEntity) -> Unit,
    onEditModeActivated: ((FavouriteEntity) -> Unit)?,
    onItemCheckChange: ((Boolean, FavouriteEntity) -> Unit)?
) {
    // A null entity renders nothing, and an index equal to lastIndex marks the row as the last
    // one.
    entity?.let {
        ItemFavourite(
            it,
            index == lastIndex,
            isInEditMode,
            OpenFavouriteAction(onItemClick, it),
            EditModeActivatedAction(onEditModeActivated, it),
            ItemCheckChangeAction(onItemCheckChange, it)
        )
    }
}
