/*
 * Builds a connectivity checker from a Context, packaged as a one-argument function reference
 * shared through INSTANCE. The network-backed checker is returned only when a ConnectivityManager
 * exists and network-state permission is granted; otherwise the default provider is returned.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.FunctionReferenceImpl

public class ConnectivityCheckerFunction(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? {
    // A non-Context argument throws ClassCastException here, outside the try, so the fallback
    // below never covers it.
    val appContext: Context = (p1 as Context).getApplicationContext();
    val connectivityManager: ConnectivityManager? =
        ContextCompat.getSystemService(appContext, ConnectivityManager::class.java);
    if (connectivityManager != null &&
        ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") ==
        PackageManager.PERMISSION_GRANTED) {
      try {
        return NetworkConnectivityChecker(connectivityManager);
      } catch (e: Exception) {
        // Falls back to the default checker below.
      }
    }
    // Reached when the manager is null, the permission is denied, or building the network checker
    // threw.
    return FlagProvider.DEFAULT;
  }

  public companion object {
    /**
     * Arity 1 matches invoke's single Context parameter.
     */
    @JvmField
    public val INSTANCE: ConnectivityCheckerFunction = ConnectivityCheckerFunction(
        1,
        ConnectivityCheckerFactory::class.java,
        "ConnectivityChecker",
        "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;",
        1);
  }
}
