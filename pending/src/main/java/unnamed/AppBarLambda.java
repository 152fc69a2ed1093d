/*
 * Packages the full argument set of an app bar composable so it can be called later as a
 * two-argument function of a Composer and an int. The constructor used fixes which AppBarKt entry
 * point runs. The first constructor sets variant 0, and invoke then calls AppBarKt.a. The second
 * sets variant 1, and invoke calls k. Both paths pass the stored values in the same order,
 * followed by the composer and the unboxed int.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats every value other than 0 like 1.
     */
    public final int variant;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int defaultFlags;

    /**
     * Variant 0 constructor; its parameters lead with the two colors, while the variant 1
     * constructor takes the same values led by the insets and modifier.
     */
    public AppBarLambda(long backgroundColor, long contentColor, float elevation, PaddingValues contentPadding, Shape shape, WindowInsets windowInsets, Modifier modifier, Function3 content, int changed, int defaultFlags) {
        this.variant = 0;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // The second argument must be a non-null Integer; anything else fails on the cast
                // or the unboxing.
                int intValue = (Integer) obj2;
                return AppBarKt.a(this.backgroundColor, this.contentColor, this.elevation, this.contentPadding, this.shape, this.windowInsets, this.modifier, this.content, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                int intValue = (Integer) obj2;
                return AppBarKt.k(this.backgroundColor, this.contentColor, this.elevation, this.contentPadding, this.shape, this.windowInsets, this.modifier, this.content, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }

    public AppBarLambda(WindowInsets windowInsets, Modifier modifier, long backgroundColor, long contentColor, Shape shape, float elevation, PaddingValues contentPadding, Function3 content, int changed, int defaultFlags) {
        this.variant = 1;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
