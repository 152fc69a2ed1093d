/*
 * Binder callback interface for engagement signals: growth of the greatest scroll percentage,
 * vertical scroll events and session end, each sent with an extras Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEngagementSignalsCallback extends IInterface {
    /**
     * Built at class load by turning each '$' into '.'. Proxies and stubs must write and check
     * this same token.
     */
    public static final String descriptor = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

    void onGreatestScrollPercentageIncreased(int i, Bundle bundle) throws RemoteException;

    void onSessionEnded(boolean z, Bundle bundle) throws RemoteException;

    void onVerticalScrollEvent(boolean z, Bundle bundle) throws RemoteException;
}
