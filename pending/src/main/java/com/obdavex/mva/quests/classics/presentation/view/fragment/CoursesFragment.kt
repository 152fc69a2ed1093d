/*
 * Shows the classics courses screen: a list of classic courses and collections, optionally
 * followed by standalone courses when the user's level and a remote flag allow them. Dependencies
 * are injected in onCreate; once the view exists, the adapter is built, two view-model streams are
 * observed and content is loaded. Classic results drive the shimmer and decide whether standalone
 * courses are fetched into the list or shown instead in a child fragment. Standalone results fill
 * the adapter or switch to a no-content view. A stored language filter, purchase broadcasts and a
 * returning standalone-list activity each trigger a reload.
 */
package com.obdavex.mva.quests.classics.presentation.view.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.trackLanguageChange
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getCurrentUILanguage
import com.obdavex.mva.core.extensions.getCurrentUILanguageCode
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.databinding.FragmentCoursesBinding
import com.obdavex.mva.quests.classics.academy_courses.presentation.view.AcademyCoursesActivity
import com.obdavex.mva.quests.classics.course_toc.presentation.view.CourseTableOfContentActivity
import com.obdavex.mva.quests.classics.di.DaggerClassicsComponent
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter
import com.obdavex.mva.quests.classics.presentation.viewmodel.CoursesViewModel
import com.obdavex.mva.quests.classics.presentation.viewmodel.CoursesViewModelFactory
import com.obdavex.mva.quests.classics.section_details.SectionGridActivity
import com.obdavex.mva.quests.discover_tab.presentation.view.model.LangFilterModel
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCoursesActivity
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment
import com.obdavex.mva.ui.home.programs.presentation.fragment.BaseProgramsFragment
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import javax.inject.Inject

class CoursesFragment : BaseProgramsFragment(), SeeAllClickListener, CoursesAdapter.ClickListener {
  @Inject lateinit var analyticsHelper: MVAnalyticsHelper
  @Inject lateinit var loginModule: LoginModule
  private lateinit var adapter: CoursesAdapter

