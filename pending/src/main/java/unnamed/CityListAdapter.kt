/*
 * Shows city search results in a RecyclerView. Each row shows the city, division and country
 * joined by createConcatenatedCityName. The view holder receives the list and the click callback,
 * so clicks report a row index.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.extensions.createConcatenatedCityName
import com.obdavex.mva.profile.city.domain.model.CitySearchResultModel
import com.obdavex.uicomponents.views.MVTextViewB2C
import kotlin.properties.Delegates.observable

internal class CityListAdapter(private val onItemClick: (index: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterDiffing {
    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so every row rebinds and
     * no diffing runs here.
     */
    private var cityList by observable(emptyList<CitySearchResultModel>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cityList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CityViewHolder
        val item = cityList[viewHolder.adapterPosition]
        with(viewHolder) {
            binding.cityName.text =
                createConcatenatedCityName(
                    item.cityName.toString(),
                    item.divisionName.toString(),
                    item.country.toString()
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CityViewHolder(
            ItemCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), cityList, onItemClick
        )
    }
}
