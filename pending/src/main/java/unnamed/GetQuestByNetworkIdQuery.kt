/*
 * Describes a GraphQL query that fetches a network's quest id, name and description by the
 * network's UUID. networkId is its only variable, and c writes it through the adapter for
 * Uuids.uuid4. Equality, hashing and toString depend on networkId alone.
 */
package unnamed

class GetQuestByNetworkIdQuery(
  val networkId: String
) : ztf {
  override fun b(): String =
    "query GetQuestByNetworkId(\$networkId: UUID4!) { network(uuid: \$networkId) { quest { id name description } } }"

  override fun name(): String = "GetQuestByNetworkId"

  override fun id(): String = "dc28259e9109d6521071bfb50835eace656746274ee18375cd1e282bd068d24a"

  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("networkId")
    customScalarAdapters.f(Uuids.uuid4).a(writer, customScalarAdapters, networkId)
  }

  override fun a(): u0e = mh.c(NetworkAdapter2,
      false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetQuestByNetworkIdQuery) return false
    if (networkId != other.networkId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = networkId.hashCode()
    return result
  }

  override fun toString(): String = "GetQuestByNetworkIdQuery(networkId=$networkId)"
}
