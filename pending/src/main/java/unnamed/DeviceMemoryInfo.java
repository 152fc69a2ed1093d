/*
 * Gathers a device's context, its ActivityManager and a MultiRoleHolder built from display
 * metrics, and sets memoryScale to 1 or, on low-RAM devices, 0.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class DeviceMemoryInfo {
   public final Context context;
   public final MultiRoleHolder sizeCalculator;
   public final ActivityManager activityManager;
   public float memoryScale = 1.0F;

   public DeviceMemoryInfo(Context context) {
      this.context = context;
      // "activity" is the value of Context.ACTIVITY_SERVICE, so the cast to ActivityManager holds.
      this.activityManager = (ActivityManager)context.getSystemService("activity");
      this.sizeCalculator = new MultiRoleHolder(context.getResources().getDisplayMetrics(), 21);
      // Low-RAM devices get no memory budget.
      if (this.activityManager.isLowRamDevice()) {
         this.memoryScale = 0.0F;
      }

   }
}
