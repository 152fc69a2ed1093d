/*
 * Binds one recommended media card. setData first sizes the card and sets its margins through
 * updateUI. It then converts the recommendation's resource to an OVMedia and fills the text, cover
 * and lock icon from it. Last, it sets a click handler that reports the recommendation along with
 * this holder's section type.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.database.entities.meditation.extensions.toOVMedia
import com.obdavex.mva.core.extensions.bucketToTitleRes
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.controller.common.MediaAccess
import com.obdavex.mva.meditation.controller.common.getMediaAccessibility
import com.obdavex.mva.meditation.databinding.ItemRecommendedMediaBinding
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.utils.AdapterType
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.math.max
import kotlin.math.roundToInt

class RecommendationViewHolder(
    val binding: ItemRecommendedMediaBinding,
    private val adapterType: AdapterType, internal val sectionType: String?,
    private val isBigBanner: Boolean = true
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One params object belongs to each holder and is changed on every bind, so each branch in
     * updateUI must reset any margin that an earlier position may have set.
     */
    val params = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
    )

    private fun getDurationBucketTitle(durationBucketId: String): String =
        binding.root.context.getString(durationBucketId.bucketToTitleRes())

    private fun updateUI(isLastItem: Boolean) {
        val padding =
            DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_20)
        val viewWidth =
            (ViewUtil.getScreenWidth() / if (isBigBanner) 1.2 else 2.5).roundToInt()

        params.apply {
            topMargin = padding
            leftMargin = padding
            width = viewWidth
        }

        // In a horizontal row only the last card gets right padding, which closes the row. In
        // other layouts every card gets right padding and only the last gets bottom padding.
        if (isLastItem) {
            if (adapterType == AdapterType.HORIZONTAL) {
                params.rightMargin = padding
            } else {
                params.bottomMargin = padding
                params.rightMargin = padding
            }
        } else {
            if (adapterType == AdapterType.HORIZONTAL) {
                params.rightMargin = 0
            } else {
                params.bottomMargin = 0
                params.rightMargin = padding
            }
        }

        binding.root.layoutParams = params
    }

    fun setData(
        recommendation: Recommendation,
        onRecommendationClicked: (Recommendation, String) -> Unit,
        isLastItem: Boolean
    ) {
        updateUI(isLastItem)

        val ovMedia = recommendation.resource.toOVMedia()

        binding.apply {
            tvDurationBucket.text = getDurationBucketTitle(recommendation.durationBucket)
            tvMediaTitle.text = ovMedia.title?.capitalizeIt()?.trim()
            tvAuthorName.text = ovMedia.author?.name?.capitalizeIt()?.trim()
            tvAuthorName.visibility =
                if (tvAuthorName.text.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Takes the larger of the two durations, counting a missing asset as 0. For example, 0
            // and 305.7 give 305 seconds after toInt truncates.
            tvMediaDuration.text = TimeUtils.secondsToTimeStringFormat(
                max(ovMedia.totalDuration, ovMedia.mediaAsset?.duration ?: 0f).toInt()
            )

            tvMediaDuration.visibility =
                if (ovMedia.isSound()) View.GONE else View.VISIBLE

            ivMediaCover.loadUrl(
                ovMedia.coverAsset?.url,
                ColorUtils.getColor(root.context, R.color.box)
            )

            ivMediaLock.visibility =
                if (ovMedia.getMediaAccessibility() == MediaAccess.LOCKED) View.VISIBLE else View.GONE

            // A null sectionType is reported as an empty string, so the callback never receives
            // null.
            root.onClick {
                onRecommendationClicked.invoke(recommendation, sectionType ?: "")
            }
        }
    }
}
