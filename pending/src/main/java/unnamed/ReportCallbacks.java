/*
 * Bridges three callback interfaces onto one shared DeferredListenerState. Result handlers that
 * arrive while the no-op listener is installed are queued in pending. When onEvent registers with
 * the AnalyticsClient under "clx", or under "crash" if that returns null, it swaps in a new
 * listener and event sink while holding the state's lock. accept forwards bundles to whichever
 * event sink is current.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class ReportCallbacks implements ResultListener2, BundleConsumer, EventListener2 {
    public final DeferredListenerState holder;

    public ReportCallbacks(DeferredListenerState state) {
        this.holder = state;
    }

    @Override
    public void onResult(PendingHandler handler) {
        DeferredListenerState state = this.holder;
        // The state object is the lock for listener and pending, the same lock onEvent holds while
        // swapping them.
        synchronized (state) {
            Object obj = state.listener;
            // handlers are queued while the listener is still the no-op one
            if (obj instanceof NoOpResultListener) {
                ((ArrayList) state.pending).add(handler);
            }
            ((ResultListener2) obj).onResult(handler);
        }
    }

    @Override
    public void onEvent(Event3 event) {
        DeferredListenerState state = this.holder;
        AnalyticsClient client = (AnalyticsClient) event.get();
        NetworkDetailsLocalDao networkDetailsLocalDao = new NetworkDetailsLocalDao(client, 3);
        ServiceBridge serviceBridge = new ServiceBridge(2);
        AnalyticsClientImpl clientImpl = (AnalyticsClientImpl) client;
        // "crash" is tried only when "clx" returns null; if both return null, the state is left as
        // it was.
        HandlerProvider handlerProviderB = clientImpl.registerListener("clx", serviceBridge);
        if (handlerProviderB == null) {
            handlerProviderB = clientImpl.registerListener("crash", serviceBridge);
        }
        if (handlerProviderB != null) {
            final NetworkDetailsLocalDao networkDetailsLocalDao2 = new NetworkDetailsLocalDao(1, false);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
            final DiagnosticsStore diagnosticsStore = new DiagnosticsStore();
            diagnosticsStore.owner = new Object();
            diagnosticsStore.source = networkDetailsLocalDao;
            // Because the swap runs under the same lock as onResult, a handler either reaches
            // pending before the swap or meets the new listener after it.
            synchronized (state) {
                Iterator it = ((ArrayList) state.pending).iterator();
                while (it.hasNext()) {
                    networkDetailsLocalDao2.handler = (PendingHandler) it.next();
                }
                serviceBridge.secondary = networkDetailsLocalDao2;
                serviceBridge.primary = diagnosticsStore;
                state.listener = networkDetailsLocalDao2;
                state.eventSink = diagnosticsStore;
            }
        }
    }

    /**
     * eventSink must already hold a BundleConsumer, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Bundle bundle) {
        ((BundleConsumer) this.holder.eventSink).accept(bundle);
    }
}
