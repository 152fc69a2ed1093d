/*
 * Success variant of AdResult that wraps one value and prints as Ok(value).
 */
package unnamed

data class OkResult<T>(val value: T): AdResult<T>() {
    override fun toString(): String {
        return "Ok($value)"
    }

}
