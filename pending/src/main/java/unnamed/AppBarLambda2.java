/*
 * Holds every argument of a Material 3 top app bar call so the bar can be invoked later as a
 * function of a Composer and an Integer. A constructor captures the arguments, and invoke picks
 * one of three AppBarKt entry points by variant, passing the stored values back in a fixed order.
 * The two constructors type navigationIcon and actions differently, and that typing must match the
 * branch invoke will take.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLambda2 implements Function2 {
    // Selects which app bar overload is invoked.
    public final int variant;
    /**
     * The three change masks go to the AppBarKt call exactly as stored, with no flag adjustment,
     * in the order they were captured.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final Function3 content;
    public final Modifier modifier;
    public final Function2 title;
    public final float expandedHeight;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final Alignment.Horizontal titleAlignment;
    public final TopAppBarColors colors;
    // Function2 for variants 0 and 1, Function3 otherwise.
    public final Function navigationIcon;
    public final Function actions;
    public final TopAppBarScrollBehavior scrollBehavior;

    @Override
    public final Object invoke(Object composer, Object object) {
        // The second argument must be an Integer; it is unboxed and passed last, after the stored
        // masks, so a null or non-Integer value throws before any app bar code runs.
        switch (this.variant) {
            case 0: {
                // Variants 0 and 1 share an argument order that starts with title, and differ only
                // in whether AppBarKt.J or AppBarKt.l is called.
                Function2 navigationIcon = (Function2) this.navigationIcon;
                Function2 actions = (Function2) this.actions;
                return AppBarKt.J(this.title, this.modifier, navigationIcon, actions, this.content, this.titleAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.$changed, this.$changed1, this.$changed2, (Composer) composer, ((Integer) object).intValue());
            }
            case 1: {
                Function2 navigationIcon = (Function2) this.navigationIcon;
                Function2 actions = (Function2) this.actions;
                return AppBarKt.l(this.title, this.modifier, navigationIcon, actions, this.content, this.titleAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.$changed, this.$changed1, this.$changed2, (Composer) composer, ((Integer) object).intValue());
            }
            default: {
                // Every variant other than 0 and 1 lands here, casts navigationIcon and actions to
                // Function3, and calls AppBarKt.K with content first and title fourth.
                Function3 navigationIcon = (Function3) this.navigationIcon;
                Function3 actions = (Function3) this.actions;
                return AppBarKt.K(this.content, this.modifier, navigationIcon, this.title, actions, this.titleAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.$changed, this.$changed1, this.$changed2, (Composer) composer, ((Integer) object).intValue());
            }
        }
    }

    /**
     * Only variants 0 and 1 fit this constructor: it stores Function2 values, and any other
     * variant would send invoke to the default branch, whose Function3 casts would fail on them.
     */
    public AppBarLambda2(Function2 title, Modifier modifier, Function2 navigationIcon, Function2 actions, Function3 content, Alignment.Horizontal titleAlignment, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int changed1, int changed2, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.content = content;
        this.titleAlignment = titleAlignment;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    /**
     * Fixes the variant at 2 so invoke always takes the default branch, matching the Function3
     * types accepted here.
     */
    public AppBarLambda2(Function3 content, Modifier modifier, Function3 navigationIcon, Function2 title, Function3 actions, Alignment.Horizontal titleAlignment, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int changed1, int changed2) {
        this.variant = 2;
        this.content = content;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.actions = actions;
        this.titleAlignment = titleAlignment;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }
}
