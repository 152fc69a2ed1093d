/*
 * Holds an optional id, name and completion flag, with value equality over all three fields.
 */
package unnamed

class Task(
    val id: String?,
    val name: String?,
    val completed: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (completed != other.completed) return false

        return true
    }

    override fun hashCode(): Int {
        // The id is nullable, and Kotlin's hashCode on a nullable receiver returns 0 for null,
        // which matches how name and completed are hashed below.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (completed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Task(id=$id, name=$name, completed=$completed)"
}
