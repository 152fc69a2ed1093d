/*
 * Holds six optional strings describing a target: class name, resource name, tag, text, source and
 * hierarchy. Equality compares all six by value, and any of them may be null.
 */
package unnamed

class TargetInfo(
    val className: String?,
    val resourceName: String?,
    val tag: String?,
    val text: String?,
    val source: String?,
    val hierarchy: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetInfo) return false
        if (className != other.className) return false
        if (resourceName != other.resourceName) return false
        if (tag != other.tag) return false
        if (text != other.text) return false
        if (source != other.source) return false
        if (hierarchy != other.hierarchy) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0; for example, a target with only tag set hashes to 29791 *
        // tag.hashCode(), wrapping on Int overflow.
        var result = className?.hashCode() ?: 0
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Absent fields print as null.
        return "TargetInfo(className=$className, resourceName=$resourceName, tag=$tag, text=$text" +
                ", source=$source, hierarchy=$hierarchy)"
    }
}
