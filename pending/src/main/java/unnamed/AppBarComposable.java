/*
 * Packages the arguments of one of two composable calls so they can be replayed later as a
 * (Composer, Integer) function. The constructor chosen fixes type. The first constructor stores
 * top app bar arguments and forwards them to AppBarKt.D. The second stores image arguments and
 * forwards them to ImageContentKt.image. Both share the same fields, so the meaning of each Object
 * slot depends on type, and invoke casts them back accordingly.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposable implements Function2 {
    public final int type;
    public final float floatValue;
    public final Modifier modifier;
    /**
     * Slots by type: 0 holds title, navigation content, actions, window insets, colors and scroll
     * behavior; 1 holds a second modifier, content scale, painter, two alignments and a color
     * filter.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changed;
    public final int defaults;

    public AppBarComposable(Function2 title, Modifier modifier, Function2 navigationContent, Function3 actions, float value, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int changed, int defaults) {
        this.type = 0;
        this.first = title;
        this.modifier = modifier;
        this.second = navigationContent;
        this.third = actions;
        this.floatValue = value;
        this.fourth = windowInsets;
        this.fifth = topAppBarColors;
        this.sixth = topAppBarScrollBehavior;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The app bar path passes the incoming int straight through, next to the stored
                // changed and defaults flags.
                return AppBarKt.D((Function2) this.first, this.modifier, (Function2) this.second, (Function3) this.third, this.floatValue, (WindowInsets) this.fourth, (TopAppBarColors) this.fifth, (TopAppBarScrollBehavior) this.sixth, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags are rebuilt from the stored changed value with its lowest bit set, e.g. 6
                // becomes 7, before going through updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageContentKt.image(this.modifier, (Modifier) this.first, (ContentScale) this.second, (Painter) this.third, (Alignment) this.fourth, (Alignment) this.fifth, this.floatValue, (ColorFilter) this.sixth, composer2, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }

    public AppBarComposable(Modifier modifier, Modifier modifier2, ContentScale contentScale, Painter painter, Alignment alignment, Alignment alignment2, float value, ColorFilter colorFilter, int changed, int defaults) {
        this.type = 1;
        this.modifier = modifier;
        this.first = modifier2;
        this.second = contentScale;
        this.third = painter;
        this.fourth = alignment;
        this.fifth = alignment2;
        this.floatValue = value;
        this.sixth = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }
}
