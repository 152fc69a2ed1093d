/*
 * Shows the quests of one store category as a list with three rows: a header, a language filter
 * row, and either a placeholder or the quests. onCreate reads the category from the arguments.
 * onViewCreated then restores the saved language filter, attaches the adapter, starts loading
 * through the view model and observes its result. Changing the filter saves it, loads again and
 * can pass the change on to the other category pages. Tapping a quest opens its details and logs
 * an analytics event.
 */
package com.obdavex.mva.categories.presentation.view.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import categoriesactivity.QuestCategoriesCallbacks
import categoryadapter.CategoryHeaderItem
import categoryadapter.CategoryItem
import categoryadapter.LangFilterItem
import categoryadapter.LanguageFilterListener
import categoryadapter.PlaceholderItem
import categoryadapter.PlaceholderType
import categoryadapter.QuestCategoryAdapter
import categoryadapter.QuestsItem
import categoryfragment.QuestCategoryCallbacks
import categoryviewmodel.QuestCategoryViewModel
import categoryviewmodel.QuestCategoryViewModelFactory
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.getCurrentUILanguage
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.discovertab.model.CategoryQuestModel
import com.obdavex.mva.quests.discovertab.presentation.view.model.LangFilterModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.QuestCategoryBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import questdetails.startQuestDetails
import questlist.QuestClickListener
import questutils.questStatus
import remoteconfig.RemoteConfigHelper
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl

@AndroidEntryPoint
class QuestCategoryFragment : Hilt_QuestCategoryFragment(), LanguageFilterListener, QuestClickListener {

  private var _binding: QuestCategoryBinding? = null
  /**
   * Throws if used before onCreateView or after onDestroyView, while _binding is null.
   */
  private val binding get() = _binding!!
  /**
   * Holds the quests of the last successful result, or an empty list otherwise; onQuestClick looks
   * up tapped positions in it.
   */
  private var quests: List<CategoryQuestModel> = emptyList()
  /**
   * Stays empty until setLangFilter or onLanguageFilterChange sets it, and is passed to both loads
   * as it stands.
   */
  private var langFilterCode: String = ""
  var callbacks: QuestCategoryCallbacks? = null
  @Inject lateinit var loginModule: LoginModule
  @Inject lateinit var analyticsHelper: AnalyticsHelper
  @Inject lateinit var amplitudeHelper: AmplitudeHelper
  @Inject lateinit var remoteConfig: RemoteConfigHelper
  /**
   * Built again on each read, so each render uses the current filter code and reads the remote
   * config list again.
   */
  private val langFilterModel: LangFilterModel
    get() {
      val languages = remoteConfig.getString("profile_languages")
      return LangFilterModel(
        langFilterCode = langFilterCode,
        uiLangMatchFilterLang = uiLangMatchesFilterLang(),
        languageList = FirebaseHelper.getStringsFromString(languages).toMutableList()
      )
    }

  /**
   * Set in onCreate from the arguments; reading it earlier throws.
   */
  lateinit var category: StoreCategory

  @Inject lateinit var viewModelFactory: QuestCategoryViewModelFactory

  /**
   * Owned by this fragment, so it outlives the fragment's view and each category page has its own
   * instance.
   */
  private val viewModel: QuestCategoryViewModel by viewModels(
    { this },
    { viewModelFactory }
  )

  /**
   * Lazy because category is only set in onCreate; the same adapter is reused when the view is
   * created again.
   */
  private val adapter: QuestCategoryAdapter by lazy {
    QuestCategoryAdapter(category, this)
  }

  companion object {
    @JvmStatic
    fun newInstance(category: StoreCategory): QuestCategoryFragment {
      return QuestCategoryFragment().apply {
        arguments = Bundle().apply { putParcelable("quest_category", category) }
      }
    }
  }

