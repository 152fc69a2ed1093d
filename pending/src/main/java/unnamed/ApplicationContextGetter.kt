/*
 * Supplies the application Context on each call by delegating to ContextProvider.
 */
package unnamed

import android.content.Context

internal object ApplicationContextGetter : () -> Context {
	override fun invoke(): Context = ContextProvider.getApplicationContext()
}
