/*
 * Wraps one of two live-class composables as a Compose content lambda, storing the item and the
 * caller's changed flags so that the call can be repeated later with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveClassItemContent implements Function2 {
    public final int mode;

    public LiveClassItemContent(LiveClassItem item, int changedFlags, int mode) {
        this.mode = mode;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Unit unit;
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        switch (mode) {
            case 0:
                // Mode 0 draws the cover image, ORing bit 1 into the stored flags before passing
                // them through updateChangedFlags.
                LiveClassListingItems.LiveClassCoverImage(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
            default:
                // Any other mode draws the date and time for the same item, with the same flag
                // handling.
                LiveClassListingItems.LiveClassDateTime(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public final LiveClassItem item;
    public final int changedFlags;
}
