/*
 * RecyclerView adapter that shows each city search result as one text row and passes a tapped
 * row's city to the supplied callback. Assigning cityList calls AutoUpdatableAdapter's autoNotify
 * with the old and new lists, so every list change should go through that property. Each view
 * holder remembers the city it last bound and hands that object to the callback on click.
 */
package com.obdavex.mva.profile.city.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.extensions.createConcatenatedCityName
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.databinding.ItemCitySearchResultBinding
import com.obdavex.mva.profile.city.domain.model.CitySearchResultModel
import kotlin.properties.Delegates

class CityResultsAdapter(private val onItemClick: (cityObj: CitySearchResultModel) -> Unit) :
    RecyclerView.Adapter<CityResultsAdapter.CityResultViewHolder>(), AutoUpdatableAdapter {

    /**
     * Every assignment, even of an equal list, calls autoNotify with the previous and new lists,
     * and two entries count as the same item when their cityId matches.
     */
    var cityList: List<CitySearchResultModel> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { old, new -> old.cityId == new.cityId }
    }

    fun addData(list: List<CitySearchResultModel>) {
        // Clearing first means autoNotify sees the old rows go to empty and then empty go to the
        // new list, two separate updates rather than one diff between old and new results.
        submitEmptyList()
        cityList = list
    }

    override fun getItemCount(): Int = cityList.size

    fun isListEmpty() = cityList.isEmpty()

    fun submitEmptyList() {
        cityList = ArrayList()
    }

    override fun onBindViewHolder(holder: CityResultViewHolder, position: Int) {
        // Reads the row through the holder's adapterPosition instead of the position argument.
        holder.setData(cityList[holder.adapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityResultViewHolder {
        return CityResultViewHolder.from(parent, onItemClick)
    }

    class CityResultViewHolder(
        private val binding: ItemCitySearchResultBinding,
        private val onItemClick: (cityObj: CitySearchResultModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set by setData and read on click, so a click delivers the model this holder last
         * displayed.
         */
        private var boundCity: CitySearchResultModel? = null

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val city = boundCity
            val position = adapterPosition
            // adapterPosition is -1 (NO_POSITION) while the holder is not bound to a row. The
            // check drops such clicks instead of throwing.
            if (position != RecyclerView.NO_POSITION && city != null) {
                onItemClick(city)
            }
        }

        fun setData(city: CitySearchResultModel) {
            boundCity = city
            binding.apply {
                // A null division or country name is passed as an empty string.
                cityTextView.text = createConcatenatedCityName(
                    city.cityName.toString(),
                    city.divisionName?.toString().orEmpty(),
                    city.country?.toString().orEmpty()
                )
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onItemClick: (cityObj: CitySearchResultModel) -> Unit
            ): CityResultViewHolder {
                // The row is inflated with attachToParent false, since RecyclerView attaches it
                // itself, while parent still supplies the layout params.
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCitySearchResultBinding.inflate(layoutInflater, parent, false)
                return CityResultViewHolder(binding, onItemClick)
            }
        }
    }
}
