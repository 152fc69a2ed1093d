/*
 * Failed result that holds a throwable and rethrows it unchanged from throwError.
 */
package unnamed

class Failure3(val exception: Throwable) : AbstractResult() {

    override fun throwError(): Nothing {
        throw exception
    }
}
