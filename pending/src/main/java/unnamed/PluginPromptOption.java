/*
 * Serializable settings record for a plugin prompt option. invoke logs, then forwards the URI and
 * arguments to the listener when one is set.
 */
package unnamed;

import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;

public final class PluginPromptOption implements Serializable {
    public int count;
    public boolean enabled;
    public int height;
    public int priority;
    public String pluginId;
    public String pluginName;
    public ValueSink listener;
    public ArrayList options;
    public int width;

    public final void invoke(Uri uri, String... args) {
        FlowUtils.log("BELMETOR-Core", "[PluginPromptOption#invoke] invoking ...");
        // Without a listener only the first log line is written and nothing else happens.
        if (this.listener != null) {
            FlowUtils.log("BELMETOR-Core", "[PluginPromptOption#invoke] invocation listener is not null, proceeding...");
            this.listener.onInvoke(uri, args);
        }
    }
}
