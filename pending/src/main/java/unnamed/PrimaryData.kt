/*
 * Operation result holding one primary value; equality and hashing go through it, while toString
 * reports the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

class PrimaryData(
    val primary: PrimaryValue
) : Operation.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimaryData) return false

        if (primary != other.primary) return false

        return true
    }

    override fun hashCode(): Int {
        return primary.hashCode()
    }

    override fun toString(): String {
        return "Data(primary=$primary)"
    }
}
