/*
 * Holds an immutable header name and value, compared and hashed by both fields together.
 */
package unnamed

class HttpHeader(
    val name: String,
    val value: String,
)
{
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is HttpHeader) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int{
        var result = name.hashCode()
        // Multiplying by 31 makes the field order count, so swapping name and value usually
        // changes the hash.
        result = 31 * result + value.hashCode()
        return result
    }


    override fun toString() = "HttpHeader(name=$name, value=$value)"
}
