/*
 * Holds a wordmark asset URL; toString labels it WordmarkAsset.
 */
package unnamed

data class QuestMeditationWordmarkAsset(val url: String) {
	override fun toString(): String = "WordmarkAsset(url=$url)"
}
