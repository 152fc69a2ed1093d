/*
 * Shows the Discover tab as a list with at most one section per Type, each drawn by its own view
 * holder. The update* methods decide from the enable flags and the data whether a section is
 * shown, then call updateCard. updateCard edits the private items copy, sorts it in enum order and
 * submits it, and DiffCallback matches sections by type. The Type ordinal doubles as the view
 * type, so getItemViewType and onCreateViewHolder must keep the same mapping.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.R
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import com.obdavex.mva.onramp.presentation.adapter.OutcomeQuestsViewHolder
import com.obdavex.mva.quests.coming_soon.presentation.view.adapter.ComingSoonViewHolder
import com.obdavex.mva.quests.discover_tab.presentation.view.model.LangFilterModel
import com.obdavex.mva.quests.discover_tab.presentation.view.model.UpdateDataModel
import com.obdavex.mva.quests.location.domain.model.LocationSectionModel
import com.obdavex.mva.quests.location.presentation.adapter.SectionLocationQuestViewHolder
import com.obdavex.mva.quests.ml_quests.MLRecommendationViewHolder
import com.obdavex.mva.today.domain.model.MLQuestModel

@StabilityInferred(parameters = 0)
class DiscoverAdapter(
  private val enableMLQuests: Boolean,
  private val enableLocationQuests: Boolean,
  private val enableLangFilter: Boolean,
  private val clickListeners: DiscoverClickListeners
) : ListAdapter<DiscoverAdapter.CustomData, RecyclerView.ViewHolder>(DiffCallback()) {

  /**
   * Last submitted list, used as the base for the next edit; updateCard is its only writer and
   * removes a type before adding it, so each type appears at most once.
   */
  private var items = listOf<CustomData>()

  /**
   * One object implements every nested holder's listener, so the same instance is handed to all of
   * them.
   */
  interface DiscoverClickListeners :
    OutcomeQuestsViewHolder.ClickListeners,
    MLRecommendationViewHolder.ClickListeners,
    SectionLocationQuestViewHolder.LocationQuestsClickListener,
    ItemUpdateDataAdapter.ClickListener,
    LanguageFilterViewHolder.ClickListener,
    ComingSoonViewHolder.ComingSoonClickListeners

  enum class Type {
    // NOTE: Maintain position within enum for the sort order of discover sections
    LNG_FILTER, ML_QUESTS, UPDATE_DATA, ONRAMP_OUTCOMES, COUNTRY_QUESTS, GLOBAL_QUESTS
  }

  @StabilityInferred(parameters = 0)
  data class CustomData(val type: Type, var data: Any)

  override fun getItemViewType(position: Int): Int {
    return getItem(position).type.ordinal
  }

  override fun getItemCount(): Int {
    return currentList.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val data = getItem(position).data

    when (holder) {
      is OutcomeQuestsViewHolder -> holder.updateCards(data as List<OnRampOutcomeModel>)
      is MLRecommendationViewHolder -> holder.updateCards(data)
      is SectionLocationQuestViewHolder -> holder.updateCards(data as LocationSectionModel)
      is UpdateDataCardsViewHolder -> holder.updateCards(data)
      is LanguageFilterViewHolder -> holder.bind(data as LangFilterModel)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // Both location types share one holder class and are told apart by LocationType.
    return when (Type.values()[viewType]) {
      Type.ONRAMP_OUTCOMES ->
        OutcomeQuestsViewHolder.from(
          parent, clickListeners, R.dimen.discover_quest_card_width_multiplier
        )

      Type.ML_QUESTS ->
        MLRecommendationViewHolder.from(parent, clickListeners, Type.ML_QUESTS, false)

      Type.GLOBAL_QUESTS ->
        SectionLocationQuestViewHolder.from(
          parent, SectionLocationQuestViewHolder.LocationType.GLOBAL, clickListeners
        )

      Type.COUNTRY_QUESTS ->
        SectionLocationQuestViewHolder.from(
          parent, SectionLocationQuestViewHolder.LocationType.COUNTRY, clickListeners
        )

      Type.UPDATE_DATA ->
        UpdateDataCardsViewHolder.from(parent, clickListeners)

      Type.LNG_FILTER -> LanguageFilterViewHolder.from(
        parent, clickListeners, R.string.discover_browse_by_language, R.dimen.padding_30
      )
    }
  }

  fun updateCountryQuests(model: LocationSectionModel?) {
    updateCard(
      enableLocationQuests && model != null,
      Type.COUNTRY_QUESTS,
      model
    )
  }

  fun updateDataCards(cards: List<UpdateDataModel>) {
    updateCard(
      cards.isNotEmpty(),
      Type.UPDATE_DATA,
      cards
    )
  }

  fun updateGlobalQuests(model: LocationSectionModel?) {
    updateCard(
      enableLocationQuests && model != null,
      Type.GLOBAL_QUESTS,
      model
    )
  }

  fun updateLangFilter(data: LangFilterModel) {
    updateCard(enableLangFilter, Type.LNG_FILTER, data)
  }

  fun updateMlQuests(models: List<MLQuestModel>, profile: MVUserProfile? = null) {
    updateCard(
      enableMLQuests && models.isNotEmpty(),
      Type.ML_QUESTS,
      models to profile
    )
  }

  fun updateOnRampCards(models: List<OnRampOutcomeModel>) {
    updateCard(
      models.isNotEmpty(),
      Type.ONRAMP_OUTCOMES,
      models
    )
  }

  private fun updateCard(
    show: Boolean,
    type: Type,
    data: Any?
  ) {
    // Example: items is [LNG_FILTER, ONRAMP_OUTCOMES] and COUNTRY_QUESTS (ordinal 4) arrives;
    // there is no match, so index is -1 and the card goes at min(4, 2) = 2, giving [LNG_FILTER,
    // ONRAMP_OUTCOMES, COUNTRY_QUESTS].
    val newList = items.toMutableList()
    val index = newList.indexOfFirst { it.type == type }
    val removed = index > -1
    if (removed) {
      newList.removeAt(index)
    }

    // data!! is reached only when show is true, and the location updaters put model != null into
    // show, so a hidden section may pass null.
    if (show) {
      // An existing card keeps its place; a new one goes by its type's position
      newList.add(
        index = if (removed) index else type.ordinal.coerceAtMost(newList.size),
        element = CustomData(type, data!!)
      )
    }

    // Sorting by Type makes on-screen order follow the enum alone, whatever index was used above.
    items = newList.sortedBy { it.type }

    submitList(
      items
    )
  }

  private class DiffCallback : DiffUtil.ItemCallback<CustomData>() {
    override fun areItemsTheSame(
      oldItem: CustomData,
      newItem: CustomData
    ): Boolean {
      // Type is the identity because each type appears at most once, so new data shows as a change
      // to the same row.
      return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(
      oldItem: CustomData,
      newItem: CustomData
    ): Boolean {
      // Data-class equality compares type and data, so a row is rebound only when its payload's
      // equals reports a difference.
      return oldItem == newItem
    }
  }
}
