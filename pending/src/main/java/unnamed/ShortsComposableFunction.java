/*
 * Compose content function for a shorts fragment: the id set at construction picks which of two
 * static ShortsFragment builders it calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment;

import kotlin.jvm.functions.Function2;

public final class ShortsComposableFunction implements Function2 {
    public final int id;

    public final ShortsFragment fragment;

    public ShortsComposableFunction(ShortsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        ShortsFragment fragment = this.fragment;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the changed argument is null.
        int intValue = (Integer) changedArg;

        // Id 0 builds the composed content; any other id calls createViewContent.
        switch (id) {
            case 0:
                return ShortsFragment.composeContent(fragment, composer, intValue);
            default:
                return ShortsFragment.createViewContent(fragment, composer, intValue);
        }
    }
}
