/*
 * Assembles the Today screen from sections, each kept as a MutableLiveData<TodayItem> that starts
 * with only its type. Every section is registered as a source of one MediatorLiveData, so
 * whichever section is updated last becomes its value. Section contents are written through
 * postItem. updateProfile and refreshSection start coroutines on ioDispatcher with errorHandler,
 * handing this view model as TodayItemsHost to updateProfileSections or refreshSectionByTag.
 * Profile-driven items are built by buildUpdateProfileItem and buildQuestReminderItem from
 * profileDetails and feature flags, and observeTodayData is launched from init after all eight
 * sections are registered.
 */
package com.obdavex.mva.today.presentation.viewmodel

import analytics.SearchContentView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.events.data.repository.PremiumEventRepositoryImpl
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.onramp.data.repository.OnRampRepositoryImpl
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.data.repository.QuestsRepositoryImpl
import com.obdavex.mva.shorts.data.repository.ShortsRepository
import com.obdavex.mva.shorts.data.repository.ShortsRepositoryImpl
import com.obdavex.mva.today.data.repository.FeatureBannerRepository
import com.obdavex.mva.today.data.repository.FeatureBannerRepositoryImpl
import com.obdavex.mva.today.data.repository.TodayRepository
import com.obdavex.mva.today.data.repository.TodayRepositoryImpl
import com.obdavex.mva.today.domain.model.TodayItem
import com.obdavex.mva.today.domain.model.TodayItem.Type.FEATURED_BANNER
import com.obdavex.mva.today.domain.model.TodayItem.Type.LIVE_EVENTS
import com.obdavex.mva.today.domain.model.TodayItem.Type.MEDITATIONS
import com.obdavex.mva.today.domain.model.TodayItem.Type.ML_QUESTS
import com.obdavex.mva.today.domain.model.TodayItem.Type.ONGOING_QUEST
import com.obdavex.mva.today.domain.model.TodayItem.Type.ONRAMP_OUTCOMES
import com.obdavex.mva.today.domain.model.TodayItem.Type.QUEST_REMINDER
import com.obdavex.mva.today.domain.model.TodayItem.Type.SHORTS
import com.obdavex.mva.today.domain.model.TodayItem.Type.UPDATE_PROFILE
import com.obdavex.mva.today.domain.model.TodayItem.Type.WELCOME_CARDS
import config.RemoteConfig
import featureflags.FeatureFlags
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import profile.ProfileRepository
import profile.ProfileRepositoryImpl
import reminder.QuestReminderStore
import todayhost.TodayItemsHost
import userdata.UserDataStore
import userdata.UserDataStoreImpl
import userprofile.getProfileLevel

