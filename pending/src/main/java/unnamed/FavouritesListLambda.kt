/*
 * Wraps two calls as function objects that capture their arguments at construction and supply them
 * when invoked. The outer one, called with a Favourite, passes it to
 * FavouriteNavigator.openFavourite together with its stored navigator string, context, options
 * string and flag. The nested one, called with a placement scope, passes its four stored values
 * and then that scope to LazyListMeasureKt.d.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import com.obdavex.mva.data.favourites.domain.model.Favourite

class FavouritesListLambda(
    private val favouriteNavigator: String,
    private val context: Context,
    private val favouriteOptionsProvider: String,
    private val profileNavigator: Boolean
) : (Favourite) -> Unit {
    override operator fun invoke(favourite: Favourite) =
        FavouriteNavigator.openFavourite(
            favouriteNavigator,
            context,
            favourite,
            favouriteOptionsProvider,
            profileNavigator
        )

    class FavouritesListLambda12(
        private val lazyListMeasuredItemProvider: MutableState<*>,
        private val listItemPlacementAnimator: List<*>,
        private val scope: List<*>,
        private val isLookingAhead: Boolean
    ) : (Placeable.PlacementScope) -> Unit {

        override fun invoke(placementScope: Placeable.PlacementScope) =
            LazyListMeasureKt.d(
                lazyListMeasuredItemProvider,
                listItemPlacementAnimator,
                scope,
                isLookingAhead,
                placementScope
            )
    }
}
