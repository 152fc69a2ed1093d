/*
 * Answers true only when the currently active network reports the internet capability.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityChecker implements FlagProvider {
    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isEnabled() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // A null result, such as for an unknown network, is treated as having no internet.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // 12 is the internet capability
        int hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(12) ? 1 : 0;
        // The capability check is first reduced to 1 or 0, so this returns true only when the
        // capabilities are present and include that capability.
        return hasInternet != 0;
    }
}
