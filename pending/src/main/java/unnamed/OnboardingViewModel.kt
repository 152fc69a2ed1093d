/*
 * Holds the onboarding goals screen state in a StateFlow, starting with no goals and the signed-in
 * user's first name. On creation it loads the goal list on the IO dispatcher, marks every goal
 * unselected and replaces the goals in one update. Later calls to updateState change only the
 * fields they pass.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
  loginModule: LoginModule,
  override val analytics: AnalyticsHelper,
  private val repository: EveOnboardingRepository,
  ioDispatcher: IoDispatcher
) : ViewModel(), EveOnboardingEvents {

  private val uiState = MutableStateFlow(
    EveOnboardingGoalsUiState(
      emptyList(),
      false,
      loginModule.getUser()?.firstName ?: "",
      ""
    )
  )

  val stateFlow = uiState.asStateFlow()

  init {
    viewModelScope.launch(ioDispatcher) {
      val result = repository.getGoalList()
      val updatedGoals = when (result) {
        is DataResult.Success ->
          result.data.map { goal -> Goal(goal = goal, selected = false) }

        is DataResult.NetworkError, is DataResult.EmptySuccess -> emptyList()
      }

      uiState.update { it.copy(goals = updatedGoals, isLoading = false) }
    }
  }

  /**
   * A null argument keeps the current value, so neither field can be cleared to null here.
   */
  fun updateState(firstName: String? = null, showUpdateConfirmation: Boolean? = null) =
    uiState.update { currentUiState ->
      currentUiState.copy(
        firstName = firstName ?: currentUiState.firstName,
        showUpdateConfirmation = showUpdateConfirmation ?: currentUiState.showUpdateConfirmation
      )
    }

  override fun getTabName(): String = stateFlow.value.firstName
}
