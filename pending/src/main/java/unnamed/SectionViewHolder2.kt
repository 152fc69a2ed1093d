/*
 * Holds an attachment row's binding, section and tag, and routes clicks on the whole row to
 * ViewClickHandler with the value 12.
 */
package unnamed

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.obdavex.mva.core.models.SectionModel

/**
 * The `as` cast throws ClassCastException at construction if the binding's root is not a
 * FrameLayout.
 */
class SectionViewHolder2(val binding: AttachmentBinding) :
    RecyclerView.ViewHolder(binding.rootLayout as FrameLayout) {

    var section: SectionModel? = null
    var tag: Any? = null

    init {
        itemView.setOnClickListener(ViewClickHandler(this, 12))
    }

}
