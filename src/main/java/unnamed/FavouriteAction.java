/*
 * Wraps a Favourite and a callback as a no-argument function that hands the favourite to the
 * callback and returns Unit. The constructor's argument order picks the behaviour. (favourite,
 * callback) sets variant 1, which skips the call when favourite is null. (callback, favourite)
 * sets variant 0, which always calls, even with null.
 */
package unnamed;

import com.obdavex.mva.data.favourites.domain.model.Favourite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FavouriteAction implements Function0 {
    public final int variant;
    public final Favourite favourite;
    public final Function1 onFavourite;

    public FavouriteAction(Favourite favourite, Function1 onFavourite) {
        this.variant = 1;
        this.favourite = favourite;
        this.onFavourite = onFavourite;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.onFavourite.invoke(this.favourite);
                return unit;
            default:
                Favourite favourite = this.favourite;
                if (favourite != null) {
                    this.onFavourite.invoke(favourite);
                }
                return unit;
        }
    }

    public FavouriteAction(Function1 onFavourite, Favourite favourite) {
        this.variant = 0;
        this.onFavourite = onFavourite;
        this.favourite = favourite;
    }
}
