/*
 * Exposes the Engagement constructor as a four-argument function reference. invoke casts its
 * untyped arguments to Context, String, AmplitudeInitOptions and DevelopmentPlatform in that order
 * and returns a new Engagement. The shared INSTANCE passes the owner class, the name of the
 * constructor and its JVM signature to FunctionReferenceImpl.
 */
package unnamed

import android.content.Context

import kotlin.jvm.internal.FunctionReferenceImpl

class EngagementFactoryReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments in the wrong order or of the wrong type fail with ClassCastException before
        // any Engagement is built.
        val context = p0 as Context
        val str = p1 as String
        val amplitudeInitOptions = p2 as AmplitudeInitOptions
        val developmentPlatform = p3 as DevelopmentPlatform
        return Engagement(context, str, amplitudeInitOptions, developmentPlatform)
    }

    companion object {
        @JvmField
        val INSTANCE = EngagementFactoryReference(4, Engagement::class.java, "<init>", "<init>(Landroid/content/Context;Ljava/lang/String;Lcom/amplitude/android/engagement/AmplitudeInitOptions;Lcom/amplitude/android/engagement/DevelopmentPlatform;)V", 0)
    }
}
