package extensions

import android.app.Activity

/** True while the activity is neither finishing nor destroyed, so a dialog may still be shown on it. */
fun Activity.isActivityRunning(): Boolean = !isFinishing && !isDestroyed
