/*
 * Keeps every argument of a NavHost call, so that invoking it with a Composer and a changed-flags
 * Integer calls that function again. The variant fixed at construction decides which of three
 * NavHostKt functions receives the call. That function's return value is passed back unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContentLambda implements Function2 {
    /**
     * 0 selects NavHostKt.i, 1 selects NavHostKt.f, and any other value selects NavHostKt.e.
     */
    public final int variant;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    /**
     * The four transition functions and sizeTransform are passed in this order to every variant.
     */
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function1 sizeTransform;
    /**
     * Saved flags from the original call, passed ahead of the composer; the fresh changed value
     * from invoke is passed after it.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public NavHostContentLambda(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.sizeTransform = sizeTransform;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Recomposes the NavHost overload selected by the variant.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing assumes obj2 is a non-null Integer; any other value throws ClassCastException
        // or NullPointerException.
        int changed = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return NavHostKt.i(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, changedFlags, defaultFlags, composer, changed);
            case 1:
                return NavHostKt.f(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, changedFlags, defaultFlags, composer, changed);
            default:
                return NavHostKt.e(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, changedFlags, defaultFlags, composer, changed);
        }
    }
}
