/*
 * Captures the values for one placement pass and, when invoked with a Placeable.PlacementScope,
 * forwards them together with that scope to BottomNavigationKt.i when kind is 0 or to
 * NavigationRailKt.i for any other kind, returning that call's result. Both targets take the same
 * nine arguments in the same order, so one class serves both layouts.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda7 implements Function1 {
    public final float offset;
    public final Placeable placeable;
    public final int startX;
    public final int startY;
    public final int endX;
    public final Placeable secondPlaceable;
    public final int spacing;
    public final int padding;
    public final int kind;

    /**
     * kind is the last parameter but only selects the target; the other eight arguments are stored
     * unchanged and passed on in constructor order.
     */
    public PlacementLambda7(float offset, Placeable placeable, int startX, int startY, int endX, Placeable secondPlaceable, int spacing, int padding, int i) {
        this.kind = i;
        this.offset = offset;
        this.placeable = placeable;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.secondPlaceable = secondPlaceable;
        this.spacing = spacing;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                return BottomNavigationKt.i(this.offset, this.placeable, this.startX, this.startY, this.endX, this.secondPlaceable, this.spacing, this.padding, scope);
            }
            default: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                return NavigationRailKt.i(this.offset, this.placeable, this.startX, this.startY, this.endX, this.secondPlaceable, this.spacing, this.padding, scope);
            }
        }
    }
}
