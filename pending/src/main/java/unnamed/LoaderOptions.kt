/*
 * Holds an image loader's configuration and gives equality, hashing and a string form over its six
 * fields, plus the constant ListenerFactory.NONE and a logger that is always null.
 */
package unnamed

import android.content.Context

class LoaderOptions(
    val application: Context,
    val defaults: ImageDefaults,
    val mainCoroutineContextLazy: Lazy<*>,
    val memoryCacheLazy: Lazy<*>,
    val diskCacheLazy: Lazy<*>,
    val componentRegistry: LoaderComponents
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoaderOptions) return false
        // The ListenerFactory term compares the constant with itself, so the result depends only
        // on the six constructor fields.
        return application == other.application &&
            defaults == other.defaults &&
            mainCoroutineContextLazy == other.mainCoroutineContextLazy &&
            memoryCacheLazy == other.memoryCacheLazy &&
            diskCacheLazy == other.diskCacheLazy &&
            ListenerFactory.NONE == ListenerFactory.NONE &&
            componentRegistry == other.componentRegistry
    }

    override fun hashCode(): Int {
        // Each step adds one field's hash to the running total and then multiplies by 31. The
        // constant listener term shifts every result by the same amount, so two equal options
        // always hash the same.
        var result = application.hashCode() * 31
        result = (defaults.hashCode() + result) * 31
        result = (mainCoroutineContextLazy.hashCode() + result) * 31
        result = (memoryCacheLazy.hashCode() + result) * 31
        result = (diskCacheLazy.hashCode() + result) * 31
        result = (ListenerFactory.NONE.hashCode() + result) * 31
        // The logger is always null and adds nothing to the hash
        return (componentRegistry.hashCode() + result) * 31
    }

    override fun toString(): String {
        // The text starts with "Options(" and always ends with logger=null, whatever the fields
        // hold.
        return "Options(application=" + application + ", defaults=" + defaults + ", mainCoroutineContextLazy=" + mainCoroutineContextLazy +
            ", memoryCacheLazy=" + memoryCacheLazy + ", diskCacheLazy=" + diskCacheLazy + ", eventListenerFactory=" + ListenerFactory.NONE +
            ", componentRegistry=" + componentRegistry + ", logger=null)"
    }
}
