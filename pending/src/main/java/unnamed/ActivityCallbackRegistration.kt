/*
 * Two singleton cases choose how a callback is tied to an activity. REGISTER passes it with true
 * to ActivityCallbacks2.register, while UNREGISTER removes it from ActivityEvents.instance and
 * ignores the activity.
 */
package unnamed

import android.app.Activity

public sealed class ActivityCallbackRegistration : Logger6() {
  public object REGISTER : ActivityCallbackRegistration() {
    override public fun captureScreenshotImpl(activity: Activity, callback: ChatDatabase2) {
      ActivityCallbacks2.register(activity, true, callback)
    }
  }

  public object UNREGISTER : ActivityCallbackRegistration() {
    override public fun captureScreenshotImpl(activity: Activity, callback: ChatDatabase2) {
      ActivityEvents.instance.unregister(callback)
    }
  }
}
