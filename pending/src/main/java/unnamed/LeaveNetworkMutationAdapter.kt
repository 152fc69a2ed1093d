/*
 * Converts LeaveNetworkData to and from JSON under the single key leaveNetwork, passing the nested
 * value through a nullable wrapper around LeaveNetworkAdapter. fromJson loops over the reader
 * until the key lookup returns anything other than 0, then builds the result.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaveNetworkMutationAdapter : Adapter<LeaveNetworkData> {
  /**
   * Index 0 here is the only branch fromJson matches, so adding a key also needs a new branch
   * there.
   */
  val leaveNetworkKeys = listOf("leaveNetwork")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: LeaveNetworkData) {
    writer.Z("leaveNetwork")
    Adapters.nullable(Adapters.obj(LeaveNetworkAdapter, true)).toJson(writer,
        customScalarAdapters, value.leaveNetwork)
  }

  /**
   * Any result other than 0 ends the loop. If leaveNetwork was never matched, it stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaveNetworkData {
    var leaveNetwork: LeaveNetworkMutation.LeaveNetwork? = null
    while (true) {
      when (reader.l0(leaveNetworkKeys)) {
        0 -> leaveNetwork = Adapters.nullable(Adapters.obj(LeaveNetworkAdapter,
            true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LeaveNetworkData(
      leaveNetwork = leaveNetwork
    )
  }
}
