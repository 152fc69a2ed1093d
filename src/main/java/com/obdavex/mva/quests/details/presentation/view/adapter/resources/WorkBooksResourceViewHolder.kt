/*
 * Shows one workbook entry in a list of quest resources as a downloadable file and reports taps on
 * it by list position. Construction caches the item view's context, hides one spacer and shows the
 * other, hides the type and description views, rounds the cover corners and listens for clicks on
 * the whole row. Each bind lets the base course holder fill the shared fields. It then writes an
 * uppercased file-size subtitle and a download label, and locks or unlocks the row with the same
 * owned-and-enrolled test that the video holder uses.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.resources

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.databinding.ItemResourcesCoursesAndPdfBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import java.util.Locale

@StabilityInferred(parameters = 0)
class WorkBooksResourceViewHolder(
  private val workBookResourceBinding: ItemResourcesCoursesAndPdfBinding,
  private val resourceClicked: (Int) -> Unit
) : BaseResourceCourseViewHolder(workBookResourceBinding), View.OnClickListener {
  /**
   * This is cached once, because the holder keeps the same root view, and so the same context,
   * across every bind.
   */
  private val context: Context

  init {
    context = workBookResourceBinding.root.context
    workBookResourceBinding.apply {
      resourceCoursesSpace.gone()
      resourceCoursesSpaceOne.show()
      resourceMediaType.gone()
      resourceMediaDescription.gone()
      val cornerRadius = DimensUtils.getDimensionPixelSize(context, R.dimen.corner_radius_2)
      // Only the corner sizes change; the rest of the image's current shape model is kept.
      resourceCoursesImage.shapeAppearanceModel = resourceCoursesImage
        .shapeAppearanceModel
        .toBuilder()
        .setAllCornerSizes(cornerRadius.toFloat())
        .build()
      root.setOnClickListener(this@WorkBooksResourceViewHolder)
    }
  }

  companion object {
    fun from(parent: ViewGroup, resourceClicked: (Int) -> Unit): WorkBooksResourceViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemResourcesCoursesAndPdfBinding.inflate(layoutInflater, parent, false)
      return WorkBooksResourceViewHolder(binding, resourceClicked)
    }
  }

  fun bindCourseResource(
    resourceData: QuestResourceData,
    questOwned: Boolean,
    questEnrolledAt: String?
  ) {
    super.bindData(resourceData)

    workBookResourceBinding.apply {
      // These views are hidden on every bind rather than once in init, so they stay hidden after
      // each call to the base bind.
      tvMediaRating.gone()
      tvMediaDescriptionShowMore.gone()

      // The file size is turned into readable text, inserted into the pdf_size format string, and
      // then uppercased in the device's default locale.
      resourceCoursesSubtitleTextView.text = CustomClassUtils.getString(
        context,
        R.string.pdf_size,
        StringUtils.readableFileSize(resourceData.mediaAsset.filesize)
      ).uppercase(Locale.getDefault())

      resourcesActionTextView.text = CustomClassUtils.getString(context, R.string.download)

      // Both branches set the same views, so a recycled row never keeps the lock state or label
      // colour of an earlier item. An owned quest with a null or empty enrollment value stays
      // locked.
      if (questOwned && !questEnrolledAt.isNullOrEmpty()) {
        root.isClickable = true
        root.isEnabled = true

        lockImageview.gone()
        resourcesActionTextView.setTextColor(ResourceUtils.getColor(R.color.purple_set))
      } else {
        root.isClickable = false
        root.isEnabled = false

        resourcesActionTextView.setTextColor(ResourceUtils.getColor(R.color.dim))

        lockImageview.show()
        lockImageview.setImageResource(R.drawable.ic_lock_bordered)
      }
    }
  }

  override fun onClick(v: View?) {
    // The callback receives the current adapter position, not the resource, so the caller must map
    // it back to its data.
    resourceClicked.invoke(adapterPosition)
  }
}
