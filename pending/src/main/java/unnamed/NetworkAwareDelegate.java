/*
 * RpcChannel wrapper that forwards stream creation, flushing, state queries and state callbacks
 * unchanged to a delegate channel. It also watches the device network from construction until
 * release. It registers a default network callback when a ConnectivityManager is available and
 * falls back to a CONNECTIVITY_CHANGE broadcast receiver otherwise. The matching unregister step
 * is kept as a Runnable and run on release.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class NetworkAwareDelegate extends RpcChannel {

    public final ConnectivityManager connectivityManager;
    public final Context context;
    public final RpcChannel delegate;
    /**
     * Guards unregisterCallback during release.
     */
    public final Object lock;
    public Runnable unregisterCallback;

    public NetworkAwareDelegate(RpcChannel rpcChannel, Context context) {
        this.lock = new Object();
        this.delegate = rpcChannel;
        this.context = context;
        // A null context disables monitoring entirely, and connectivityManager stays null.
        if (context != null) {
            // If getSystemService returns null, registerNetworkCallback takes the broadcast
            // receiver path.
            this.connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            try {
                registerNetworkCallback();
            } catch (SecurityException e) {
                // network monitoring stays off without the network state permission
            }
            return;
        }
        this.connectivityManager = null;
    }

    @Override
    public final CallHandle newStream(CallDescriptor callDescriptor, CallSettings callSettings) {
        return this.delegate.newStream(callDescriptor, callSettings);
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final ChannelState currentState() {
        return this.delegate.currentState();
    }

    @Override
    public final void apply(ChannelState channelState, StateCallback stateCallback) {
        this.delegate.apply(channelState, stateCallback);
    }

    @Override
    public final RpcChannel release() {
        // The unregister runnable is run once and then cleared, so a later release does not
        // unregister again.
        synchronized(this.lock) {
            if (this.unregisterCallback != null) {
                this.unregisterCallback.run();
                this.unregisterCallback = null;
            }
        }
        // The delegate is released after monitoring stops, outside the lock, and its result is
        // returned.
        return this.delegate.release();
    }

    public final void registerNetworkCallback() {
        // The callback and receiver both receive this wrapper. The unregister runnable is built to
        // undo whichever registration was made.
        if (this.connectivityManager != null) {
            NetworkStateCallback2 networkStateCallback = new NetworkStateCallback2(this, 0);
            this.connectivityManager.registerDefaultNetworkCallback(networkStateCallback);
            this.unregisterCallback = new CallbackUnregisterRunnable(this, networkStateCallback, 0);
            return;
        }
        ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this, 0);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.context.registerReceiver(connectivityReceiver, intentFilter);
        this.unregisterCallback = new DispatchRunnable3(this, connectivityReceiver, 0);
    }
}
