/*
 * Keeps a media3 player's playlist in step with a list of URLs. It diffs against the last applied
 * list, kept in a shared Ref. Depending on the diff it fully loads, trims played items from the
 * head, appends at the tail, or resets. After each change the Ref is updated so the next call
 * compares against what the player now holds.
 */
package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlin.jvm.internal.Ref

/**
 * Syncs the player's playlist with the given URLs, appending or trimming items where possible
 */
internal class MediaItemsSyncLambda(
  private val previousUris: Ref.ObjectRef<List<String>>,
  private val owner: ShortsViewModel,
) {
  suspend operator fun invoke(urls: List<String>) {
    val state = owner.feedFlow.value
    val player: Player = owner.player

    // An empty list leaves both the player and the stored list untouched.
    if (urls.isEmpty()) return

    val previousList = previousUris.element

    if (previousList.isEmpty()) {
      // Initial Load
      val startIndex = state.startIndex.coerceIn(0, urls.lastIndex)
      player.setMediaItems(urls.map { MediaItem.fromUri(it) })
      player.prepare()
      player.seekTo(startIndex, 0L)
    } else {
      val firstNewUrl = urls.first()
      val firstOldUrl = previousList.first()

      val newItemsToAdd: List<String>
      val indicesToRemove: Int

      if (firstNewUrl != firstOldUrl) {
        // Pagination Refresh (Head Moved)
        val overlapIndex = previousList.indexOf(firstNewUrl)

        // Head trimming applies only when the new first URL sits in the old list at or before the
        // playing item. Example: old [a,b,c,d], new [c,d,e], overlap 2. Remove a and b, leaving
        // [c,d], then drop 2 URLs and add [e].
        if (overlapIndex != -1 && overlapIndex <= player.run { currentMediaItemIndex }) {
          indicesToRemove = overlapIndex
          newItemsToAdd = urls.drop(previousList.size - indicesToRemove)
        } else {
          // RESET
          val startIndex = state.resumeIndex.coerceIn(0, urls.lastIndex)
          player.setMediaItems(urls.map(MediaItem::fromUri))
          player.prepare()
          player.seekTo(startIndex, 0L)
          previousUris.element = urls
          return
        }
      } else {
        // In-Place Append
        indicesToRemove = 0
        newItemsToAdd = urls.drop(previousList.size - indicesToRemove)
      }

      if (indicesToRemove > 0) {
        player.removeMediaItems(0, indicesToRemove)
      }

      if (newItemsToAdd.isNotEmpty()) {
        val mediaItemsToAdd = newItemsToAdd.map { MediaItem.fromUri(it) }
        player.addMediaItems(mediaItemsToAdd)
      }
    }

    previousUris.element = urls
  }
}
