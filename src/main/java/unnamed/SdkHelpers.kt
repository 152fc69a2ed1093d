package unnamed

import android.content.Context
import java.lang.ref.WeakReference

object SdkHelpers {
  @JvmField
  var contextRef: WeakReference<Context>? = null
}
