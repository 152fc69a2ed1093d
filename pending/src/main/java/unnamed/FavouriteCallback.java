/*
 * Binds a one-argument callback to a Favourite so it can be fired later with no arguments. Kinds 0
 * and 1 pass the favourite's gid string, while kinds 2 and 3 and any other value pass the
 * Favourite object itself; every path returns Unit.
 */
package unnamed;

import com.obdavex.mva.data.favourites.domain.model.Favourite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FavouriteCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Favourite favourite;

    public FavouriteCallback(Function1 function1, Favourite favourite, int i) {
        this.kind = i;
        this.callback = function1;
        this.favourite = favourite;
    }

    /**
     * The callback is untyped, so a caller choosing kind 0 or 1 must supply a function that
     * accepts a String, and for every other kind one that accepts a Favourite.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return invoke$lambda$1(this.callback, this.favourite);
            case 1:
                return invoke$lambda$4(this.callback, this.favourite);
            case 2:
                return invoke$lambda$5(this.callback, this.favourite);
            case 3:
                return invoke$lambda$6(this.callback, this.favourite);
            default:
                return invoke$lambda$2(this.callback, this.favourite);
        }
    }

    private static final Unit invoke$lambda$1(Function1 function1, Favourite favourite) {
        // getGid is read when invoke runs, not when this object is built, so the callback gets the
        // id the Favourite reports at that moment.
        String gid = favourite.getGid();
        function1.invoke(gid);
        return Unit.a;
    }

    private static final Unit invoke$lambda$2(Function1 function1, Favourite favourite) {
        function1.invoke(favourite);
        return Unit.a;
    }

    private static final Unit invoke$lambda$4(Function1 function1, Favourite favourite) {
        String gid = favourite.getGid();
        function1.invoke(gid);
        return Unit.a;
    }

    private static final Unit invoke$lambda$5(Function1 function1, Favourite favourite) {
        function1.invoke(favourite);
        return Unit.a;
    }

    private static final Unit invoke$lambda$6(Function1 function1, Favourite favourite) {
        function1.invoke(favourite);
        return Unit.a;
    }
}
