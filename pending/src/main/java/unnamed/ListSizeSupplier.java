/*
 * Function0 that derives a value from one captured List, with variant choosing how. Most variants
 * return list.size(), boxed as an Integer. Variants 1, 2, 13, 18 and the default pass the list to
 * a static method of another class, and 15 calls d() on the first element cast to KType. Among the
 * variants that read the size, only 16 accepts a null list; the others throw NullPointerException
 * on null.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.obdavex.mva.ui.home.UIComponentsActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class ListSizeSupplier implements Function0 {
    public final int variant;
    public final List list;

    public ListSizeSupplier(List list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        int emptySize = 0;
        List list = this.list;
        switch (variant) {
            case 0:
                return list.size();
            case 1:
                return CarouselPagerState.f(list);
            case 2:
                return CarouselState.b(list);
            case 3:
                return list.size();
            case 4:
                return list.size();
            case 5:
                return list.size();
            case 6:
                return list.size();
            case 7:
                return list.size();
            case 8:
                return list.size();
            case 9:
                return list.size();
            case 10:
                return list.size();
            case 11:
                return list.size();
            case 12:
                return list.size();
            case 13:
                return SdkMetadataDataStoreProvider$Companion.e(list);
            case 14:
                return list.size();
            case 15:
                // Needs at least one element, or get(0) throws IndexOutOfBoundsException; that
                // element must be a KType.
                return ((KType) list.get(0)).d();
            case 16:
                // Null-tolerant case: a null list gives 0, otherwise the size, e.g. a
                // three-element list gives 3.
                return list != null ? list.size() : emptySize;
            case 17:
                {
                    int stableMarker = UIComponentsActivity.stableMarker;
                    return list.size();
                }
            case 18:
                return com.braze.models.outgoing.e.a(list);
            // Every variant above 18, and any negative one, ends here.
            default:
                return com.braze.managers.v0.a(list);
        }
    }
}
