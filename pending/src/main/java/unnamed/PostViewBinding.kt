/*
 * Binds an inflated post layout by finding each required child view by resource id and packing the
 * found views into a PostViewBindingHolder. The lookups run in a fixed order inside a run block,
 * and the first null leaves the block at once. After the block, id still holds the missing view's
 * id, which is turned into a resource name for the thrown exception.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.appsflyer.R
import com.obdavex.connections.views.PostLikeButton
import com.obdavex.uicomponents.views.MVTextViewB2C

class PostViewBinding : ViewBindingFactory() {
    // Looks up every required child view; the first missing one is reported by its resource name
    override fun bind(view: View): ViewBinding {
        // id is updated before every lookup so that, when a lookup fails, it names the view that
        // was not found.
        var id = 2131427895
        // return@run leaves only this lambda. Reaching the code after the block means some lookup
        // returned null.
        run {
            val btnViewMore = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: return@run
            id = 2131427921
            val containerBody = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = 2131428192
            // This CardView, like the Barrier below, is checked only for presence and is not
            // passed to the holder.
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = 2131428216
            val ivBookmark = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = 2131428722
            val ivLike = ViewBindings.findChildViewById<PostLikeButton>(view, id) ?: return@run
            id = 2131429010
            val networkName = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: return@run
            id = 2131429126
            val ivNetworkImg = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = 2131429306
            val postCommentText = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: return@run
            id = 2131429307
            ViewBindings.findChildViewById<Barrier>(view, id) ?: return@run
            id = 2131429331
            val postLikeText = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: return@run
            id = 2131429432
            val ivShare = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = 2131429489
            val postTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: return@run
            id = 2131429678
            val ivThreeDot = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            // This id comes from the imported com.appsflyer.R instead of a numeric literal.
            id = R.id.time
            val time = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: return@run
            id = 2131429893
            val userImg = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException after every lookup has succeeded.
            return PostViewBindingHolder(
                view as ConstraintLayout,
                btnViewMore,
                containerBody,
                ivBookmark,
                ivLike,
                networkName,
                ivNetworkImg,
                postCommentText,
                postLikeText,
                ivShare,
                postTitle,
                ivThreeDot,
                time,
                userImg
            )
        }
        // getResourceName resolves the failing id, so the message names the missing view rather
        // than giving a raw number.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
