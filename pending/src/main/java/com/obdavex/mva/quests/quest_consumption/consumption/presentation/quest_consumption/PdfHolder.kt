/*
 * Binds one PDF section into a list row. setData keeps the section and its object for the click
 * listener from init, shows the title and a size label built from the R.string.pdf format with the
 * file size made human-readable, and loads the preview image from assetUrl. A click hands the
 * stored values and the preview view to the delegate, so it relies on setData having run first.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.quest_consumption

import placeholder.ImagePlaceholders

import androidx.recyclerview.widget.RecyclerView

import com.obdavex.core.data.SectionModel
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.databinding.ItemSectionPdfBinding
import com.obdavex.mva.ui.views.ConsumptionView
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class PdfHolder(
    private val binding: ItemSectionPdfBinding,
    private val mDelegate: ConsumptionView.ConsumptionDelegate?
) : RecyclerView.ViewHolder(binding.root) {

  private var obj: Any? = null
  private lateinit var sectionModel: SectionModel

  init {
    itemView.setOnClickListener {
      mDelegate?.sectionClicked(sectionModel, obj, binding.imgPdfPreview)
    }
  }

  fun setData(section: SectionModel, obj: Any?) {
    this.obj = obj
    sectionModel = section
    val thumbnailUrl = section.assetUrl
    val fileSize = section.fileSize
    val title = section.sectionTitle

    binding.txtPdfSize.text =
        CustomClassUtils.getString(itemView.context, R.string.pdf, StringUtils.readableFileSize(fileSize))
    binding.txtPdfTitle.text = title
    binding.imgPdfPreview.loadUrl(thumbnailUrl, ImagePlaceholders.create(itemView.context))
  }
}
