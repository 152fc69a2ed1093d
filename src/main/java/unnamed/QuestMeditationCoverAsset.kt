/*
 * Holds a cover asset URL; its text form is labelled CoverAsset.
 */
package unnamed

data class QuestMeditationCoverAsset(val url: String) {
  override fun toString(): String = "CoverAsset(url=$url)"
}
