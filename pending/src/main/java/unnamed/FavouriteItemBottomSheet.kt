/*
 * Shows favouriteItemSheetContent inside MVBaseBottomSheet, sends the sheet's dismiss request to
 * onDismiss and passes the two option callbacks straight through.
 */
package unnamed

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.obdavex.mva.data.favourites.domain.model.Favourite

@Composable
fun FavouriteItemBottomSheet(
    type: Favourite.Type,
    availability: Favourite.Availability,
    onGotoOptionClick: () -> Unit,
    onRemoveOptionClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Passing true as skipPartiallyExpanded makes the sheet open fully, with no half-expanded
    // stop.
    MVBaseBottomSheet(
        sheetState = rememberModalBottomSheetState(true),
        onDismissRequest = { onDismiss() },
    ) {
        favouriteItemSheetContent(
            availability,
            onGotoOptionClick,
            onRemoveOptionClick,
            type,
        )
    }
}
