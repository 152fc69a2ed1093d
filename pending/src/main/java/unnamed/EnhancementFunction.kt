/*
 * When invoked, makes one call on a function enhancement builder, picked by the kind fixed at
 * construction, and passes the stored signature every time.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

public final class EnhancementFunction(signature: String, kind: Int) : Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {

    public val kind: Int

    public val signature: String

    public override operator fun invoke(enhance: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // Kinds 0, 1, 5 and any unmatched value call b, and kinds 2 to 4 call a; kinds 3 and 4
        // make the same call, and kind 5 matches the fallback.
        when (this.kind) {
            0 -> enhance.b(
                this.signature,
                b,
            )
            1 -> enhance.b(this.signature, b, b)
            2 -> enhance.a(this.signature, b, b)
            3 -> enhance.a(this.signature, b)
            4 -> enhance.a(this.signature, b)
            5 -> enhance.b(this.signature, b)
            else -> enhance.b(this.signature, b)
        }
    }

    init {
        this.kind = kind
        this.signature = signature
    }
}
