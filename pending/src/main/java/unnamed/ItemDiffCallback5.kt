/*
 * Lets DiffUtil compare GalleryItem lists. Items count as the same only when both preview url and
 * key match, and their contents are the same when equals holds.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

internal object ItemDiffCallback5 : DiffUtil.ItemCallback<GalleryItem>() {
  override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean =
      oldItem.attachment.getPreviewUrl() == newItem.attachment.getPreviewUrl() &&
      oldItem.key == newItem.key

  override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean =
      oldItem == newItem
}
