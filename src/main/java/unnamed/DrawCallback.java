/*
 * Draws into a ContentDrawScope; onReset is an optional hook that does nothing by default.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface DrawCallback {
    default void onReset() {
    }

    void draw(ContentDrawScope scope);
}
