/*
 * Exposes EasingKt.a as an Easing, returning its value for each input fraction.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class EasingWrapper implements Easing {

    @Override
    public final float transform(float f2) {
        return EasingKt.a(f2);
    }
}
