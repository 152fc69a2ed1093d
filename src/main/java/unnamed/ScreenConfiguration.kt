/*
 * Pairs a screen type with its list of sections, exposing the sections read-only through
 * getSections. Equality, hashing and text are all based on both fields.
 */
package unnamed

class ScreenConfiguration(val screenType: ScreenType, private val sections: List<ScreenSection>) {
  fun getSections(): List<ScreenSection> = sections

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScreenConfiguration) return false
    if (this.screenType != other.screenType) return false
    // List equality compares elements in order, so the same sections in a different order are not
    // equal.
    if (this.sections != other.sections) return false
    return true
  }

  override fun hashCode(): Int {
    var result = screenType.hashCode()
    // Combines the two hashes with the usual 31 multiplier, staying consistent with equals.
    result = 31 * result + sections.hashCode()
    return result
  }

  override fun toString() = "ScreenConfiguration(screenType=$screenType, sections=$sections)"
}