public class TodayViewModel(
  private val ioDispatcher: CoroutineDispatcher,
  todayRepository: TodayRepositoryImpl,
  profileRepository: ProfileRepositoryImpl,
  premiumEventRepository: PremiumEventRepositoryImpl,
  featureBannerRepository: FeatureBannerRepositoryImpl,
  questsRepository: QuestsRepositoryImpl,
  userDataStore: UserDataStoreImpl,
  onRampRepository: OnRampRepositoryImpl,
  shortsRepository: ShortsRepositoryImpl,
  private val featureFlags: FeatureFlags,
  private val remoteConfig: RemoteConfig,
  private val analytics: SearchContentView
) : ViewModel(), TodayItemsHost {
  private val todayRepository: TodayRepository = todayRepository

  private val profileRepository: ProfileRepository = profileRepository

  private val premiumEventRepository: PremiumEventRepository = premiumEventRepository

  private val featureBannerRepository: FeatureBannerRepository = featureBannerRepository

  private val questsRepository: QuestsRepository = questsRepository

  private val userDataStore: UserDataStore = userDataStore

  private val onRampRepository: OnRampRepository = onRampRepository

  private val shortsRepository: ShortsRepository = shortsRepository

  /**
   * Mirrors the most recently changed section registered with observeSection; it holds a single
   * item, not the whole list.
   */
  private val _profileItem: MediatorLiveData<TodayItem> = MediatorLiveData()

  private val _burstItems: MutableLiveData<TodayItem> = MutableLiveData()

  private val _eventsItem: MutableLiveData<TodayItem> = MutableLiveData()

  /**
   * Each section starts with its type and no data, which postItem relies on because it builds
   * updates from the current value.
   */
  private val liveEventsItem: MutableLiveData<TodayItem> = MutableLiveData(TodayItem(LIVE_EVENTS))

  private val featuredBannerItem: MutableLiveData<TodayItem> =
      MutableLiveData(TodayItem(FEATURED_BANNER))

  private val welcomeCardsItem: MutableLiveData<TodayItem> = MutableLiveData(TodayItem(WELCOME_CARDS))

  private val ongoingQuestItem: MutableLiveData<TodayItem> = MutableLiveData(TodayItem(ONGOING_QUEST))

  private val meditationsItem: MutableLiveData<TodayItem> = MutableLiveData(TodayItem(MEDITATIONS))

  private val onRampOutcomesItem: MutableLiveData<TodayItem> =
      MutableLiveData(TodayItem(ONRAMP_OUTCOMES))

  private val mlQuestsItem: MutableLiveData<TodayItem> =
      MutableLiveData(TodayItem(ML_QUESTS))

  private val shortsItem: MutableLiveData<TodayItem> =
      MutableLiveData(TodayItem(SHORTS))

  /**
   * Exposes the same mutable instance as the private backing field, so outside code can also set
   * it.
   */
  public val burstItems: MutableLiveData<TodayItem> = _burstItems

  public val eventsItem: MutableLiveData<TodayItem> = _eventsItem

  /**
   * Last profile accepted by updateProfile; buildQuestReminderItem reads its level from here.
   */
  public var profileDetails: MVUserProfileDetails? = null

  override fun getAnalytics(): SearchContentView = analytics

  override fun getRemoteConfig(): RemoteConfig = remoteConfig

  /**
   * Returns null when the shorts section has no value or its data is not a List; element types are
   * not checked.
   */
  override fun getShortsItems(): List<Object?>? =
      shortsItem.value?.data as? List<Object?>

  public fun observeSection(data: MutableLiveData<TodayItem>) {
    // Each call adds another source; adding the same LiveData again with a new lambda makes
    // addSource throw.
    _profileItem.addSource(data) { _profileItem.value = it }
  }

  public fun postItem(
    data: MutableLiveData<TodayItem>,
    value: Object?,
    isLoad: Boolean,
    type: TodayItem.Type?
  ) {
    // If the section has no current value, null is posted instead of a new item; a null type keeps
    // the section's existing type.
    val updatedItem = data.value?.let {
        TodayItem(type ?: it.type, value, isLoad)
      }
    // postValue lets background coroutines write sections; several quick posts may collapse to the
    // last one.
    data.postValue(updatedItem)
  }

  public fun updateProfile(profile: MVUserProfileDetails?, onlyIsPremium: Boolean) {
    // Refreshes only when level, meta tags, empty fields or preferences differ from the stored
    // profile, or when onlyIsPremium forces it; an equal profile is ignored.
    if (profileDetails.getProfileLevel() != profile.getProfileLevel() ||
        profileDetails?.getMetaTags() != profile?.getMetaTags() ||
        profileDetails?.getEmptyProfileFields() != profile?.getEmptyProfileFields() ||
        profileDetails?.getPreferences() != profile?.getPreferences() || onlyIsPremium) {
      // Stored before launching, so code running in the coroutine reads the new profile through
      // profileDetails.
      profileDetails = profile
      viewModelScope.launch(ioDispatcher + errorHandler()) {
        updateProfileSections(
          todayAnalyticsHost = this@TodayViewModel
        )
      }
    }
  }

  public fun buildUpdateProfileItem(profile: MVUserProfileDetails?): TodayItem {
    val emptyProfileFields = profile?.getEmptyProfileFields() ?: emptyList()
    // The prompt shows only with a non-null profile, the completion flag on, at least one empty
    // field and prompts enabled in preferences; missing preferences count as disabled.
    val showCompletionPrompt = profile != null &&
        featureFlags.isEnabled("flag_today_profile_completion_prompt") &&
        !profile.getEmptyProfileFields().isNullOrEmpty() &&
        profile.getPreferences()?.isProfilePromptEnabled()?:false
    // Header example: empty fields [a, b] give a, [a, b, c] give an empty string, and no empty
    // fields give null.
    val headerMessage = if (emptyProfileFields.size >= 3) "" else emptyProfileFields.firstOrNull()
    return TodayItem(UPDATE_PROFILE, headerMessage, showCompletionPrompt)
  }

  public fun buildQuestReminderItem(): TodayItem {
    val isFeatureEnabled = featureFlags.isEnabled("flag_enable_quest_reminder")
    val isReminderInDb = QuestReminderStore.isReminderSaved()
    // The reminder is enabled only when the flag is on, no reminder is saved yet and the profile
    // level is above 1.
    val isReminderEnabled =
        isFeatureEnabled && !isReminderInDb && profileDetails.getProfileLevel() > 1
    return TodayItem(QUEST_REMINDER, Any(), isReminderEnabled)
  }

  public fun refreshSection(tag: String) {
    // Runs on ioDispatcher in viewModelScope with errorHandler, so the refresh is cancelled
    // together with the view model.
    viewModelScope.launch(ioDispatcher + errorHandler()) {
      refreshSectionByTag(this@TodayViewModel, tag)
    }
  }

  init {
    observeSection(liveEventsItem)
    observeSection(featuredBannerItem)
    observeSection(welcomeCardsItem)
    observeSection(ongoingQuestItem)
    observeSection(meditationsItem)
    observeSection(onRampOutcomesItem)
    observeSection(mlQuestsItem)
    observeSection(shortsItem)
    // Launched after every section is registered and bound to viewModelScope.
    viewModelScope.launch(ioDispatcher + errorHandler()) { observeTodayData()
      }
  }
}
