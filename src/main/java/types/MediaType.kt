package types

public enum class MediaType(
  public val rawValue: String,
) {
  SOUND("SOUND"),
}
