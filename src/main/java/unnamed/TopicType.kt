package unnamed

public enum class TopicType(
  public val rawValue: String,
) {
  REGULAR("REGULAR"),
  FAQ("FAQ"),

  UNKNOWN__("UNKNOWN__"),
  ;
}
