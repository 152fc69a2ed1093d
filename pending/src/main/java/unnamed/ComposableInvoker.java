/*
 * Restart lambda that calls animatedCircularBackground again with the captured color value and
 * elevation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker
    implements Function2
{

    public final long colorValue;
    public final float elevation;
    public final int changed;

    public ComposableInvoker(long l, float f, int i)
    {
        colorValue = l;
        elevation = f;
        changed = i;
    }

    public final Object invoke(Object obj, Object obj1)
    {
        // The second argument is unboxed and its value ignored.
        obj = (Composer)obj;
        ((Integer)obj1).intValue();
        // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them for the restarted call.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AnimatedCircularBackgroundKt.animatedCircularBackground(colorValue, elevation, ((Composer) (obj)), i);
        return Unit.INSTANCE;
    }
}
