/*
 * Compose content lambda for a live-classes activity. It forwards the captured title and activity,
 * plus the composer and changed value, to one of three static activity methods picked by kind.
 * Kind 0 goes to root content, kind 1 to themed content, and any other value to live-class
 * content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity;

import kotlin.jvm.functions.Function2;

public final class NetworkLiveClassesCallback implements Function2 {
    public final int kind;
    public final String title;
    public final NetworkLiveClassesActivity activity;

    public NetworkLiveClassesCallback(String str, NetworkLiveClassesActivity networkLiveClassesActivity, int kind) {
        this.kind = kind;
        this.title = str;
        this.activity = networkLiveClassesActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing obj2 throws NullPointerException if it is null. The chosen method's result is
        // returned unchanged.
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                return NetworkLiveClassesActivity.invokeRootContent(this.title, this.activity, composer, changed);
            case 1:
                return NetworkLiveClassesActivity.invokeThemedContent(this.title, this.activity, composer, changed);
            default:
                return NetworkLiveClassesActivity.invokeLiveClassContent(this.title, this.activity, composer, changed);
        }
    }
}
