package unnamed

/**
 * The FavouriteType values FavouritesQuery sends and its items carry; a value this build does not
 * know reads as UNKNOWN__.
 */
enum class FavouriteType(val rawValue: String) {
  MEDITATION("MEDITATION"),
  DAY("DAY"),
  FILE("FILE"),
  INFO("INFO"),
  PAGE("PAGE"),
  QUEST("QUEST"),
  INTRO("INTRO"),
  VIDEO("VIDEO"),
  AUDIO("AUDIO"),
  COURSE("COURSE"),
  LESSON("LESSON"),
  LIVE_VIDEO("LIVE_VIDEO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FavouriteType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
