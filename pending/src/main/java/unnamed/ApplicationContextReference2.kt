/*
 * Exposes the context provider's application-context getter as a function returning a nullable
 * Context.
 */
package unnamed

import android.content.Context

internal object ApplicationContextReference2 : Function0<Context?> by ContextProvider::getApplicationContext
