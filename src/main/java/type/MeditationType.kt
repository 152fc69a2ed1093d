package type

public enum class MeditationType(
  public val rawValue: String,
) {
  VOCAL_MEDITATION("VOCAL_MEDITATION"),
}
