/*
 * Holds a volatile Choreographer field and a helper that builds an asynchronous Handler through
 * reflection. The companion init tries to build a ModelBuildDispatcher on the main looper;
 * runCatching turns any failure into null.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class DefaultDispatchers {
    companion object {
        const val DEFAULT_VALUE = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val mainDispatcher: ModelBuildDispatcher? = runCatching {
                ModelBuildDispatcher(createAsyncHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        // Handler.createAsync is looked up reflectively; any failure propagates to the caller
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            val clazz = Looper::class.java
            val createAsyncMethod =
                Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>>(clazz))
            // Null is passed as the receiver because createAsync is a static method.
            return createAsyncMethod.invoke(null, *arrayOf(looper)) as Handler
        }
    }
}
