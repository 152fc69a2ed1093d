/*
 * Holds a query's data and errors, printed under "Success".
 */
package unnamed

data class SuccessResult6(
    val data: Any?,
    val errors: List<String>?
) : QueryResult() {
    override fun toString(): String = "Success(data=$data, errors=$errors)"
}
