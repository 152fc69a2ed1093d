/*
 * Holds a weakly referenced Context that callers read directly, through contextReference, or
 * through getContext.
 */
package unnamed

import android.content.Context
import java.lang.ref.WeakReference

object SdkHelpers {
  @JvmField
  var contextRef: WeakReference<Context>? = null

  val contextReference: WeakReference<Context>?
    get() = contextRef

  fun getContext(): Context? = contextRef?.get()
}
