/*
 * Shows a section title row in the resource list, with optional margins that are fixed when the
 * holder is built. from inflates the layout detached from its parent and forwards two optional
 * dimension resource ids. The constructor applies those ids once, and bindTitle only sets the
 * text, from either a string or a string resource id.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.resources

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemResourceTitleBinding

class TitleResourceViewHolder(
    val binding: ItemResourceTitleBinding,
    @DimenRes hMarginRes: Int?,
    @DimenRes bMarginRes: Int?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Margins apply only when both ids are given. The adapter's call passes neither, so its
        // titles keep the layout's own margins, and since this runs only in init, rebinding never
        // changes them.
        if (hMarginRes != null && bMarginRes != null) {
            val horizontalMargin = DimensUtils.getDimensionPixelSize(itemView.context, hMarginRes)
            val bottomMargin = DimensUtils.getDimensionPixelSize(itemView.context, bMarginRes)
            // The cast requires the item's layout params to be MarginLayoutParams.
            itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = horizontalMargin
                rightMargin = horizontalMargin
                this.bottomMargin = bottomMargin
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, @DimenRes hMarginRes: Int? = null,
                 @DimenRes bMarginRes: Int? = null,): TitleResourceViewHolder {
            val view = ItemResourceTitleBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)

            return TitleResourceViewHolder(
                view, hMarginRes = hMarginRes, bMarginRes = bMarginRes
            )
        }
    }

    fun bindTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun bindTitle(@StringRes title: Int) {
        binding.titleTextView.setText(title)
    }

}
