package unnamed

data class MembersData3(
  val members: MembersMembers
) : u8e {
  /**
   * Prints as "Data(...)" rather than the class name.
   */
  override fun toString(): String = "Data(members=$members)"
}
