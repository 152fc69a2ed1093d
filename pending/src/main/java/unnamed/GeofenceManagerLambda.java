/*
 * Wraps a geofence manager and a kind as a no-argument function; invoke passes the manager to
 * static method q for kind 0 and to a for any other kind, returning that result.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerLambda implements Function0 {
   public final BrazeGeofenceManager manager;
   public final int kind;

   public GeofenceManagerLambda(BrazeGeofenceManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            result = BrazeGeofenceManager.q(this.manager);
            break;
         default:
            result = BrazeGeofenceManager.a(this.manager);
      }

      return result;
   }
}
