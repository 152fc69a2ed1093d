/*
 * Finds the RawValueType whose rawValue matches a string, falling back to UNKNOWN__.
 */
package unnamed

public object RawValueLookup {

  @JvmStatic
  public fun fromRawValue(rawValue: String): RawValueType =
      RawValueType.values().find { it.rawValue == rawValue } ?: RawValueType.UNKNOWN__
}
