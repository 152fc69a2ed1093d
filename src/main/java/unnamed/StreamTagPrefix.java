/*
 * Three constants, each holding a string prefix that ends in a hyphen, exposed through getPrefix.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum StreamTagPrefix {
    DEFAULT("stream-chat-android-"),
    UI_COMPONENTS("stream-chat-android-ui-components-"),
    COMPOSE("stream-chat-android-compose-");
    
    @NotNull
    public final String prefix;

    private StreamTagPrefix(String str) {
        this.prefix = str;
    }

    @NotNull
    public final String getPrefix() {
        return this.prefix;
    }
}
