package type

import com.apollographql.apollo3.api.EnumType

/**
 * Reasons a post can be reported with (the keys the report-post sheet offers).
 */
public enum class InappropriateReasonPost(
  public val rawValue: String,
) {
  NUDITY("NUDITY"),
  VIOLENCE("VIOLENCE"),
  HARASSMENT("HARASSMENT"),
  SELF_INJURY("SELF_INJURY"),
  HATE_SPEECH("HATE_SPEECH"),
  SPAM("SPAM"),
  FAKE_NEWS("FAKE_NEWS"),
  OTHERS("OTHERS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("InappropriateReasonPost", listOf("NUDITY", "VIOLENCE",
        "HARASSMENT", "SELF_INJURY", "HATE_SPEECH", "SPAM", "FAKE_NEWS", "OTHERS"))

    public fun safeValueOf(rawValue: String): InappropriateReasonPost = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
