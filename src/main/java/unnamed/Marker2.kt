/*
 * A marker holding an optional id, name and time, with value equality over all three.
 */
package unnamed

/**
 * The constructor order (time, id, name) differs from the order used in equals and toString.
 */
class Marker2 (
	time : Double?,
	id : String?,
	name : String?,
) {
	val id : String? = id
	val name : String? = name
	val time : Double? = time

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is Marker2) {
			return false
		}
		// Null equals only null, so two markers with all fields null are equal.
		if (id != other.id) {
			return false
		}
		if (name != other.name) {
			return false
		}
		if (time != other.time) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		// A null field counts as 0. The result is (h(id)*31 + h(name))*31 + h(time), which is 0
		// when all fields are null.
		val idHash = (id?.hashCode() ?: 0) * 31
		val nameHash = (idHash + (name?.hashCode() ?: 0)) * 31
		return nameHash + (time?.hashCode() ?: 0)
	}

	override fun toString(): String {
		// The text says Marker rather than Marker2.
		return "Marker(id=$id, name=$name, time=$time)"
	}
}
