package type

import com.apollographql.apollo3.api.EnumType

/**
 * Reasons a user can be reported with (the keys the report-user sheet offers).
 */
public enum class ReportReasonInput(
  public val rawValue: String,
) {
  PRETENDING_TO_BE_SOMEONE("PRETENDING_TO_BE_SOMEONE"),
  POSTING_INAPPROPRIATE_THINGS("POSTING_INAPPROPRIATE_THINGS"),
  FAKE_ACCOUNT("FAKE_ACCOUNT"),
  HARASSMENT("HARASSMENT"),
  SELF_INJURY("SELF_INJURY"),
  OTHERS("OTHERS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ReportReasonInput", listOf("PRETENDING_TO_BE_SOMEONE",
        "POSTING_INAPPROPRIATE_THINGS", "FAKE_ACCOUNT", "HARASSMENT", "SELF_INJURY", "OTHERS"))

    public fun safeValueOf(rawValue: String): ReportReasonInput = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
