package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.data.OnRampQuizModel
import com.obdavex.mva.onramp.databinding.ItemGrowthAreaBinding
import com.obdavex.mva.onramp.databinding.ItemOnBoardingListItemBinding
import java.util.Locale

/**
 * On-ramp categories, each a row of growth-area chips. A chip click reports the area, its position,
 * the category position, the area position and the category name; the caller decides the selection.
 */
class CategoryAdapter(
    private val growthAreaClicked: (OnRampQuizModel.GrowthArea, Int, Int, Int, String) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    var listOfCategory: List<OnRampQuizModel.Category> = emptyList()

    var selectedCount = 0

    override fun getItemCount() = listOfCategory.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(ItemOnBoardingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(listOfCategory[position], position)
    }

    inner class CategoryViewHolder(private val binding: ItemOnBoardingListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val growthAreaAdapter = GrowthAreaChipAdapter()

        init {
            binding.growthAreaList.layoutManager =
                FlexboxLayoutManager(binding.root.context).apply { flexWrap = FlexWrap.WRAP }
            binding.growthAreaList.adapter = growthAreaAdapter
        }

        fun bind(category: OnRampQuizModel.Category, categoryPosition: Int) {
            val icon = when (category.name.lowercase(Locale.ROOT)) {
                "body" -> R.drawable.ic_body
                "mind" -> R.drawable.ic_mind
                "soul" -> R.drawable.ic_soul
                "relationships" -> R.drawable.ic_relationship
                "entrepreneurship" -> R.drawable.ic_entreprenuer
                else -> R.drawable.ic_carrer_growth
            }
            binding.categoryTextView.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(itemView.context, icon), null, null, null
            )
            binding.categoryTextView.text = category.name
            growthAreaAdapter.category = category
            growthAreaAdapter.categoryPosition = categoryPosition
            growthAreaAdapter.notifyDataSetChanged()
        }
    }

    inner class GrowthAreaChipAdapter : RecyclerView.Adapter<GrowthAreaChipAdapter.ChipViewHolder>() {

        var category: OnRampQuizModel.Category? = null

        var categoryPosition = 0

        override fun getItemCount() = category?.growthAreas?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder =
            ChipViewHolder(ItemGrowthAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
            val category = category ?: return
            val growthArea = category.growthAreas[position]
            val context = holder.binding.root.context
            holder.binding.growthTextView.text = growthArea.name
            holder.binding.growthTextView.setTextColor(
                ColorUtils.getColor(context, if (growthArea.isSelected) R.color.panther else R.color.potent)
            )
            holder.binding.growthTextView.background = ContextCompat.getDrawable(
                context, if (growthArea.isSelected) R.drawable.bg_oval_yellow else R.drawable.bg_oval
            )
            holder.binding.root.setOnClickListener {
                growthAreaClicked(growthArea, holder.adapterPosition, categoryPosition, holder.adapterPosition, category.name)
            }
        }

        inner class ChipViewHolder(val binding: ItemGrowthAreaBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
