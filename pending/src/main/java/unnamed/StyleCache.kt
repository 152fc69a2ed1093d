package unnamed

import android.content.Context

/**
 * Bundles a config provider, a context, two empty hash maps and a logger tagged with the class
 * name.
 */
class StyleCache(val style: ClientConfigProvider, val context: Context) {

    val cache = HashMap<Any, Any>()
    val pending = HashMap<Any, Any>()
    val logger: Lazy<*> = LazyLoggers.tagged(this, this::class.java.simpleName)
}
