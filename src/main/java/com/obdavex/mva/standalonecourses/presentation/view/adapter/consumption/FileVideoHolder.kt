/*
 * Binds one downloadable file entry into a course consumption row, choosing a drawable from the
 * file's MIME type and a subtitle from its extension and readable size. bind gets both the
 * extension and the drawable from one getExtThumbnail call, so they always come from the same MIME
 * lookup. A tap reports the fixed file item type with the current adapter position, whichever file
 * the row holds.
 */
package com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.extensions.locale
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.databinding.StandAloneConsumptionFileBinding
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel

class FileVideoHolder(
  private val binding: StandAloneConsumptionFileBinding,
  clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

  init {
    itemView.setOnClickListener { handleItemClick(clickListener) }
  }

  /**
   * Maps the MIME type to an extension through Android's MimeTypeMap. For example,
   * "application/pdf" gives "pdf" and the pdf drawable. An unmapped type yields a null extension
   * and a plain ColorDrawable in the box color.
   */
  private fun getExtThumbnail(contentType: String): Pair<String?, Drawable?> {
    val context = itemView.context
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
    val thumbnail = when (extension) {
      "doc" -> ContextCompat.getDrawable(context, R.drawable.doc_placeholder)
      "docx" -> ContextCompat.getDrawable(context, R.drawable.doc_placeholder)
      "pdf" -> ContextCompat.getDrawable(context, R.drawable.pdf_placeholder)
      "jpg" -> ContextCompat.getDrawable(context, R.drawable.image_placeholder)
      else -> ColorDrawable(ColorUtils.getColor(context, R.color.box))
    }
    return Pair(extension, thumbnail)
  }

  fun bind(file: StandAloneCourseConsumptionModel.FileContent) {
    val locale = itemView.context.locale
    val (extension, ph) = getExtThumbnail(file.contentType)
    val size = StringUtils.readableFileSize(file.size)
    // A null extension becomes an empty string here, so the format call never receives null.
    val subtitle = itemView.context.getString(R.string.file_size_x, extension.orEmpty(), size).uppercase(locale)

    binding.thumbnail.loadUrl(file.coverUrl, ph)
    binding.title.text = file.contentTitle
    binding.subtitle.text = subtitle
  }

  private fun handleItemClick(clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener) {
    // 111 is the file item type
    clickListener.onItemClick(111, absoluteAdapterPosition)
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener
    ): FileVideoHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = StandAloneConsumptionFileBinding.inflate(inflater, parent, false)
      return FileVideoHolder(binding, clickListener)
    }
  }
}