  /**
   * Registered as a field so the launcher exists before the fragment is created, as AndroidX
   * requires. Only the standalone "see all" action launches it. On result code 209 the stored
   * language is applied again; any other code is ignored.
   */
  private val activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == 209) {
      // getLastLang is null when the language toggle is off, and then nothing is reloaded.
      val langFilterModel = getLastLang() ?: return@registerForActivityResult
      onLanguageFilterChange(langFilterModel, true)
    }
  }

  private var _binding: FragmentCoursesBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding !!

  @Inject lateinit var viewModelFactory: CoursesViewModelFactory
  /**
   * The viewModels delegate is lazy, so viewModelFactory must be injected before the first access;
   * injection in onCreate ensures this.
   */
  private val viewModel: CoursesViewModel by viewModels { viewModelFactory }
  @Inject lateinit var remoteConfig: FirebaseRemoteConfig

  private fun setUpViews() {
    // Setup recycler view
    adapter = CoursesAdapter(this)
    binding.recyclerView.adapter = adapter

    // Setup swipe to refresh layout
    binding.swipeRefresh.apply {
      this.setOnRefreshListener {
        // When offline, the spinner is stopped at once and no request is made. Otherwise
        // hideLoadingUI clears it after the next successful or failed classics result.
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
          binding.swipeRefresh.isRefreshing = false
          return@setOnRefreshListener
        }
        viewModel.refreshContent(false)
      }
    }
    // Sets the initial filter; this is null when the language toggle is disabled.
    adapter.updateLangFilter(getFilterModel())
  }

  private fun injectDependencies() {
    DaggerClassicsComponent.builder()
        .appComponent((requireContext().applicationContext as MVApplication).mAppComponent)
        .build()
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before any injected field or the view model is touched.
    injectDependencies()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflate the layout for this fragment
    _binding = FragmentCoursesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before the observers are attached, because they read the adapter it creates.
    setUpViews()
    observeCoursesViewModel()
    observeStandAloneCoursesViewModel()
    // Load content
    viewModel.loadContent(false, true)
    requireContext().registerBroadcastReceiver(
      broadcastReceiver,
      "product_purchase_success",
      "membership_subscription_success"
    )
  }

  override fun onClassicCollectionClicked(
    view: View,
    position: Int,
    collection: Academy,
  ) {
    requireContext().let { context ->
      AcademyCoursesActivity.startActivity(context, collection)
    }
  }

  override fun onClassicCourseClicked(
    view: View,
    courseMeta: CourseMeta,
    img: ImageView,
  ) {
    requireContext().let { context ->
      CourseTableOfContentActivity.startActivityWithAnimation(
        context as Activity, courseMeta.academy_id, courseMeta.id, courseMeta, false, img, 0
      )
    }
  }

  private fun observeCoursesViewModel() {
    // A success leads to exactly one hideLoadingUI call: showStandAloneCurses hides loading when
    // standalone courses are allowed, and otherwise the check below does it.
    viewModel.classics.observe(viewLifecycleOwner, { result ->
      when (result) {
        is MVResult.Loading -> showLoadingUI()
        is MVResult.Error.GenericError,
        is MVResult.Error.NetworkError -> hideLoadingUI()
        is MVResult.Success -> {
          adapter.updateClassics(result.data)
          // Passes whether any classics came back, which decides between inline standalone courses
          // and the full standalone fragment.
          showStandAloneCurses(!result.data.empty)
          if (!canShowStandAloneCourses()) {
            hideLoadingUI()
          }
        }
      }
    })
  }

  private fun observeStandAloneCoursesViewModel() {
    // An empty result and both error kinds clear any standalone items before showing the
    // no-content view, so stale cards are not left in the list.
    viewModel.standAloneCourses.observe(viewLifecycleOwner) { result ->
      when (result) {
        is MVResult.Success -> adapter.updateStandAloneCourses(result.data)
        is MVResult.Empty,
        is MVResult.Error.GenericError -> {
          adapter.updateStandAloneCourses(emptyList())
          showErrorUI()
        }
        is MVResult.Error.NetworkError -> {
          adapter.updateStandAloneCourses(emptyList())
          showErrorUI()
        }
      }
    }
  }

  override fun <T : Enum<T>> onSeeAllClicked(type: Enum<T>) {
    // Guards against launching activities after the fragment is no longer usable.
    if (!checkIfAlive(this)) return
    when (type) {
      CoursesAdapter.Type.STAND_ALONE_COURSES -> {
        val intent = StandAloneCoursesActivity.getIntent(requireContext())
        // Launched for a result so a language change made there can be applied on return.
        activityResult.launch(intent)
      }
      CoursesAdapter.Type.CLASSIC_COURSES     -> {
        // The two classic sections open the same grid screen, differing only in the integer
        // argument and the title string.
        SectionGridActivity.startActivity(
          requireContext(),
          1,
          0,
          CustomClassUtils.getString(requireContext(), R.string.classics_courses_section_title)
        )
      }
      CoursesAdapter.Type.CLASSIC_COLLECTIONS -> {
        SectionGridActivity.startActivity(
          requireContext(),
          2,
          0,
          CustomClassUtils.getString(requireContext(), R.string.classics_collection_section_title)
        )
      }
    }
  }

  override fun onStandAloneCourseClicked(model: StandAloneCourseViewObject) {
    // Does nothing when the fragment is detached from its activity, so neither the screen nor the
    // click event is emitted.
    activity?.let {
      StandAloneCourseConsumptionActivity.startActivity(it, model.id)
      viewModel.emitCourseCardClick(
        model.id,
        model.title,
        model.type,
        model.productId
      )
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment, which can outlive its view, keeps no reference to a
    // destroyed view.
    _binding = null
  }

  /**
   * Show state where we display 'no content' image
   */
  private fun showErrorUI() {
    binding.noContentView.setNoContentViewType(102)
    binding.noContentView.setIconImageId(R.drawable.ic_ico_programs_checked)
    binding.noContentView.setErrorTitleText(
      CustomClassUtils.getString(requireContext(), R.string.programs_no_courses_title)
    )
    binding.noContentView.setErrorDescriptionText(
      CustomClassUtils.getString(requireContext(), R.string.programs_no_courses_desc)
    )
    binding.noContentView.actionTextView.gone()
  }

  /**
   * This will hide the recycler view contents and display the shimmer layout and start the shimmer animation.
   * Meant to be run before fetching the data showing that we are loading.
   */
  private fun showLoadingUI() {
    binding.recyclerView.gone()
    binding.shimmerLayout.shimmerViewContainer.show()
    binding.shimmerLayout.shimmerViewContainer.startShimmer()
  }

  /**
   * This will stop the shimmer animation and reverse visibilities of the recycler view and shimmer layout.
   * Meant to be run when [observeCoursesViewModel] succeeds.
   */
  private fun hideLoadingUI() {
    binding.recyclerView.show()
    binding.swipeRefresh.isRefreshing = false
    binding.shimmerLayout.shimmerViewContainer.hide()
    binding.shimmerLayout.shimmerViewContainer.stopShimmer()
  }

  /**
   * Worked example: no user gives level 0 and returns false; level 1 returns false; level 2 or
   * higher returns whatever the remote flag holds. The level must therefore be at least 2.
   */
  private fun canShowStandAloneCourses(): Boolean {
    val user = loginModule.getUser()
    val level = user?.userLevel?.level ?: 0

    // If the user does not have a level assigned
    // or is not of level 1+ then we should not query for standalone courses
    if (level <= 1) return false

    // If the level is valid check if the feature flag is set to be displayed
    return remoteConfig.getBoolean("flag_enable_standalone_courses")
  }

  /**
   * Reacts only to the two purchase actions it is registered for in onViewCreated, reloading
   * content with the first argument true; other actions fall through.
   */
  private val broadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(
      context: Context?,
      intent: Intent?,
    ) {
      when (intent?.action) {
        "product_purchase_success",
        "membership_subscription_success" -> {
          viewModel.loadContent(true, true)
        }
      }
    }
  }

  override fun onDestroy() {
    // Uses the nullable context so unregistering is skipped rather than crashing if the fragment
    // is already detached.
    context?.unregisterBroadcastReceiver(broadcastReceiver)
    super.onDestroy()
  }

  override fun onLanguageFilterChange(
    langCode: String,
    notify: Boolean,
  ) {
    // Reads the previous value with no default, so a first-ever selection has nothing to compare
    // against.
    val currentLang = PreferenceManager.getString("courses_lang_filter", null)
    currentLang?.let {
      // Example: a stored "en" and a new "fr" log a change, while no stored value or the same code
      // logs nothing.
      if (it != langCode) analyticsHelper.trackLanguageChange("course", it, langCode)
    }
    PreferenceManager.putString("courses_lang_filter", langCode)
    // Fetches standalone courses for the new language with true as the second argument, unlike the
    // false used during the initial load.
    viewModel.fetchStandAloneCourses(langCode, true)
    adapter.updateLangFilter(getFilterModel())
  }

  private fun getFilterModel(): LangFilterModel? {
    val lastLang = getLastLang() ?: return null
    // Compared without regard to case, so "EN" and "en" count as the current UI language.
    val isCurrentLang = lastLang.equals(context?.getCurrentUILanguage(), ignoreCase = true)
    // The available languages come from the profile_languages remote config string, parsed by
    // FirebaseHelper.
    val allLang = FirebaseHelper.getStringsFromString(remoteConfig.getString("profile_languages"))

    return LangFilterModel(
      lastLang,
      isCurrentLang = isCurrentLang,
      languages = allLang.toList()
    )
  }

  private fun getLastLang(): String? {
    // Language filtering exists only when the remote toggle is on; callers treat null as "no
    // filter".
    if (!FirebaseHelper.showLanguageToggleCourses(remoteConfig)) return null
    // Falls back to the current UI language code when the user has never chosen one.
    return PreferenceManager.getString(
      "courses_lang_filter",
      requireContext().getCurrentUILanguageCode()
    )
  }

  private fun showStandAloneCurses(hasClassic: Boolean) {
    // Returns without hiding the loader; the classics observer does that instead.
    if (!canShowStandAloneCourses()) return

    hideLoadingUI()
    if (hasClassic) {
      // If there are classic courses, then initialize standalone courses data
      viewModel.fetchStandAloneCourses(getLastLang(), false)
    } else {
      // If there are no classic courses, then load the entire standalone courses fragment
      binding.recyclerView.gone()
      // The standalone screen is embedded as a child fragment rather than shown inside the
      // adapter.
      launchStandAloneCoursesFragment()
    }
  }

  private fun launchStandAloneCoursesFragment() {
    if (!checkIfAlive(this)) return

    binding.recyclerView.gone()
    val newFragment = StandAloneCoursesFragment()
    val transaction = childFragmentManager.beginTransaction()
    transaction
        .replace(binding.fragmentContainer.id, newFragment, "javaClass")
        .commitAllowingStateLoss()
  }

  fun openStandAloneCourse(courseId: Int?) {
    // Ignores missing and non-positive ids.
    if (courseId == null || courseId <= 0) return
    // Starts the course 2000 ms later on the root view's handler; the context is checked when the
    // delay ends, so nothing starts if the fragment has been detached by then.
    binding.root.handler.postDelayed({
      context?.let {
        StandAloneCourseConsumptionActivity.startActivity(it, courseId)
      }
    }, 2000)
  }
}
