/*
 * Shows the Today screen as one list of typed sections. Each TodayItem's type picks its view
 * holder, and its data is cast to what that holder expects. Callers set the section order with
 * updateOrder, then add, replace or hide sections with updateSection, updateSections or
 * hideSection. Each change rebuilds the list from the current one and submits it for diffing. A
 * mutex is locked before each rebuild and unlocked in onCurrentListChanged, so the next rebuild
 * starts only after the previous list has been applied.
 */
package com.obdavex.mva.today.presentation.view.adapter

import android.view.ViewGroup

import androidx.annotation.WorkerThread
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.events.presentation.view.adapter.PremiumEventViewHolder
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import com.obdavex.mva.onramp.presentation.adapter.OutcomeQuestsViewHolder
import com.obdavex.mva.onramp.presentation.adapter.TakeQuizViewHolder
import com.obdavex.mva.quests.ml_quests.MLRecommendationViewHolder
import com.obdavex.mva.today.domain.model.FeatureBannerModel
import com.obdavex.mva.today.domain.model.OnboardingVideoModel
import com.obdavex.mva.today.domain.model.TodayItem
import com.obdavex.mva.today.presentation.view.viewholder.CompleteProfileCardViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.FeatureBannerViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.ItemDiscoverProgramsViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.ItemQuestReminderViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.LanguageChangeCardViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.LevelUpBannerCardViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.OnboardingVideoCardViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.QuestWelcomeCardItemViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.QuestWelcomeCardParentViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.RecommendedMeditationsViewHolder

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * The one Listeners object is passed to every view holder this adapter creates. fragmentManager is
 * handed only to the featured banner holder.
 */
