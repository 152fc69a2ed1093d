package unnamed

object ScalarValueLookup {
  /**
   * Returns the enum entry whose raw value equals [rawValue], or [ScalarValue.UNKNOWN__] if none does.
   */
  @JvmStatic
  fun fromRawValue(rawValue: String): ScalarValue {
    val enumEntry =
        ScalarValue.values().firstOrNull {
          it.rawValue == rawValue
        }

    return enumEntry ?: ScalarValue.UNKNOWN__
  }
}
