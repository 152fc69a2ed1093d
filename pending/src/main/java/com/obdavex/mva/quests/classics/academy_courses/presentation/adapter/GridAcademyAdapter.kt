/*
 * Shows a list of Academy entries as cards in a RecyclerView, with a load-more row in place of any
 * entry whose id is 0. The list comes from the constructor or from refreshData, which swaps in a
 * new list and redraws every row. onCreateViewHolder picks a holder by view type, and
 * onBindViewHolder passes each entry, its position and the list size to
 * CustomViewHolder.setAcademy. That method sets the margins, theme color, cover images and title.
 * Card clicks go back to the Context given to the constructor, which must implement
 * ViewHolderClicks.
 */
package com.obdavex.mva.quests.classics.academy_courses.presentation.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.util.ShimmerEffectHelper
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.databinding.AcademyItemBinding
import com.obdavex.mva.databinding.ItemLoadMoreBinding

class GridAcademyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var itemsList: List<Academy>? = null

    private val clicksListener: ViewHolderClicks

    /**
     * The Context is cast to ViewHolderClicks, so a Context that does not implement that interface
     * throws ClassCastException here, when the adapter is built.
     */
    constructor(itemsList: List<Academy>?, clicksListener: Context) {
        this.itemsList = itemsList
        this.clicksListener = clicksListener as ViewHolderClicks
    }

    override fun getItemCount(): Int = itemsList?.size ?: 0

    /**
     * An entry with id 0 marks the load-more row. RecyclerView asks only for positions below
     * getItemCount, and that count is 0 while the list is null.
     */
    override fun getItemViewType(position: Int): Int = if (itemsList!![position].id == 0L) VIEW_LOAD_MORE else VIEW_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load-more holders need no data, so only cards are bound.
        if (holder is CustomViewHolder) {
            val academy = itemsList!![position]
            holder.setAcademy(academy, position, itemsList!!.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns only VIEW_ITEM or VIEW_LOAD_MORE, so one of the two branches
        // below assigns viewHolder.
        lateinit var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_ITEM -> viewHolder = CustomViewHolder.from(parent, clicksListener)
            VIEW_LOAD_MORE -> viewHolder = LoadMoreViewHolder.from(parent)
        }
        return viewHolder
    }

    fun refreshData(itemsList: List<Academy>) {
        this.itemsList = itemsList
        // Every visible row is rebound without diffing, because the old and new lists are not
        // compared.
        notifyDataSetChanged()
    }

    class LoadMoreViewHolder(var binding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): LoadMoreViewHolder {
                val binding = ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadMoreViewHolder(binding)
            }
        }
    }

    class CustomViewHolder(
        private val binding: AcademyItemBinding,
        internal var clicksListener: ViewHolderClicks,
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        private var academy: Academy? = null
        private val isTablet: Boolean
        /**
         * Each holder builds one LayoutParams in init and reuses it on every bind, so setAcademy
         * must reset bottomMargin each time.
         */
        private val params: RecyclerView.LayoutParams

        companion object {
            fun from(parent: ViewGroup, clicksListener: ViewHolderClicks): CustomViewHolder {
                val binding = AcademyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CustomViewHolder(binding, clicksListener)
            }
        }

        init {
            // On a 2000 px tall screen the cascade is 800 px high on phones and 571 px on tablets
            // (2000 / 3.5 = 571.4, truncated). The width leaves room for the left and right
            // margins of padding_20 set below.
            var imageHeight = (ViewUtil.getScreenHeight() / 2.5).toInt()
            var imageWidth = ViewUtil.getScreenWidth() - 2 * ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
            isTablet = ResourceUtils.getBoolean(R.bool.isTablet)
            if (isTablet) {
                // Tablets show two columns, so each card gets half the width
                imageHeight = (ViewUtil.getScreenHeight() / 3.5).toInt()
                imageWidth = ViewUtil.getScreenWidth() / 2 - 2 * ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
            }
            params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            params.leftMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
            params.rightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
            params.topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
            binding.academyCascadeView.setParentDimens(imageHeight, imageWidth)
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A click is reported only after an Academy has been bound. layoutPosition is the
            // row's position in the current layout.
            clicksListener.let { academy?.let { it1 -> it.onAcademyClick(v, layoutPosition, it1) } }
        }

        fun setAcademy(
            academy: Academy,
            position: Int,
            itemsListSize: Int,
        ) {
            this.academy = academy
            // The reset stops a recycled holder from keeping a bottom margin it got as the last
            // row.
            params.bottomMargin = 0
            if (position == itemsListSize - 1) {
                params.bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
            }
            // In the two-column tablet layout with an even count, the second-to-last card sits in
            // the last row too. With 6 items, positions 4 and 5 both get the margin. With 5 items,
            // only position 4 gets it.
            if (isTablet && itemsListSize % 2 == 0) {
                if (position == itemsListSize - 2) {
                    params.bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
                }
            }
            binding.cardAcademy.visibility = View.VISIBLE
            binding.root.layoutParams = params

            // A bad color string makes Color.parseColor throw IllegalArgumentException. Failures
            // here are only logged, and the title below is still set.
            try {
                ShimmerEffectHelper.stopEffect(binding.shimmerAcademyItem)

                var themeColor = academy.themeColor
                // A missing "#" is added in front, so "FF8800" becomes "#FF8800". A string that
                // already contains "#" anywhere is left as it is.
                if (!themeColor.contains("#")) themeColor = "#" + StringBuilder(themeColor)
                val gradient = ColorDrawable(Color.parseColor(themeColor))
                binding.academyCascadeView.background = gradient
                val imageList = academy.course_cover_images
                // Cover images fill the center, left and right slots in list order. A slot without
                // an image gets the placeholder, so a recycled view never shows images from an
                // earlier Academy.
                if (imageList.size > 0) {
                    val URL = academy.course_cover_images[0]
                    binding.academyCascadeView.binding.imgCenter.loadUrl(
                        image = URL,
                        replaceDrawable = binding.academyCascadeView.binding.imgCenter.convertToDrawable(R.drawable.placeholder_dummy),
                    )
                } else {
                    binding.academyCascadeView.binding.imgCenter.setImageResource(R.drawable.placeholder_dummy)
                }
                if (imageList.size > 1) {
                    val URL = academy.course_cover_images[1]
                    binding.academyCascadeView.binding.imgLeft.loadUrl(
                        image = URL,
                        replaceDrawable = binding.academyCascadeView.binding.imgLeft.convertToDrawable(R.drawable.placeholder_dummy),
                    )
                } else {
                    binding.academyCascadeView.binding.imgLeft.setImageResource(R.drawable.placeholder_dummy)
                }
                if (imageList.size > 2) {
                    val URL = academy.course_cover_images[2]
                    binding.academyCascadeView.binding.imgRight.loadUrl(
                        image = URL,
                        replaceDrawable = binding.academyCascadeView.binding.imgRight.convertToDrawable(R.drawable.placeholder_dummy),
                    )
                } else {
                    binding.academyCascadeView.binding.imgRight.setImageResource(R.drawable.placeholder_dummy)
                }
            } catch (ex: Exception) {
                CrashLogger.logAndPrintException(ex)
            }

            binding.academyCascadeView.binding.textTitle.text = academy.name
        }
    }

    /**
     * The Context passed to the adapter implements this interface. It receives the clicked view,
     * the row's layout position and the bound Academy.
     */
    interface ViewHolderClicks {
        fun onAcademyClick(
            view: View,
            position: Int,
            academy: Academy,
        )
    }

    companion object {
        private const val VIEW_ITEM = 0
        private const val VIEW_LOAD_MORE = 1
    }
}
