package type

public enum class MeditationSectionType(
  public val rawValue: String,
) {
  CATEGORIES("CATEGORIES"),
  CURATED("CURATED"),
  LANGUAGE_SPECIFIC("LANGUAGE_SPECIFIC"),
}