  /**
   * If the stored value, or the user's language used as its fallback, is empty, the return leaves
   * setLangFilter and the earlier code stays.
   */
  private fun setLangFilter() {
    val lang = loginModule.getUser()?.lang
    langFilterCode = PreferenceManager.getString("discover_lang_filter", lang)
      .ifEmpty { return }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = requireArguments()
    // API 33 and later use the typed lookup; older versions use the deprecated untyped one.
    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
      BundleCompat.getParcelable(bundle, "quest_category", StoreCategory::class.java)
    } else {
      @Suppress("DEPRECATION")
      bundle.getParcelable<Parcelable>("quest_category")
    }
    // Throws if the argument is missing or is not a StoreCategory.
    category = parcelable!! as StoreCategory
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = QuestCategoryBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The filter must be restored before fetchData so the first load uses the saved language.
    setLangFilter()
    setupViews()
    fetchData()
    observeViewModel()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment outlives its view, so the binding is dropped to stop it holding the destroyed
    // views.
    _binding = null
  }

  private fun setupViews() {
    binding.recyclerView.adapter = adapter
  }

  override fun onLanguageFilterChange(langCode: String, notify: Boolean) {
    // Stops repeat work, and it also ends the fan-out: this page gets the call again from the loop
    // below but returns here.
    if (langFilterCode == langCode) {
      return
    }
    langFilterCode = langCode
    PreferenceManager.putString("discover_lang_filter", langFilterCode)
    fetchData()

    if (notify) {
      // Passes the new filter on to the other category pages of the pager
      callbacks?.let {
        // Throws if the callbacks are not QuestCategoriesCallbacks. Pages are looked up by the "f"
        // plus index tag that the pager gives its fragments. Pages not yet created give null and
        // are skipped; they read the saved preference in setLangFilter when created.
        val categoriesActivity = (it as QuestCategoriesCallbacks).activity
        categoriesActivity.categories.forEachIndexed { index, _ ->
          val fragment = categoriesActivity.adapter.activity.supportFragmentManager
            .findFragmentByTag("f$index") as? QuestCategoryFragment
          fragment?.onLanguageFilterChange(langCode = langCode, notify = false)
        }
      }
    }
  }

  private fun observeViewModel() {
    // Loading shows the loading placeholder. Success with quests shows the list. An error or an
    // empty success gives an empty list, so the header count is 0 and the empty placeholder shows.
    viewModel.result.observe(viewLifecycleOwner) { result ->
      val isLoading = result is MVResult.Loading
      quests = if (result is MVResult.Success) {
        result.data
      } else {
        emptyList()
      }

      adapter.items = listOf<CategoryItem>(
        CategoryHeaderItem(adapter.category, quests.size),
        LangFilterItem(langFilterModel),
        when {
          isLoading -> PlaceholderItem(PlaceholderType.LOADING_QUESTS)
          quests.isEmpty() -> PlaceholderItem(PlaceholderType.EMPTY_QUESTS)
          else -> QuestsItem(quests)
        }
      )
    }
  }

  private fun fetchData() {
    val viewModel = viewModel
    val categoryId = category.id
    val languageCode = langFilterCode
    // Set to Loading first so the observer shows the loading placeholder at once. Both loads then
    // run at the same time in the view model's scope, so they continue if the view is destroyed.
    viewModel.result.value = MVResult.Loading()
    viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.exceptionHandler) {
      viewModel.loadQuests(languageCode, categoryId)
    }
    viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.exceptionHandler) {
      viewModel.loadCategory(languageCode, categoryId)
    }
  }

  private fun uiLangMatchesFilterLang(): Boolean {
    // Gives false when there is no context, since a non-null string never equals null.
    return langFilterCode.equals(context?.getCurrentUILanguage(), ignoreCase = true)
  }

  override fun onQuestClick(position: Int) {
    // Positions outside the current list are ignored.
    val quest = quests.getOrNull(position) ?: return
    // Without an activity no screen opens, but the click is still logged.
    activity?.let { QuestDetailsNewActivity.startQuestDetails(it, quest.id) }
    trackQuestClicked(quest = quest, position = position)
  }

  private fun trackQuestClicked(quest: CategoryQuestModel, position: Int) {
    val questCardStatus = quest.enrolledAt.questStatus(quest.isCompleted)
    // Throws if the injected helper is another implementation.
    val tracker = (analyticsHelper as AnalyticsHelperImpl).tracker()
    val params = HashMap<String, Any>()
    params["quest_id"] = quest.id.toString()
    params["quest_name"] = quest.name
    params["quest_owned"] = quest.owned
    params["sub_tab"] = category.name.orEmpty()
    params["card_position"] = position.inc() // Position based on index which starts at zero
    params["quest_card_status"] = questCardStatus
    params["quest_language"] = quest.language.orEmpty()
    tracker.logEvent("category_quest_card_clicked", params)
  }
}
