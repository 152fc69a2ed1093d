/*
 * Adapts two static ChatPlugin handlers to EventConsumer. With variant 0, each value is passed on
 * as a DataStoreEvent, and with any other variant as a Boolean, together with the captured plugin.
 */
package unnamed;

import com.instabug.chat.ChatPlugin;

public final class ChatPluginCallback implements EventConsumer {
    public final int variant;
    public final ChatPlugin plugin;

    public ChatPluginCallback(ChatPlugin plugin, int variant) {
        this.variant = variant;
        this.plugin = plugin;
    }

    @Override
    public final void consume(Object value) {
        // The value must match the cast for the variant, or consume throws ClassCastException.
        switch (variant) {
            case 0:
                ChatPlugin.d(plugin, (DataStoreEvent) value);
                return;
            default:
                ChatPlugin.b(plugin, (Boolean) value);
                return;
        }
    }
}
