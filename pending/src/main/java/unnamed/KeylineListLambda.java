/*
 * Holds two dimensions and a carousel Arrangement so that a KeylinesKt keyline builder can be run
 * later against a KeylineListScope. Variant 0 calls KeylinesKt.a and every other value calls
 * KeylinesKt.b, both with the three captured values in constructor order.
 */
package unnamed;

import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.KeylinesKt;

import kotlin.jvm.functions.Function1;

public final class KeylineListLambda implements Function1 {
    public final float firstDimension;
    public final float secondDimension;
    public final Arrangement arrangement;
    public final int variant;

    /**
     * The variant is the last constructor argument but is stored first; invoke treats only 0 as
     * distinct.
     */
    public KeylineListLambda(float f, Arrangement arrangement, float f2, int i) {
        this.variant = i;
        this.firstDimension = f;
        this.arrangement = arrangement;
        this.secondDimension = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return KeylinesKt.a(this.firstDimension, this.arrangement, this.secondDimension, (KeylineListScope) obj);
            default:
                return KeylinesKt.b(this.firstDimension, this.arrangement, this.secondDimension, (KeylineListScope) obj);
        }
    }
}
