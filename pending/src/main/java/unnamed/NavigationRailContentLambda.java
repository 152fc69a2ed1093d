/*
 * A Compose restart callback shared by two composables. One constructor captures the arguments of
 * an icon toggle button call and the other those of a wide navigation rail call, and invoke
 * replays the captured call with the composer and flags it receives. Fields whose meaning differs
 * by mode are typed Object and cast back in invoke.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationRailContentLambda
implements Function2 {
    /**
     * Fixed by the constructor used: 1 for the rail constructor and 0 for the toggle button
     * constructor.
     */
    public final int mode;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds onCheckedChange in mode 0 and WideNavigationRailColors in mode 1. The other Object
     * fields pair the same way: colors or insets, border or arrangement, and interaction source or
     * rail content.
     */
    public final Object callbackOrColors;
    public final Shape shape;
    public final Function2 content;
    public final Object colorsOrInsets;
    public final Object borderOrArrangement;
    public final Object sourceOrContent;
    /**
     * The changed-flags int from the captured call, passed back unchanged.
     */
    public final int changed;

    /**
     * The mode 1 constructor; its parameter order matches the WideNavigationRailKt.c call in
     * invoke.
     */
    public NavigationRailContentLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, WideNavigationRailColors colors, Shape shape, Function2 content, WindowInsets windowInsets,
            Arrangement.Vertical arrangement, Function2 railContent, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callbackOrColors = colors;
        this.shape = shape;
        this.content = content;
        this.colorsOrInsets = windowInsets;
        this.borderOrArrangement = arrangement;
        this.sourceOrContent = railContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.mode) {
            case 0: {
                // These casts assume the objects stored by the mode 0 constructor; because mode is
                // set by the same constructor that fills the fields, the casts line up.
                Function1 onCheckedChange = (Function1) this.callbackOrColors;
                IconToggleButtonColors colors = (IconToggleButtonColors) this.colorsOrInsets;
                BorderStroke border = (BorderStroke) this.borderOrArrangement;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.sourceOrContent;
                Composer composer = (Composer) composerObject;
                // flagsObject must be a non-null Integer, or unboxing fails.
                int flags = (Integer) flagsObject;
                // IconButtonKt.r takes firstFlag before the callback and the modifier, an order
                // that differs from the rail call.
                return IconButtonKt.r(this.firstFlag, onCheckedChange, this.modifier, this.secondFlag, this.shape, colors, border, interactionSource, this.content, this.changed, composer, flags);
            }
            default: {
                WideNavigationRailColors colors = (WideNavigationRailColors) this.callbackOrColors;
                WindowInsets windowInsets = (WindowInsets) this.colorsOrInsets;
                Arrangement.Vertical arrangement = (Arrangement.Vertical) this.borderOrArrangement;
                Function2 railContent = (Function2) this.sourceOrContent;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                return WideNavigationRailKt.c(this.modifier, this.firstFlag, this.secondFlag, colors, this.shape, this.content, windowInsets, arrangement, railContent, this.changed, composer, flags);
            }
        }
    }

    /**
     * The mode 0 constructor; its parameters arrive in the same order the mode 0 branch passes
     * them to IconButtonKt.r.
     */
    public NavigationRailContentLambda(boolean firstFlag, Function1 onCheckedChange, Modifier modifier, boolean secondFlag, Shape shape, IconToggleButtonColors colors, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, int changed) {
        this.mode = 0;
        this.firstFlag = firstFlag;
        this.callbackOrColors = onCheckedChange;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.shape = shape;
        this.colorsOrInsets = colors;
        this.borderOrArrangement = border;
        this.sourceOrContent = interactionSource;
        this.content = content;
        this.changed = changed;
    }
}
