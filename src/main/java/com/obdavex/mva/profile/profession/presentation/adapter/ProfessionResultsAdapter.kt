package com.obdavex.mva.profile.profession.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.databinding.ItemProfessionSearchResultBinding
import kotlin.properties.Delegates

class ProfessionResultsAdapter(
    private val onItemClick: (ProfessionEntity?) -> Unit,
) : RecyclerView.Adapter<ProfessionResultsAdapter.ProfessionResultViewHolder>(),
    AutoUpdatableAdapter {
    /**
     * Each reassignment diffs old against new through autoNotify, treating entries with equal id
     * as the same item.
     */
    var professionList: List<ProfessionEntity> by Delegates.observable(
        emptyList()
    ) { _, old, new ->
        autoNotify(old, new) { first, second -> first.id == second.id }
    }

    fun addData(list: List<ProfessionEntity>) {
        // Replaces the current list rather than appending to it.
        professionList = list
    }

    override fun getItemCount(): Int {
        return professionList.size
    }

    fun submitEmptyList() {
        // Assigning a new empty list fires the observer, so previously shown rows are removed.
        professionList = java.util.ArrayList()
    }

    override fun onBindViewHolder(holder: ProfessionResultViewHolder, position: Int) {
        holder.setData(professionList[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfessionResultViewHolder {
        return ProfessionResultViewHolder.from(parent)
    }

    class ProfessionResultViewHolder(private val binding: ItemProfessionSearchResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * This method is used to inflate binding to view holder
             *
             * @param parent the view in which this view holder will be used
             */
            fun from(parent: ViewGroup): ProfessionResultViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the item view itself; parent
                // still supplies the layout params.
                val binding = ItemProfessionSearchResultBinding.inflate(layoutInflater, parent, false)
                return ProfessionResultViewHolder(binding)
            }
        }

        /**
         * This method is used to set data to binding
         *
         * @param profession instance of the selected profession
         * @param onItemClick click listener when the profession is selected
         */
        fun setData(profession: ProfessionEntity?, onItemClick: (ProfessionEntity?) -> Unit) {
            binding.titleTextView.text = profession?.name.toString()
            // Set again on every bind so a recycled row reports its current item, not the previous
            // one.
            binding.root.setOnClickListener { onItemClick(profession) }
        }
    }
}
