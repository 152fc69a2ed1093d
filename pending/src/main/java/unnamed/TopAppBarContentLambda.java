/*
 * Restart function for a Material 3 top app bar. It stores the bar's slots, heights, insets,
 * colours and scroll behaviour, and replays them into one of two AppBarKt functions chosen by mode
 * when Compose re-invokes it.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContentLambda implements Function2 {
    public final int mode;
    public final Function2 navigationIcon;
    public final Function3 actions;
    /**
     * Both masks are forwarded as stored; unlike the other restart lambdas here, no force bit is
     * added in this class.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final TopAppBarColors colors;
    public final Function2 title;
    /**
     * Kept as raw floats and passed straight through without conversion.
     */
    public final float collapsedHeight;
    public final float expandedHeight;
    public final Modifier modifier;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final WindowInsets windowInsets;

    public TopAppBarContentLambda(Function2 navigationIcon, Modifier modifier, Function2 title, Function3 actions, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changedFlags, int changedFlags2, int mode) {
        this.mode = mode;
        this.navigationIcon = navigationIcon;
        this.modifier = modifier;
        this.title = title;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Mode 0 calls j and every other value calls z. Both get the same argument list, with the
        // composer and the unboxed mask appended.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The callee's result is returned directly instead of Unit.INSTANCE, so whatever
                // it returns is what Compose receives.
                return AppBarKt.j(this.navigationIcon, this.modifier, this.title, this.actions, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.changedFlags2, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return AppBarKt.z(this.navigationIcon, this.modifier, this.title, this.actions, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.changedFlags2, composer2, intValue2);
        }
    }
}
