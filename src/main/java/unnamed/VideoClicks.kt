/*
 * Value holder for a video ad's click-through, click-tracking and custom-click entries. Its
 * handwritten equals and hashCode use the same three fields, so equal objects always hash alike.
 */
package unnamed

import java.util.ArrayList

data class VideoClicks(
  val clickThrough: ClickThrough?,
  val clickTrackings: ArrayList<ClickTracking>,
  val customClicks: ArrayList<CustomClick>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoClicks) return false

    if (clickThrough != other.clickThrough) return false
    // ArrayList equality compares elements in order, so the same entries in a different order make
    // the objects unequal.
    if (clickTrackings != other.clickTrackings) return false
    if (customClicks != other.customClicks) return false

    return true
  }

  override fun hashCode(): Int {
    // A null clickThrough adds 0, and each later field is folded in with the usual factor of 31.
    var result = clickThrough?.hashCode() ?: 0
    result = 31 * result + clickTrackings.hashCode()
    result = 31 * result + customClicks.hashCode()
    return result
  }
}
