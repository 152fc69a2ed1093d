/*
 * Function adapter whose delegate is a reference to AccessChecker.parseSvg, which takes a
 * BufferedSource and returns an Svg. Equality and hashing both go through that delegate, which is
 * built anew on each call.
 */
package unnamed

import kotlin.Function

internal object SvgFunctionAdapter : kotlin.jvm.internal.FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is kotlin.jvm.internal.FunctionAdapter) return false
        if (other !is SvgFunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return kotlin.jvm.internal.FunctionReferenceImpl(1, AccessChecker::class.java, "parseSvg", "parseSvg(Lokio/BufferedSource;)Lcoil3/svg/Svg;", 1)
    }
}
