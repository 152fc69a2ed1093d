/*
 * Shows the favourite lessons list in Compose and routes its clicks. onCreate starts the fetch on
 * the fragment-scoped view model. onCreateView hands that view model and two callbacks to
 * LessonsContent. Item clicks go to the shared navigation handler, which can open the subscribe
 * bottom sheet through the same callback.
 */
package com.obdavex.mva.favourites.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.database.entities.favourites.FavouriteEntity

import dagger.hilt.android.AndroidEntryPoint

import com.obdavex.mva.favourites.FavouriteContentNavigation.handleNavigation as openItem

import javax.inject.Inject

import unnamed.LessonsContent
import com.obdavex.mva.favourites.presentation.view.fragment.FavouriteSubscribeBottomSheet as SubscribeBottomSheet

import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModel
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModelFactory as FavouriteViewModelFactory
import com.obdavex.mva.favourites.presentation.viewmodel.LessonFavouritesViewModel as LessonsViewModel
import com.obdavex.mva.favourites.presentation.viewmodel.LessonFavouritesViewModelFactory as LessonsViewModelFactory

@AndroidEntryPoint
class LessonsFragment : Hilt_LessonsFragment() {

  /**
   * Scoped to this fragment, while allFavouritesViewModel is scoped to the activity and so shared
   * with its other fragments; both delegates are lazy, so the injected factories are read only on
   * first access, after Hilt injection.
   */
  val viewModel: LessonsViewModel by viewModels { viewModelFactory }
  val allFavouritesViewModel: AllFavouritesViewModel by activityViewModels { favouriteViewModelFactory }

  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var viewModelFactory: LessonsViewModelFactory

  @Inject
  lateinit var favViewModelFactory: FavouriteViewModelFactory

  @Inject
  lateinit var favouriteViewModelFactory: FavouriteViewModelFactory

  fun featureFlagEnabledForFavouriteQuest(): Boolean {
    return amplitudeHelper.isFeatureFlagEnabled("transform-mobile-favoriting-quests")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Called here rather than in onCreateView so the fetch runs once per fragment instance, not
    // each time the Compose view is rebuilt.
    viewModel.fetchFavourites(false)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    setContent {
      LessonsContent(
        onLessonItemClicked = ::handleItemClick,
        onSubscribeClick = ::showSubscribeToObdaVexBottomSheet,
        viewModel = viewModel,
      )
    }
  }

  fun handleItemClick(model: FavouriteEntity) {
    val activity = requireContext()
    // The subscribe-sheet opener is passed along so the navigation handler can call it.
    openItem(
      activity,
      model,
      ::showSubscribeToObdaVexBottomSheet,
    )
  }

  private fun showSubscribeToObdaVexBottomSheet() {
    // Does nothing when checkIfAlive returns false.
    if (checkIfAlive()) {
      this.childFragmentManager.apply {
        val userLevel = loginModule.getUserLevel()
        beginTransaction().apply {
          setReorderingAllowed(true)
          add(
            SubscribeBottomSheet().apply {
              arguments = bundleOf("USER_LEVEL" to userLevel)
              // At user level 1 the sheet cannot be dismissed by back or outside taps; the commit
              // below allows state loss, so a sheet added after state is saved may not be
              // restored.
              isCancelable = userLevel != 1
            },
            SubscribeBottomSheet::class.simpleName,
          )
        }.commitAllowingStateLoss()
      }
    }
  }
}
