/*
 * Enumerates four corners, each bound when the class loads to the matching Compose Alignment from
 * Alignment.Companion.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import org.jetbrains.annotations.NotNull;

public enum ContentAlignment {
    TopEnd(Alignment.Companion.getTopEnd()),
    BottomEnd(Alignment.Companion.getBottomEnd()),
    TopStart(Alignment.Companion.getTopStart()),
    BottomStart(Alignment.Companion.getBottomStart());

    @NotNull
    public final Alignment alignment;

    ContentAlignment(Alignment alignment) {
        // Each constant keeps its Alignment for the life of the class, and getAlignment returns
        // that same object.
        this.alignment = alignment;
    }

    @NotNull
    public final Alignment getAlignment() {
        return this.alignment;
    }
}
