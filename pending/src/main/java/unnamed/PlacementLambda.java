/*
 * Function over a Compose placement scope that forwards the stored placeable and measurable lists
 * to one of two overflow measure policy helpers, chosen by index.
 */
package unnamed;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final List measurables;
    public final ArrayList placeables;
    public final int index;

    /**
     * The first list becomes placeables and the second becomes measurables, so callers must pass
     * them in that order.
     */
    public PlacementLambda(ArrayList arrayList, ArrayList arrayList2, int i) {
        this.index = i;
        this.placeables = arrayList;
        this.measurables = arrayList2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 uses helper a; any other value uses helper b.
        switch (this.index) {
            case 0:
                return OverflowMeasurePolicy.a(this.placeables, this.measurables, (Placeable.PlacementScope) obj);
            default:
                return OverflowMeasurePolicy.b(this.placeables, this.measurables, (Placeable.PlacementScope) obj);
        }
    }
}
