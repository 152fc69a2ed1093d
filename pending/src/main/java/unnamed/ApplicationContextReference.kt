/*
 * Wraps ContextProvider.getApplicationContext() as a zero-argument function reference, whose
 * metadata names that method and its JVM signature.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class DefaultAppContextProvider(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? = ContextProvider.getApplicationContext()

    companion object {
        // Shared instance, built with arity 0 and flags 0, for callers needing the reference.
        @JvmField
        val INSTANCE = DefaultAppContextProvider(
            0,
            ContextProvider::class.java,
            "getApplicationContext",
            "getApplicationContext()Landroid/content/Context;",
            0
        )
    }
}
