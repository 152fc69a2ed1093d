/*
 * Fills a media card with a QuestResourceData's title, author, localized duration, rounded cover
 * image, rating and description. It also lets the description switch between a three-line
 * ellipsized view and its full text. bind sets every view, and both the toggle click and a
 * post-layout check go through updateDescriptionLines.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.quest.QuestResourceData

abstract class QuestResourceViewHolder(val binding: MviCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val mContext = itemView.context

    fun bind(resourceData: QuestResourceData) {
        binding.tvMediaName.text = resourceData.title
        binding.tvAuthor.text = resourceData.authorName
        binding.tvDuration.text =
            AppUtils.formatHoursMinsLocalized(resourceData.mediaAsset.duration.toInt())
        AppUtils.loadImage(
            imageView = binding.ivMediaImage,
            imageUri = resourceData.coverUrl,
            placeHolderImageResId = R.color.thin,
            radiusDp = 4,
        )
        binding.tvMediaRating.visibility =
            if (resourceData.averageRating == 0f) View.GONE else View.VISIBLE
        binding.tvMediaDescription.text = resourceData.description

        // Update layout with description lines
        binding.tvMediaDescription.post {
            // Runs after the text is laid out, when ellipsis can be measured. If the text is not
            // ellipsized at that point, updateDescriptionLines switches it once more.
            if (!ViewVisibilityUtils.isEllipsized(binding.tvMediaDescription)) {
                updateDescriptionLines(mContext)
            }
        }

        val averageRating = resourceData.averageRating.toString()
        // Keeps the first three characters of the float's text, which truncates rather than
        // rounds: 4.25f gives "4.25" and then "4.2".
        val trimmedRating = if (averageRating.length > 2) {
            averageRating.substring(0, 3)
        } else {
            averageRating
        }
        binding.tvMediaRating.text =
            mContext.getString(R.string.quest_reminder_rating, trimmedRating, resourceData.ratingCount)

        updateDescriptionLines(mContext)

        // Make toggle button clickable
        binding.tvToggle.setOnClickListener { updateDescriptionLines(mContext) }
    }

    fun updateDescriptionLines(applicationContext: Context?) {
        // Flips whatever state it finds. Ellipsized text is expanded to unlimited lines with the
        // view-less label; anything else is capped at three lines with an end ellipsis and the
        // view-more label. As a result, each toggle click alternates between the two.
        if (ViewVisibilityUtils.isEllipsized(binding.tvMediaDescription)) {
            binding.tvToggle.text = applicationContext?.getString(R.string.quest_enrollment_view_less)

            binding.tvMediaDescription.maxLines = Integer.MAX_VALUE
            binding.tvMediaDescription.ellipsize = null
        } else {
            binding.tvToggle.text = applicationContext?.getString(R.string.quest_enrollment_view_more)

            binding.tvMediaDescription.maxLines = 3
            binding.tvMediaDescription.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
