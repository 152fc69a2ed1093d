/*
 * Apollo operation data holding one Members value, with a shortened toString.
 */
package unnamed

data class MembersData2(
  val members: Members,
) : Adapter.Data {
  override fun toString(): String = "Data(members=$members)"
}
