/*
 * A suspending lambda that returns its two floats unchanged as a Pair.
 */
package unnamed

val floatPairLambda: suspend (Float, Float) -> Pair<Float, Float> = { a, b ->
    Pair(a, b)
}
