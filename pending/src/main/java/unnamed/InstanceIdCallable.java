/*
 * Builds a TopicSubscriptionManager from the captured messaging, metadata, RPC client, context and
 * executor. First it finds or creates the shared SubscriptionStore, which is kept through a
 * WeakReference: callers reuse one store while it is still reachable, and a new one is built from
 * the shared preferences file once it has been collected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final AppMetadata metadata;
    public final RpcClient rpc;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, AppMetadata appMetadata, RpcClient rpcClient) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.metadata = appMetadata;
        this.rpc = rpcClient;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        SubscriptionStore store;
        // Locking the class covers both the lookup and the creation, so two threads cannot each
        // build and publish a store.
        synchronized (SubscriptionStore.class) {
            Reference instanceRef = SubscriptionStore.instanceRef;
            if (instanceRef != null) {
                store = (SubscriptionStore) instanceRef.get();
            } else {
                store = null;
            }
            if (store == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new SubscriptionStore(sharedPreferences, executor);
                // The queue is set while holding the store's own monitor, before the store is
                // published through instanceRef.
                synchronized (store) {
                    store.queue = PrefsQueues.create(sharedPreferences, executor);
                }
                // A weak reference lets the store be collected when no manager holds it, and the
                // next call then rebuilds it.
                SubscriptionStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new TopicSubscriptionManager(this.messaging, this.metadata, store, this.rpc, context, executor);
    }
}
