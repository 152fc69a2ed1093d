/*
 * Loads saved state into a non-fatal record and wipes stored non-fatal data. attachNonFatalState
 * reads the file at the record's path into a ChannelConfig2 and reports success as a boolean
 * instead of letting an Exception escape. clearNonFatals drops the non_fatal_state entry from
 * StateFlowFactory, then issues deletes on the occurrence and non-fatal tables through their disk
 * stores.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class NonFatalStateCleaner {

    public final StorageRefs storageRefs;
    public final StateProvider stateProvider;

    public NonFatalStateCleaner(StorageRefs storageRefs, StateProvider stateProvider) {
        this.storageRefs = storageRefs;
        this.stateProvider = stateProvider;
    }

    /**
     * Returns false without reading anything when there is no context or the record has no path.
     * The context lookup is synchronized on ServiceRegistry.class, which serializes it with other
     * code that locks that class.
     */
    public static boolean attachNonFatalState(NonFatalState nonFatalState) {
        try {
            HashMap instances = ServiceRegistry.instances;
            Context context;
            synchronized (ServiceRegistry.class) {
                context = ContentPlugin.getContext();
            }
            if (context == null || nonFatalState.getPath() == null) {
                return false;
            }
            ChannelConfig2 channelConfig2 = new ChannelConfig2();
            // The path is parsed as a Uri, read as a string through StateFileReader and
            // TaggedValueHolder, and restored into a fresh ChannelConfig2, which only then
            // replaces the record's state. If any step throws, the record's state is left as it
            // was and false is returned.
            channelConfig2.restoreFrom(new TaggedValueHolder(new StateFileReader(Uri.parse(nonFatalState.getPath()), 1), 22).readString());
            nonFatalState.setState(channelConfig2);
            return true;
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("Something went wrong while loading state for non fatal: "), "BELMETOR-Core");
            return false;
        }
    }

    public final void clearNonFatals() {
        StateFlowFactory.remove("non_fatal_state");
        StorageRefs storageRefs = this.storageRefs;
        DiagnosticsStore diskDiagnosticsStore = storageRefs.occurrences.diskDiagnosticsStore;
        if (diskDiagnosticsStore != null) {
            // Each delete has its own try, so a failure on the occurrence store is logged and the
            // non-fatal store is still cleared. A store that is null is skipped.
            try {
                diskDiagnosticsStore.delete("non_fatal_occurrence", null, null);
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("Something went wrong while clearing occurrences: "), "BELMETOR-Core");
            }
        }
        DiagnosticsStore diskDiagnosticsStore2 = storageRefs.nonFatals.diskDiagnosticsStore;
        if (diskDiagnosticsStore2 != null) {
            try {
                diskDiagnosticsStore2.delete("non_fatal", null, null);
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("Something went wrong while deleting non-fatals: "), "BELMETOR-Core");
            }
        }
    }
}
