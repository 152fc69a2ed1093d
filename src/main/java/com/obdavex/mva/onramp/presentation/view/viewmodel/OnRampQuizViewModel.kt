/*
 * Holds the on-ramp quiz screen state: quiz categories, previously saved outcome names, and up to
 * five chosen growth areas with one outcome each. Repository calls run on ioDispatcher, and
 * results are written to LiveData back on mainDispatcher. Selection state lives in the mutable
 * selectedGrowthArea list, and selectedOutcomes reads it. updateGrowthAreaSelection must add an
 * area before updateOutCome can address it by its index in that list.
 */
package com.obdavex.mva.onramp.presentation.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.handleCoroutineException
import com.obdavex.mva.core.extensions.user
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepository
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnRampQuizViewModel(
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher,
  private val repository: OnRampQuizRepository,
  private val loginModule: LoginModule
) : ViewModel() {

  private val _onRampQuizLiveData =
    MutableLiveData<MVResult<List<OnRampQuizModel.Category>>>()
  private val _savedOutcomesLiveData = MutableLiveData<MVResult<List<String>>>()

  val navigateToOutCome = MutableLiveData<Event<Int>>()

  /**
   * Kept in selection order; its indices are the growthAreaPosition values that updateOutCome
   * expects, and within this class only updateGrowthAreaSelection adds or removes entries.
   */
  val selectedGrowthArea = arrayListOf<OnRampQuizModel.GrowthArea>()

  /**
   * To get the list of outCome based on Selection!
   */
  val selectedOutcomes: List<OnRampQuizModel.OutCome>
    get() = selectedGrowthArea
      .map { growthArea ->
        growthArea.outComes.filter {
          it.isSelected
        }
      }.flatten()

  fun getOnRampQuizLiveData(): LiveData<MVResult<List<OnRampQuizModel.Category>>> =
    _onRampQuizLiveData

  val savedOutcomesLiveData: LiveData<MVResult<List<String>>>
    get() = _savedOutcomesLiveData

  /**
   * Failures from fetchCategories reach this handler off the main thread, so it relaunches on
   * mainDispatcher before passing the throwable and the categories LiveData to
   * handleCoroutineException.
   */
  private val categoriesExceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
      viewModelScope.launch(mainDispatcher) {
        throwable.handleCoroutineException(_onRampQuizLiveData)
      }
    }

  fun fetchCategories(showLoading: Boolean = true) {
    // Assigned synchronously, so this must be called on the main thread; passing false keeps the
    // current list shown during a refresh.
    if (showLoading) _onRampQuizLiveData.value = MVResult.Loading()

    viewModelScope.launch(ioDispatcher + categoriesExceptionHandler) {
      val list = repository.fetchCategories()
      withContext(mainDispatcher) {
        // A repository result of zero categories becomes Empty rather than Success.
        if (list.isEmpty()) {
          _onRampQuizLiveData.value = MVResult.Empty(emptyList())
        } else {
          _onRampQuizLiveData.value = MVResult.Success(list)
        }
      }
    }
  }

  fun fetchSavedOutcomes() {
    // Show the outcomes stored on the user profile first, or loading if there are none
    val outcomeNames = loginModule.user?.outcomes?.map { it.name }
    if (outcomeNames.isNullOrEmpty()) {
      _savedOutcomesLiveData.value = MVResult.Loading()
    } else {
      _savedOutcomesLiveData.value = MVResult.Success(outcomeNames)
    }

    // Replace them with the outcomes from the repository; a failure yields an empty list
    viewModelScope.launch(ioDispatcher) {
      // Because a failure yields an empty list, profile names shown first are replaced: profile
      // ["A","B"] plus a throwing repository gives Success(["A","B"]) and then Success([]).
      val selectedOutcomes = runCatching {
        repository.getSelectedOutcomes().map { it.name }
      }.getOrNull()

      withContext(mainDispatcher) {
        _savedOutcomesLiveData.value = MVResult.Success(selectedOutcomes ?: emptyList())
      }
    }
  }

  /**
   * setValue requires the main thread; the Event wrapper carries the position, which defaults to
   * 0.
   */
  fun navigateToNextOutCome(outComePosition: Int = 0) = navigateToOutCome.setValue(Event(outComePosition))

  fun submitOutcomes() {
    viewModelScope.launch(ioDispatcher) {
      // The result and any failure are discarded, and no LiveData is updated.
      runCatching { repository.submitOutcomes() }
    }
  }

  fun updateGrowthAreaSelection(
    categoryId: Int,
    growthArea: OnRampQuizModel.GrowthArea,
    categoryPosition: Int,
    growthAreaPosition: Int,
    onRamQuizCategoryList: ArrayList<OnRampQuizModel.Category>,
    categoryName: String
  ) {
    // At most 5 growth areas are kept. A sixth area marked as selected is not added, and its
    // isSelected flag is cleared.
    if (growthArea.isSelected) {
      if (selectedGrowthArea.size < 5) {
        growthArea.apply {
          this.categoryId = categoryId
          this.categoryName = categoryName
        }
        // The category id and name stamped on the area are later copied onto its outcomes by
        // updateOutCome.
        selectedGrowthArea.add(growthArea)
      } else {
        growthArea.isSelected = false
      }
    } else if (selectedGrowthArea.contains(growthArea)) {
      // Clearing every outcome of the removed area drops them from selectedOutcomes; contains and
      // remove match by equals.
      growthArea.isSelected = false
      growthArea.outComes.forEach { it.isSelected = false }
      selectedGrowthArea.remove(growthArea)
    }

    // Positions are only trusted when they are in range and the ids at them match; otherwise the
    // list and LiveData are left untouched.
    if (categoryPosition in 0 until onRamQuizCategoryList.size &&
      onRamQuizCategoryList[categoryPosition].id == categoryId &&
      growthAreaPosition in 0 until onRamQuizCategoryList[categoryPosition].growthAreas.size &&
      onRamQuizCategoryList[categoryPosition].growthAreas[growthAreaPosition].id == growthArea.id
    ) {
      onRamQuizCategoryList[categoryPosition].growthAreas[growthAreaPosition].isSelected = growthArea.isSelected
      // The same mutable list instance is posted again, now carrying the updated flag, including a
      // flag cleared by the five-area limit.
      _onRampQuizLiveData.value = MVResult.Success(onRamQuizCategoryList)
    }
  }

  fun updateOutCome(outComes: OnRampQuizModel.OutCome, growthAreaPosition: Int) {
    // A position outside selectedGrowthArea is ignored.
    if (growthAreaPosition !in 0 until selectedGrowthArea.size) return
    selectedGrowthArea[growthAreaPosition].outComes.forEach {
      // Only the matching outcome stays selected: for outcomes with ids 1, 2 and 3 and a chosen id
      // of 2, only id 2 is true. Every outcome also receives the area's category and growth area
      // details.
      it.isSelected = it.id == outComes.id
      it.categoryId = selectedGrowthArea[growthAreaPosition].categoryId
      it.categoryName = selectedGrowthArea[growthAreaPosition].categoryName
      it.growthAreaId = selectedGrowthArea[growthAreaPosition].id
      it.growthAreaName = selectedGrowthArea[growthAreaPosition].name
    }
  }
}
