/*
 * Holds the updateEveThread result as operation data. Equality compares the whole wrapped result,
 * while hashCode reads only its successful flag.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

public class UpdateEveThreadData(
  public val updateEveThread: UpdateResult2,
) : Operation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateEveThreadData) return false
    if (updateEveThread != other.updateEveThread) return false
    return true
  }

  // Hashes the single flag carried by the wrapped result.
  override fun hashCode(): Int = updateEveThread.successful.hashCode()

  /**
   * toString labels the object Data, not its class name.
   */
  override fun toString(): String = "Data(updateEveThread=$updateEveThread)"
}
