/*
 * Re-invokes a favourite composable from its recompose scope with the same favourite, callback and
 * flags: mode 0 renders the card widget and any other mode renders the item widget.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.data.favourites.domain.model.Favourite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavouriteComposable implements Function2 {
    public final int mode;
    public final Favourite favourite;
    public final Function1 callback;
    public final int flags;

    public FavouriteComposable(Favourite favourite, Function1 callback, int flags, int mode) {
        this.mode = mode;
        this.favourite = favourite;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int currentMode = this.mode;
        Composer composerInstance = (Composer) composer;
        ((Integer) flags).intValue();
        switch (currentMode) {
            case 0:
                // Setting bit 0 and passing the result through updateChangedFlags follows the
                // Compose convention for restarting a composable. For example, stored flags 6
                // become 7 before the update.
                int cardFlags = this.flags | 1;
                FavouritesRowKt.cardWidget(this.favourite, this.callback, composerInstance, RecomposeScopeImplKt.updateChangedFlags(cardFlags));
                return Unit.a;
            default:
                int itemFlags = this.flags | 1;
                FavouritesRowKt.itemWidget(this.favourite, this.callback, composerInstance, RecomposeScopeImplKt.updateChangedFlags(itemFlags));
                return Unit.a;
        }
    }
}
