/*
 * RecyclerView row holder that sends clicks on its root view to the callback, along with the list
 * item at the holder's current adapter position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CityViewHolder(
    val binding: ItemBinding2,
    val cityList: List<*>,
    val onItemClick: CallbackAdapter
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val dateList = cityList
        val dateCountList = dateList.size
        // The bounds check skips clicks while the position is NO_POSITION (-1) or beyond the end
        // of the list.
        if (
            adapterPosition >= DEFAULT_INDEX &&
            adapterPosition < dateCountList
        ) {
            val item = dateList[adapterPosition]
            onItemClick.invoke(item)
        }
    }
}
