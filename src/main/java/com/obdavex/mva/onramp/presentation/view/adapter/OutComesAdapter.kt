/*
 * Feeds a list of outcomes to a RecyclerView and toggles an outcome's selection when its row is
 * tapped. Holders report a tapped position through outComeDelegate. That delegate flips the item's
 * isSelected and hands the item to outComeClicked. Replacing the list through updateOutcomesList
 * runs autoNotify with the old and new lists.
 */
package com.obdavex.mva.onramp.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel
import kotlin.properties.Delegates

class OutComesAdapter(
    private val outComeClicked: (OnRampQuizModel.OutCome) -> Unit
) : RecyclerView.Adapter<OutComeViewHolder>(), AutoUpdatableAdapter {

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * The flag is changed on the item object in the current list, and no notify call is made here.
     */
    private val outComeDelegate: (Int) -> Unit = { position ->
        val outCome = outComesList[position]
        outCome.isSelected = !outCome.isSelected

        outComeClicked(outCome)
    }

    /**
     * The lambda given to autoNotify returns true when the old and new items are unequal.
     */
    private var outComesList: List<OnRampQuizModel.OutCome> by Delegates.observable(listOf()) { _, oldList, newList ->
        autoNotify(oldList, newList) { oldItem, newItem ->
            oldItem != newItem
        }
    }

    override fun getItemCount() = outComesList.count()

    fun updateOutcomesList(listOfOutComes: List<OnRampQuizModel.OutCome>) {
        outComesList = listOfOutComes
    }

    override fun onBindViewHolder(holder: OutComeViewHolder, position: Int) {
        holder.bindData(outComesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutComeViewHolder {
        return OutComeViewHolder.from(
            parent,
            outComeDelegate
        )
    }
}
