/*
 * Forwards results to the plugin. caseId 0 passes a Boolean to handleEnabledState, and any other
 * value passes a DataStoreEvent to handleDataStoreEvent, so the result must match the case or the
 * cast fails.
 */
package unnamed;

import com.instabug.apm.APMPlugin;

public final class PluginCallback implements ResultCallback4 {
    public final APMPlugin plugin;
    public final int caseId;

    @Override
    public final void onResult(Object obj) {
        switch (this.caseId) {
            case 0:
                APMPlugin.handleEnabledState(this.plugin, (Boolean) obj);
                return;
            default:
                APMPlugin.handleDataStoreEvent(this.plugin, (DataStoreEvent) obj);
                return;
        }
    }

    public PluginCallback(APMPlugin plugin, int caseId) {
        this.caseId = caseId;
        this.plugin = plugin;
    }
}
