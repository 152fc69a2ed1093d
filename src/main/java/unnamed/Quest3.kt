/*
 * Value holder for a quest's id, name and description, all nullable, with equality and hashing
 * over all three fields; toString labels the output Quest, not Quest3.
 */
package unnamed

class Quest3(
  val id: String?,
  val name: String?,
  val description: String?,
) {
  override fun equals(other: Any?): Boolean {
    if(this === other)return true
    if(other !is Quest3)return false
    if(id != other.id)return false
    if(name != other.name)return false
    if(description != other.description)return false

    return true
  }

  override fun hashCode(): Int {
    var result = id?.hashCode()?:0
    // Each step multiplies by 31 and adds the next field's hash, counting null as 0, so a quest
    // with all fields null hashes to 0.
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val builder = StringBuilder().append("Quest(")
    builder.append("id=").append(id).append(", ")
    builder.append("name=").append(name).append(", ")
    builder.append("description=").append(description).append(")")
    return builder.toString()
  }
}
