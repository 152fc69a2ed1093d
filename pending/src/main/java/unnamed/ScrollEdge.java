/*
 * Two scroll edges, each with an integer code: BOTTOM is 0 and TOP is 1, exposed through value and
 * its accessor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum ScrollEdge {
    BOTTOM(0),
    TOP(1);

    @NotNull
    public static final ScrollEdgeCompanion Companion = new ScrollEdgeCompanion();

    public final int value;

    private ScrollEdge(int value) {
        this.value = value;
    }

    public final int getValue$stream_chat_android_ui_components_release() {
        return value;
    }
}
