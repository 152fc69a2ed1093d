/*
 * Diff callback that relies on the photos' equals for both checks.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto

/**
 * Used by [androidx.recyclerview.widget.RecyclerView.Adapter] to calculate the minimal set of
 * updates.
 */
class UnsplashPhotoDiffCallback : DiffUtil.ItemCallback<UnsplashPhoto>() {
  /**
   * Because identity uses full equality, a photo whose fields changed counts as a different item,
   * so DiffUtil reports a removal and an insertion rather than a change.
   */
  override fun areItemsTheSame(oldItem: UnsplashPhoto, newItem: UnsplashPhoto): Boolean {
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: UnsplashPhoto, newItem: UnsplashPhoto): Boolean {
    return oldItem == newItem
  }
}