@StabilityInferred(parameters = 0)
class TodayAdapter(
  private val listeners: Listeners,
  private val fragmentManager: FragmentManager,
) : ListAdapter<TodayItem, RecyclerView.ViewHolder>(DiffCallback()) {

  /**
   * Sections are shown in this set's iteration order, and updateSections and updateOrder drop any
   * section whose type is missing from it. It is empty until updateOrder runs, so sections added
   * before then are not shown.
   */
  private var typesOrder = setOf<TodayItem.Type>()
  /**
   * Held from the start of a rebuild until onCurrentListChanged reports that the submitted list
   * has been applied.
   */
  private val mutex = Mutex()

  override fun getItemCount() = currentList.size

  /**
   * The enum ordinal is the view type, and onCreateViewHolder turns it back into the type by
   * indexing values(), so both rely on the same enum order.
   */
  override fun getItemViewType(position: Int) = currentList[position].type.ordinal

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val data = getItem(position).data

    // Each data value is cast to the shape its holder expects, so an item whose data does not
    // match its type fails here with a cast error. Holders not listed here, such as the quest
    // reminder, discover programs and take quiz cards, get no data bound.
    when (holder) {
      is LanguageChangeCardViewHolder -> holder.setData(data as Pair<String, String>)
      is LevelUpBannerCardViewHolder -> holder.bind()
      is CompleteProfileCardViewHolder -> holder.bind(data as String)
      is PremiumEventViewHolder -> holder.updateEvents(data as List<PremiumEventModel>)
      is FeatureBannerViewHolder -> holder.setBanners(data as List<FeatureBannerModel>)
      is OnboardingVideoCardViewHolder -> holder.setData(data as Pair<Int, OnboardingVideoModel?>)
      is QuestWelcomeCardParentViewHolder -> holder.updateQuests(data as List<Quest>)
      is TodayOnGoingQuestViewHolder -> holder.updateQuests(data as List<Quest>)
      is RecommendedMeditationsViewHolder -> holder.setData(data as List<Recommendation>)
      is OutcomeQuestsViewHolder -> holder.updateCards(data as List<OnRampOutcomeModel>)
      is MLRecommendationViewHolder -> holder.updateCards(data!!)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val type = TodayItem.Type.values()[viewType]

    return when (type) {
      TodayItem.Type.CHANGE_LANGUAGE -> LanguageChangeCardViewHolder.from(parent, listeners)
      TodayItem.Type.LEVEL_UP -> LevelUpBannerCardViewHolder.from(parent, listeners)
      TodayItem.Type.UPDATE_PROFILE -> CompleteProfileCardViewHolder.from(parent, listeners)
      TodayItem.Type.QUEST_REMINDER -> ItemQuestReminderViewHolder.from(parent, listeners)
      TodayItem.Type.DISCOVER_PROGRAMS ->
        ItemDiscoverProgramsViewHolder.from(parent, listeners)
      TodayItem.Type.LIVE_EVENTS -> PremiumEventViewHolder.from(parent, listeners)
      TodayItem.Type.FEATURED_BANNER ->
        FeatureBannerViewHolder.from(parent, listeners, fragmentManager)
      TodayItem.Type.ON_BOARDING_VIDEO -> OnboardingVideoCardViewHolder.from(parent, listeners)
      TodayItem.Type.WELCOME_CARDS -> QuestWelcomeCardParentViewHolder.from(parent, listeners)
      TodayItem.Type.ONGOING_QUEST -> TodayOnGoingQuestViewHolder.from(parent, listeners)
      TodayItem.Type.MEDITATIONS -> RecommendedMeditationsViewHolder.from(parent, listeners)
      TodayItem.Type.ONRAMP_OUTCOMES ->
        OutcomeQuestsViewHolder.from(parent, listeners)
      TodayItem.Type.ML_QUESTS ->
        MLRecommendationViewHolder.from(
          parent,
          listeners,
          TodayItem.Type.ML_QUESTS,
        )
      TodayItem.Type.TAKE_ONRAMP_QUIZ -> TakeQuizViewHolder.from(parent, listeners)
    }
  }

  /**
   * Joins every holder's listener interface, including the ongoing quest adapter's, so one
   * implementation can serve all sections.
   */
  interface Listeners :
    LanguageChangeCardViewHolder.Listener,
    LevelUpBannerCardViewHolder.ClickListener,
    CompleteProfileCardViewHolder.ClickListener,
    ItemQuestReminderViewHolder.ClickListener,
    ItemDiscoverProgramsViewHolder.ClickListener,
    PremiumEventViewHolder.ClickListener,
    FeatureBannerViewHolder.ClickListener,
    OnboardingVideoCardViewHolder.ClickListener,
    QuestWelcomeCardItemViewHolder.ClickListener,
    TodayOnGoingQuestAdapter.ClickListener,
    RecommendedMeditationsViewHolder.ClickListener,
    OutcomeQuestsViewHolder.ClickListeners,
    MLRecommendationViewHolder.ClickListeners,
    TakeQuizViewHolder.ClickListener

  /**
   * Update the order of items in [TodayAdapter].
   *
   * @param order - The order of items each of them is labeled with [TodayItem.Type].
   */
  @WorkerThread
  @Synchronized
  fun updateOrder(order: Set<TodayItem.Type>) {
    // released in onCurrentListChanged once the submitted list is applied
    runBlocking { mutex.lock() }

    typesOrder = order

    val currentItems = currentList.toMutableList()
    // This only drops items whose type is missing from the new order. The remaining items keep
    // their current positions until the next updateSections reorders them.
    currentItems.removeAll { todayItem -> !typesOrder.contains(todayItem.type) }

    submitList(currentItems)
  }

  /**
   * Hides the given [type] from the adapter.
   *
   * @param type - To hide.
   */
  @WorkerThread
  suspend fun hideSection(type: TodayItem.Type) {
    // An item with show false removes any existing item of that type and adds nothing back.
    updateSections(listOf(TodayItem(type, show = false)))
  }

  /**
   * Updates the given [section] inside the adapter.
   *
   * @param section - To update.
   */
  @WorkerThread
  suspend fun updateSection(section: TodayItem?) {
    // A null section returns before the mutex is locked, so no list is submitted.
    if (section == null) return

    updateSections(listOf(section))
  }

  /**
   * Updates the given [sections] inside the adapter.
   *
   * @param sections - To update.
   */
  @WorkerThread
  suspend fun updateSections(sections: List<TodayItem>) {
    // released in onCurrentListChanged once the submitted list is applied
    mutex.lock()

    // Works on a copy of the applied list. The mutex locked above keeps another rebuild from
    // reading the list before this one is applied.
    val currentList = currentList.toMutableList()

    // Each section replaces every existing item of its type, or only removes them when show is
    // false.
    sections.forEach { item ->
      currentList.removeAll { todayItem -> todayItem.type == item.type }
      if (item.show) currentList.add(item)
    }

    // Keyed by tag, so if two items share a tag, only the last one is kept.
    val currentListMapped = currentList.associateBy { it.type.tag }

    // keep list order to specific order
    val newCurrentList = typesOrder.mapNotNull { type -> currentListMapped[type.tag] }

    // For example, with order LEVEL_UP then MEDITATIONS and a list holding MEDITATIONS, adding
    // LEVEL_UP gives MEDITATIONS, LEVEL_UP before mapping and LEVEL_UP, MEDITATIONS after it. With
    // an empty order, an empty list is submitted.
    submitList(newCurrentList)
  }

  /**
   * Called once a submitted list has been applied, which lets the next waiting updateSections or
   * updateOrder take the mutex.
   */
  override fun onCurrentListChanged(
    previousList: MutableList<TodayItem>,
    currentList: MutableList<TodayItem>,
  ) {
    // Only unlock when held, since unlocking an unlocked Mutex throws.
    with(mutex) { if (isLocked) unlock() }
  }
}
