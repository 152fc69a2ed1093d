/*
 * Exposes getApplicationContext() as a no-argument function object returning a Context.
 */
package unnamed

import android.content.Context

object ApplicationContextGetter2 : () -> Context {
    override fun invoke(): Context = getApplicationContext()
}
