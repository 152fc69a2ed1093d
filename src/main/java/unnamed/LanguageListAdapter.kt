package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.databinding.ItemLanguageSearchResultBinding
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import kotlin.properties.Delegates

/** The language search results; a tap on a row hands its language to onItemClick. */
class LanguageListAdapter(
    private val onItemClick: (LanguageModel) -> Unit,
) : RecyclerView.Adapter<LanguageListAdapter.ViewHolder>(), AutoUpdatableAdapter {

    // Items are matched by id when computing change notifications
    var languageList: List<LanguageModel> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.id == n.id }
    }

    override fun getItemCount() = languageList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLanguageSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val languageModel = languageList[position]
        holder.binding.languageResultTextView.text = languageModel.name
        holder.binding.root.setOnClickListener { onItemClick(languageModel) }
    }

    class ViewHolder(val binding: ItemLanguageSearchResultBinding) : RecyclerView.ViewHolder(binding.root)
}
