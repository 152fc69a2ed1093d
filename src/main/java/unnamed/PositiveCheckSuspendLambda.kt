/*
 * Reports whether x is strictly positive, so zero gives false.
 */
package unnamed

public suspend inline fun positiveCheckSuspendLambda(x: Int): Boolean {
    return x > 0
}
