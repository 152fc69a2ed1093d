/*
 * Binds a QuestResourceData to an item view: title, cover image, a rating line, and a description
 * that switches between three ellipsized lines and full length. bind fills every view and wires
 * the read-more click, and updateDescription does the switching. Each click flips the layout based
 * on the current isTextTruncated value.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.quest.QuestResourceData

abstract class QuestResourceViewHolder(val binding: ItemResourceListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(resourceData: QuestResourceData) {
        binding.title.text = resourceData.title
        binding.resourceCoursesImage.loadImage(
            coverUrl = resourceData.coverUrl,
            roundedCorner = 4,
            placeholder = R.color.thin
        )
        // View.post queues this runnable to run on the view's UI thread after bind returns.
        binding.tvReadMore.post(DeferredActionRunnable(this, 10))

        // An average of exactly zero hides the rating line, although its text is still set below.
        binding.tvMediaRating.visibility = if (resourceData.averageRating == 0f) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val averageRating = resourceData.averageRating.toString()
        // Keep at most one decimal digit, e.g. "4.56" -> "4.5"
        val rating = if (averageRating.length > 2) averageRating.substring(0, 3) else averageRating
        val ratingString = itemView.context.getString(
            R.string.quest_resource_rating,
            rating,
            resourceData.ratingCount
        )
        binding.tvMediaRating.text = ratingString

        // Called once during bind so the description and its button start in a set state before
        // any click.
        updateDescription(itemView.context)
        binding.tvReadMore.setOnClickListener {
            updateDescription(itemView.context)
        }
    }

    fun updateDescription(context: Context?) {
        if (binding.resourceMediaDescription.isTextTruncated) {
            binding.tvReadMore.text = context?.getString(R.string.show_less)
            binding.resourceMediaDescription.maxLines = Integer.MAX_VALUE
            binding.resourceMediaDescription.ellipsize = null
        } else {
            binding.tvReadMore.text = context?.getString(R.string.read_more)
            binding.resourceMediaDescription.maxLines = 3
            binding.resourceMediaDescription.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
