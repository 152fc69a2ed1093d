/*
 * Abstract base that combines FunctionReferenceImpl metadata with the four-argument Function4
 * interface; subclasses supply invoke.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

public abstract class ReferenceFunctionBase protected constructor() :
    FunctionReferenceImpl(0, null, null, null, 0),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    public companion object {
        public const val ARITY: Int = 0
    }
}
