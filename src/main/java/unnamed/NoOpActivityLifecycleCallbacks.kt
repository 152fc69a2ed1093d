/*
 * Every lifecycle callback has an empty default body here.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A no-op implementation of [Application.ActivityLifecycleCallbacks].
 */
interface NoOpActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  /**
   * Because these are interface defaults, an implementing class overrides only the callbacks it
   * needs and can still extend another class.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  /**
   * outState is left untouched, so nothing extra is saved.
   */
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }
}
