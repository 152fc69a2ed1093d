/*
 * Holds one quest's summary, with every field nullable, and spells out equality, hashing and text
 * form by hand. equals compares all eight properties in declaration order. hashCode folds the same
 * eight with a multiplier of 31, using 0 for each null, so equal objects hash alike. toString
 * labels the object "Quest1".
 */
package unnamed

data class Quest13(
    val id: String?,
    val name: String?,
    val duration: Double?,
    val averageRating: Double?,
    val lessonsCount: Int?,
    val daysCount: Int?,
    val coverAsset: UrlInput2?,
    val authors: List<*>?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Quest13) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (duration != other.duration) {
            return false
        }
        if (averageRating != other.averageRating) {
            return false
        }
        if (lessonsCount != other.lessonsCount) {
            return false
        }
        if (daysCount != other.daysCount) {
            return false
        }
        if (coverAsset != other.coverAsset) {
            return false
        }
        // authors has an unknown element type, so this relies on the list's own equals.
        if (authors != other.authors) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // i holds the authors hash and stays 0 when authors is null.
        var i = 0
        val i1 = this.id?.hashCode() ?: 0
        // Example: with only id set and every other field null, the final result is id.hashCode()
        // times 31 to the seventh power, wrapping around on Int overflow.
        val i2 = (((((((i1 * 31) + (this.name?.hashCode() ?: 0)) * 31) + (this.duration?.hashCode() ?: 0)) * 31) + (this.averageRating?.hashCode() ?: 0)) * 31) + (this.lessonsCount?.hashCode() ?: 0)
        val i3 = (((i2 * 31) + (this.daysCount?.hashCode() ?: 0)) * 31) + (this.coverAsset?.hashCode() ?: 0)
        if (this.authors != null) {
            i = this.authors.hashCode()
        }
        return (i3 * 31) + i
    }

    override fun toString(): String {
        val builder = StringBuilder("Quest1(id=")
        builder.append(this.id)
        builder.append(", name=")
        builder.append(this.name)
        builder.append(", duration=")
        builder.append(this.duration)
        builder.append(", averageRating=")
        builder.append(this.averageRating)
        builder.append(", lessonsCount=")
        builder.append(this.lessonsCount)
        builder.append(", daysCount=")
        builder.append(this.daysCount)
        builder.append(", coverAsset=")
        builder.append(this.coverAsset)
        builder.append(", authors=")
        builder.append(this.authors)
        builder.append(')')
        return builder.toString()
    }
}
