/*
 * Shows store categories as swipeable tabs, one pager page per category. onCreate inflates the
 * layout, connects the pager adapter and tab titles, starts loading categories for the current UI
 * language, and then observes resultLiveData. A Loading result shows the shimmer placeholder. A
 * Success result stores the list, fills the adapter and shows the tabs and pager. If the intent
 * asked for a category, that page is selected first and the page-change callback is registered
 * only after that, so the callback never receives the initial jump.
 */
package com.obdavex.mva.categories.presentation.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayoutMediator
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.getCurrentUILanguage
import com.obdavex.mva.database.entities.category.StoreCategory
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityQuestCategoriesBinding
import search.SearchNavigator
import questcategories.CategoryFragmentLifecycleCallbacks
import questcategories.FragmentCallbacks
import questcategories.PageChangeCallback
import adapters.CategoriesPagerAdapter
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import viewmodel.QuestCategoriesViewModel
import viewmodel.QuestCategoriesViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestCategoriesActivity : Hilt_QuestCategoriesActivity() {

    @Inject
    lateinit var viewModelFactory: QuestCategoriesViewModelFactory

    private val viewModel: QuestCategoriesViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
    private lateinit var binding: ActivityQuestCategoriesBinding

    val adapter by lazy {
        CategoriesPagerAdapter(this)
    }

    var categories: List<StoreCategory> = emptyList()

    /**
     * Long.MIN_VALUE marks that no category was requested. It is reset once the requested page is
     * selected, so later Success results do not jump again.
     */
    private var categoryId: Long = Long.MIN_VALUE

    private var dataFetched = false

    private val onPageChangeCallback = PageChangeCallback(this)

    private val fragmentLifecycleCallbacks: CategoryFragmentLifecycleCallbacks = CategoryFragmentLifecycleCallbacks(this)

    val fragmentCallbacks = FragmentCallbacks(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQuestCategoriesBinding.inflate(layoutInflater)
        // When the extra is absent, getLongExtra returns the sentinel, so the pager opens on its
        // first page.
        categoryId = intent.getLongExtra("quest_category_id", categoryId)
        setContentView(binding.root)
        setupViews()
        fetchData()
        observeViewModel()
    }

    private fun fetchData() {
        val languageCode = getCurrentUILanguage()

        // Loading is set synchronously, before either coroutine starts. The observer attached in
        // observeViewModel then receives it as the latest value once the activity is active.
        viewModel.resultLiveData.value = MVResult.Loading()
        // Loading and refreshing are launched as two separate coroutines, so neither waits for the
        // other to finish.
        viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.exceptionHandler) {
            viewModel.loadCategories(languageCode)
        }
        viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.exceptionHandler) {
            viewModel.refreshCategories(languageCode)
        }
    }

    private fun observeViewModel() {
        viewModel.resultLiveData.observe(this) { result ->
            when (result) {
                is MVResult.Loading -> showLoadingUI()
                is MVResult.Success -> showDataUI(result.data as List<StoreCategory>)

                is MVResult.Empty,
                is MVResult.Error.GenericError,
                is MVResult.Error.NetworkError -> showErrorUI()
            }
        }
    }

    // The page change callback is registered only once, after the initial page has been selected.
    private fun registerPageCallback() {
        // Success can arrive more than once, from the local load and from the refresh. This flag
        // keeps the callback from being registered twice.
        if (dataFetched) return
        dataFetched = true
        binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private fun setupViews() {
        binding.viewpager.adapter = adapter
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
        // Tab titles are read from categories by position, so that list must always hold the same
        // items as the adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = categories[position].name
        }
            .attach()
    }

    private fun showDataUI(items: List<StoreCategory>) {
        // categories is assigned before adapter.items, so the tab mediator reads the new names
        // when the adapter change rebuilds the tabs.
        categories = items
        adapter.items = categories
        if (categoryId != Long.MIN_VALUE) {
            // For example, with ids [5, 9, 12] and categoryId 9, the index is 1. With no match,
            // indexOfFirst returns -1.
            val index = categories.indexOfFirst { it.id != null && it.id == categoryId }
            // Posting defers the selection until after the adapter update has been handled, so the
            // target page exists when it is selected.
            binding.viewpager.post {
                binding.viewpager.setCurrentItem(index, false)
                categoryId = Long.MIN_VALUE

                registerPageCallback()
            }
        } else {
            registerPageCallback()
        }

        binding.shimmer.root.isVisible = false
        binding.tabLayout.isVisible = true
        binding.viewpager.isVisible = true
    }

    private fun showErrorUI() {
    }

    private fun showLoadingUI() {
        binding.shimmer.root.isVisible = true
        binding.tabLayout.isVisible = false
        binding.viewpager.isVisible = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.quest_sub_category_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.search -> {
                SearchNavigator.navigate(this, null)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun trackCategoryClick(category: StoreCategory) {
        val map = hashMapOf<String, Any>()
        // The event carries the category id, the category name and a fixed tab value.
        map["category_id"] = category.id.defaultIfNull()
        map["category_name"] = category.name.emptyIfNull()
        map["tab"] = "category"
        (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent("quest_category_clicked", map)
    }

    override fun finish() {
        // Every exit goes through finish, including the home button, so the caller always receives
        // result code 208.
        setResult(208)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both callbacks hold this activity, so they are removed here to release it.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        binding.viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    companion object
}
