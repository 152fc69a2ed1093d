/*
 * Collects query options into four insertion-ordered maps (filters, orderings, includes, extras)
 * plus boolean flags, and answers which filter keys are present. Operator keys are matched against
 * the string forms of ContentState constants. The setters return the same builder, so calls can be
 * chained. equals and hashCode cover the four maps and every flag except extraFlag.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

open class FilterBuilder {

    var limitSet = false

    var hasOperatorKeys = false

    var hasRangeOperator = false

    var hasIdFilter = false

    var extraFlag = false

    val filters = LinkedHashMap<String, Any>()

    val orderings = LinkedHashMap<String, Any>()

    val includes = LinkedHashMap<String, Any>()

    val extras = LinkedHashMap<String, Any>()

    fun getLimit(): Int {
        // Returns 0 when there is no "limit" entry or the stored value is not an Int.
        return this.filters["limit"] as? Int ?: 0
    }

    fun hasAroundId(): Boolean {
        var contains = false
        if (this.filters.isEmpty()) {
            return false
        }
        val keys = this.filters.keys

        if (keys.contains(ContentState.AROUND_ID.toString())) {
            contains = true
        }
        return contains
    }

    fun hasOperator(): Boolean {
        val values = ContentState.values()
        // Builds the string form of every ContentState constant and returns true when
        // ListUtils.intersect finds any of them among the keys of filters.
        val operatorKeys2 = ArrayList<String>(values.size)
        for (value in values) {
            operatorKeys2.add(value.toString())
        }
        return !ListUtils.intersect(operatorKeys2, this.filters.keys).isEmpty()
    }

    fun hasGreaterThan(): Boolean {
        var contains = false
        if (this.filters.isEmpty()) {
            return false
        }
        val keys = this.filters.keys

        // Either GREATER_THAN or GREATER_THAN_OR_EQUAL counts as a match; an empty filters map
        // returns false before any lookup.
        if (keys.contains(ContentState.GREATER_THAN.toString())) {
            contains = true
        } else if (keys.contains(ContentState.GREATER_THAN_OR_EQUAL.toString())) {
            contains = true
        }
        return contains
    }


    open fun withData(data: Map<String, Any>): FilterBuilder {
        // Keys already in extras are overwritten by entries with the same name in data.
        this.extras.putAll(data)
        return this
    }

    open fun withLimit(limitValue: Int): FilterBuilder {
        // The flag is set here, but the value lives in filters under "limit", which is where
        // getLimit reads it; a second call replaces the earlier value.
        this.limitSet = true
        val data = mutableMapOf(
            "limit" to limitValue
        )
        this.filters.putAll(data)
        return this
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is FilterBuilder && this.limitSet == other.limitSet && this.hasOperatorKeys == other.hasOperatorKeys && this.hasRangeOperator == other.hasRangeOperator && this.hasIdFilter == other.hasIdFilter && this.filters == other.filters && this.orderings == other.orderings && this.includes == other.includes && this.extras == other.extras
    }

    final override fun hashCode(): Int {
        // The trailing false.hashCode() term is constant, so extraFlag never changes the hash,
        // which matches equals ignoring it.
        val result = (((((((limitSet.hashCode() * 31 + hasOperatorKeys.hashCode()) * 31 +
                hasRangeOperator.hashCode()) * 31 + hasIdFilter.hashCode()) * 31 + filters.hashCode()) * 31 +
                orderings.hashCode()) * 31 + includes.hashCode()) * 31 + extras.hashCode()) * 31 + false.hashCode()
        return result
    }
}
