/*
 * Looks up the four child views of a photo list item once, when the holder is built, so binding
 * code can reuse them for each recycled item.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.unsplash.pickerandroid.photopicker.presentation.AspectRatioImageView

/**
 * ViewHolder for display Unsplash photos
 */
internal class UnsplashPhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * The lookups run against itemView, the view given to the constructor.
   */
  val photoImageView: AspectRatioImageView = itemView.findViewById(R.id.item_unsplash_photo_image_view)
  val photoTextView: TextView = itemView.findViewById(R.id.item_unsplash_photo_text_view)
  val checkedImageView: ImageView = itemView.findViewById(R.id.item_unsplash_photo_checked_image_view)
  val overlayView: View = itemView.findViewById(R.id.item_unsplash_photo_overlay)
}
