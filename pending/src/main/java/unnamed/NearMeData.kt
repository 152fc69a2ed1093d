package unnamed

import com.apollographql.apollo3.api.Operation

data class NearMeData(
  val nearMe: NearMe
) : Operation.Data {
  /**
   * Printed as Data(...), the same prefix used by the other Operation.Data types here.
   */
  override fun toString(): String = "Data(nearMe=$nearMe)"
}
