package unnamed

import android.app.Activity

/** The completion screen's navigator when it stands in an activity of its own: closing ends it. */
class CompletionNavigator(private val activity: Activity) : MixerNavigator {
  override fun navigateToCompletion() = Unit

  override fun close() {
    activity.finish()
  }
}
