/*
 * Creates a window's Recomposer by passing its root view to the companion factory.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class WindowRecomposerFactoryImpl implements WindowRecomposerFactory {

    @Override
    public final Recomposer createRecomposer(View windowRootView) {
        return WindowRecomposerFactory.Companion.a(windowRootView);
    }
}
