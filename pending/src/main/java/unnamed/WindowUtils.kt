/*
 * Reaches into an Android window through reflection helpers and window-callback lists. It finds
 * the Window behind a view, exposes one of that window's callback lists, and runs code once the
 * window's decor view exists. The window's callbacks are fetched through InternalUtils after
 * WindowCallbackRegistry.instance is touched so the registry is set up first.
 */
package unnamed

import android.view.View
import android.view.Window

import java.util.concurrent.CopyOnWriteArrayList

/**
 * LazyThreadSafetyMode.NONE does no locking, so first reads from several threads at once could run
 * the loader more than once.
 */
@JvmField
val lazyPhoneWindowClass = lazy(LazyThreadSafetyMode.NONE, LazyInitializers.phoneWindowClassLoader)

/**
 * Returns null when the DecorView class or window field could not be resolved, or when the root
 * view is not a DecorView.
 */
fun View.findPhoneWindow(): Window? {
    val decorView = rootView
    val decorViewClass = DecorViewReflection.decorViewClass.value
    if (decorViewClass?.isInstance(decorView) == true) {
        val windowField = DecorViewReflection.windowField.value
        if (windowField != null) {
            return windowField.get(decorView) as Window
        }
    }
    return null
}

fun Window.getTouchEventInterceptors(): CopyOnWriteArrayList<*> {
    // Ensures the registry is initialised before its callbacks are read
    WindowCallbackRegistry.instance
    return InternalUtils.getWindowCallbacks(this).primary as CopyOnWriteArrayList<*>
}

fun Window.whenDecorViewReady(onDecorViewReady: (decorView: View) -> Unit) {
    // If the decor view already exists, the action runs immediately and synchronously on the
    // calling thread.
    val decorView = peekDecorView()
    if (decorView != null) {
        onDecorViewReady(decorView)
        return
    }
    WindowCallbackRegistry.instance
    val callbacks = InternalUtils.getWindowCallbacks(this)
    @Suppress("UNCHECKED_CAST")
    val listeners = callbacks.tertiary as CopyOnWriteArrayList<Any?>
    // Otherwise a listener holding the callbacks, this window and the action is added to the
    // tertiary list; the action does not run at this point.
    listeners += DecorViewReadyListener(
        callbacks,
        this,
        onDecorViewReady
    )
}
