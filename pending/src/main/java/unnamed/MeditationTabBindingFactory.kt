/*
 * Builds a MeditationTabBinding from an inflated view by looking up three required children in
 * turn: the playlist title, the thumbnail and a second title. The first child that is missing
 * stops the lookup, and its resource name is reported in a NullPointerException. The root view is
 * cast to ConstraintLayout, so any other root type fails with a cast exception.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

class MeditationTabBindingFactory : ViewBindingFactory() {
    override fun bindView(view: View): ViewBinding {
        // id of the view that is looked up last; reported when it is missing
        var id = 2131429033
        val meditationPlaylistTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429033)

        if (meditationPlaylistTitle != null) {
            id = 2131429034
            val meditationPlaylistThumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131429034)

            if (meditationPlaylistThumbnail != null) {
                id = 2131429036
                val playlistTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429036)

                if (playlistTitle != null) {
                    return MeditationTabBinding(
                        view as ConstraintLayout,
                        meditationPlaylistThumbnail,
                        meditationPlaylistTitle,
                        playlistTitle,
                    )
                }
            }
        }

        // id always holds the id of the lookup that failed, because it is set just before each
        // findChildViewById call.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
