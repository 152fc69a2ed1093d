/*
 * Binds one image section into a list row. The section's imageMode decides whether the picture
 * goes into the signature view or the thumbnail view, and horizontal padding is optional. setData
 * stores the section and its object for the click listener set up in init, which hands them with
 * the thumbnail view to the delegate.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.quest_consumption

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.core.data.SectionModel
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemSectionImageBinding
import com.obdavex.mva.ui.views.ConsumptionView

class ImageHolder(
    private val binding: ItemSectionImageBinding,
    private var mDelegate: ConsumptionView.ConsumptionDelegate?
) : RecyclerView.ViewHolder(binding.root) {

  private lateinit var sectionModel: SectionModel
  private var obj: Any? = null

  init {
    itemView.setOnClickListener {
      mDelegate?.let {
        it.sectionClicked(
            sectionModel, obj, binding.imgThumbnail
        )
      }
    }
  }

  fun setData(section: SectionModel, obj: Any?) {
    binding.layoutSectionImage.tag = section.type + section.sectionId
    sectionModel = section
    this.obj = obj

    // Horizontal padding is text_section_margin on both sides when isSetPadding is true and 0
    // otherwise; it is set on every bind so a reused row does not keep the previous section's
    // padding.
    val paddingX =
        if (section.isSetPadding) DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.text_section_margin)
        else 0
    binding.layoutSectionImage.setPadding(paddingX, 0, paddingX, 0)

    val resource = binding.root.context
    val mode = section.imageMode
    val assetUrl = section.assetUrl

    try {
      // The thumbnail is made visible first so a row reused from an align-left section shows it
      // again; only align-left then hides it.
      binding.imgThumbnail.show()
      when (mode) {
        "align-left" -> binding.run {
          imgThumbnail.gone()
          imgSignature.show()
          imgSignature.loadUrl(
              assetUrl, ContextCompat.getDrawable(resource, R.drawable.placeholder_dummy)
          )
        }
        "align-center" -> {
          binding.imgSignature.gone()
          binding.imgThumbnail
              .apply {
                // align-center fits the image inside the thumbnail; full-with and unknown modes
                // load into the thumbnail the same way, without setting a scale type.
                scaleType = ImageView.ScaleType.FIT_CENTER
                loadUrl(
                    assetUrl, ContextCompat.getDrawable(resource, R.drawable.placeholder_dummy)
                )
              }
        }
        "full-with" -> {
          binding.imgSignature.gone()
          binding.imgThumbnail
              .apply {
                loadUrl(assetUrl, ContextCompat.getDrawable(resource, R.drawable.placeholder_dummy))
              }
        }
        else -> {
          binding.imgSignature.gone()
          binding.imgThumbnail
              .apply {
                loadUrl(assetUrl, ContextCompat.getDrawable(resource, R.drawable.placeholder_dummy))
              }
        }
      }
    } catch (ex: OutOfMemoryError) {
      ex.printStackTrace()
    }
  }
}
