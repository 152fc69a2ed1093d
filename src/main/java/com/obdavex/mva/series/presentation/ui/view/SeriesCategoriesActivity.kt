/*
 * Shows a channel's categories as tabs over a view pager. onCreate reads the channel and category
 * from the intent extras, hands them to the view model factory and starts the category load. It
 * then fills the pager once the view model reports success. The pager starts with an empty
 * adapter. When data arrives it gets the loaded list with an "all categories" entry placed first,
 * and the tab layout follows the pager.
 */
package com.obdavex.mva.series.presentation.ui.view

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.R
import com.obdavex.mva.common.Status
import com.obdavex.mva.database.entities.channel.ChannelCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.mva.databinding.ActivityChannelCategoriesBinding as ActivitySeriesCategoriesBinding
import com.obdavex.mva.series.presentation.ui.adapter.CategoriesPagerAdapter as SeriesCategoryPagerAdapter
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory

// The channel categories layout's views under the names this screen uses.
private val ActivitySeriesCategoriesBinding.toolbar get() = categoriesToolbar
private val ActivitySeriesCategoriesBinding.tabLayout get() = categoriesTabLayout
private val ActivitySeriesCategoriesBinding.viewPager get() = categoriesViewpager

@AndroidEntryPoint
class SeriesCategoriesActivity : Hilt_SeriesCategoriesActivity() {

  @Inject
  lateinit var viewModelFactory: SeriesCategoriesViewModelFactory

  private lateinit var viewModel: SeriesCategoriesViewModel
  /**
   * Stays -1 only when the intent has no extras, which makes the later currentItem 0, the "all
   * categories" tab.
   */
  private var selectedPosition = -1
  private lateinit var viewPagerAdapter: SeriesCategoryPagerAdapter
  private lateinit var binding: ActivitySeriesCategoriesBinding

  private var title: String? = null

  private var channelId = 0L

  private var categoryId = 0

  private var channelName = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivitySeriesCategoriesBinding.inflate(layoutInflater)
    setContentView(binding.root)

    intent.extras?.let {
      channelId = it.getLong("NOTIFICATION_CHANNEL_ID", 0)
      // CHANNEL_TITLE is read twice: once as the channel name passed to the adapter, and once as
      // the nullable toolbar title.
      channelName = it.getString("CHANNEL_TITLE", "")
      categoryId = it.getInt("CATEGORY_ID", 0)
      selectedPosition = it.getInt("selected_category_position", 0)
      title = it.getString("CHANNEL_TITLE", "")
    }
    // Both ids must be set on the factory before ViewModelProvider uses it, because the factory
    // creates the view model from them.
    viewModelFactory.categoryId = categoryId
    viewModelFactory.channelId = channelId
    viewModel = ViewModelProvider(this, viewModelFactory)[SeriesCategoriesViewModel::class.java]
    // Start the view model's loading job
    viewModel.getCategoriesList()

    setupToolBar()

    // The adapter starts with no categories so the pager and tabs can be attached now;
    // loadCategories swaps in the real list.
    viewPagerAdapter = SeriesCategoryPagerAdapter(supportFragmentManager, listOf(), channelId, channelName)
    binding.viewPager.adapter = viewPagerAdapter

    binding.viewPager.offscreenPageLimit = 3

    binding.tabLayout.setupWithViewPager(binding.viewPager)

    loadCategories()
  }

  private fun loadCategories() {
    // Results with any status other than SUCCESS, and successful results with null data, change
    // nothing on screen.
    viewModel.categories.observe(this, Observer { result ->
      if (result.status == Status.SUCCESS) {

        result.data?.toMutableList()?.apply {
          // The synthetic entry at index 0 shifts every loaded category one place right.
          add(0, ChannelCategory(0L, -101, getString(R.string.label_channels_all_categories), 0, ""))

          viewPagerAdapter.categories = this
          if (channelId != 0L) {
            viewPagerAdapter.channelId = channelId
          }
          viewPagerAdapter.notifyDataSetChanged()

          // Raising the limit to the list size keeps every category page alive, replacing the
          // initial limit of 3.
          binding.viewPager.offscreenPageLimit = this.size
          // The +1 makes up for the inserted first tab, so a passed position of 2 selects pager
          // item 3.
          binding.viewPager.currentItem = selectedPosition + 1
        }
      }
    })
  }

  private fun setupToolBar() {
    setSupportActionBar(binding.toolbar)

    // A null or empty title falls back to the default player header string.
    val mTitle = if (!title.isNullOrEmpty()) title else getString(R.string.label_channels_default_player_header)
    supportActionBar?.title = mTitle
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> onBackPressed()
    }

    // This returns true for every item, including ones not handled above, so no item reaches the
    // default handling.
    return true
  }

  companion object {
  }
}
