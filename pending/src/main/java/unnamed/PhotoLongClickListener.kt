/*
 * Opens PhotoShowActivity for a photo on long press, passing the photo's o.k value under
 * EXTRA_URL.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import com.unsplash.pickerandroid.photopicker.presentation.PhotoShowActivity

class PhotoLongClickListener(
    val photo: UnsplashPhoto,
    val adapter: PhotoAdapter,
    val holder: UnsplashPhotoViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        val url = this.photo.o.k
        // Nothing starts unless both this value and the adapter's context are non-null.
        if (url != null) {
            val context = this.adapter.context
            if (context != null) {
                val intent = Intent(context, PhotoShowActivity::class.java)
                intent.putExtra("EXTRA_URL", url)
                context.startActivity(intent)
            }
        }

        // Returning false reports the long click as not consumed, even after the activity was
        // launched.
        return false
    }

}
