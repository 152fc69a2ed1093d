/*
 * Holds one course's descriptive fields and defines value equality over all nine of them, along
 * with a hash and a readable string form.
 */
package unnamed

class CourseNode(
  val name: String,
  val id: String,
  val description: String,
  val language: String,
  val type: String,
  val lessonsCount: Int,
  val daysCount: Int,
  val authors: ArrayList<*>,
  val coverAsset: CourseNodeCoverAsset?,
) {

  /**
   * Two nodes are equal only when every field matches. authors is compared with list equals and
   * coverAsset with its own equals.
   */
  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else {
      if (other is CourseNode) {
        this.name == other.name && this.id == other.id && this.description == other.description && this.language == other.language && this.type == other.type && this.lessonsCount == other.lessonsCount && this.daysCount == other.daysCount && this.authors == other.authors && this.coverAsset == other.coverAsset
      } else {
        false
      }
    }
  }

  override fun hashCode(): Int {
    var result = this.name.hashCode()
    result = StringUtils4.hashInt(this.daysCount, StringUtils4.hashInt(this.lessonsCount, StringUtils4.hashString(StringUtils4.hashString(StringUtils4.hashString(StringUtils4.hashString(result * 31, 31, this.id), 31, this.description), 31, this.language), 31, this.type), 31), 31)
    // coverAsset contributes only the hash of its url, added after the authors step. A null
    // coverAsset or a null url adds 0.
    result = HashUtils.hashObject(this.authors, result, 31) + (this.coverAsset?.url?.hashCode() ?: 0)
    return result
  }

  /**
   * The text starts with "Node(" rather than the class name.
   */
  override fun toString(): String =
    "Node(name=" + this.name + ", id=" + this.id + ", description=" + this.description + ", language=" + this.language + ", type=" + this.type + ", lessonsCount=" + this.lessonsCount + ", daysCount=" + this.daysCount + ", authors=" + this.authors + ", coverAsset=" + this.coverAsset + ")"

}
