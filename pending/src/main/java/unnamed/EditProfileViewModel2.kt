package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.createConcatenatedCityName
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepository
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.profile.editprofile.domain.model.Location
import com.obdavex.mva.profile.editprofile.domain.model.Profession
import com.obdavex.mva.profile.languagesettings.data.domain.mapper.toLanguageModels
import com.obdavex.profile.model.FieldType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Builds its starting state once, from the user that getUser(loginModule) returns at construction;
 * later changes to that user do not reach this state.
 */
@HiltViewModel
class EditProfileViewModel2 @Inject constructor(
  private val loginModule: LoginModule,
  private val repo: EditProfileRepository,
  override val analytics: AnalyticsHelper,
  private val ioDispatcher: IoDispatcher
) : ViewModel(), AnalyticsProvider {

  private val profileLiveData = MutableLiveData<EditProfileUiState>()
  /**
   * Exposes the same MutableLiveData instance as profileLiveData, not a read-only copy.
   */
  val liveData: MutableLiveData<EditProfileUiState> = profileLiveData
  private val stateFlow = MutableStateFlow(
    EditProfileUiState(
      false,
      false,
      false,
      getUser(loginModule).let { user ->
        mapOf(
          FieldType.BIO to (user?.bio ?: ""),
          FieldType.LOCATION to user?.currentCity?.let { currentCity ->
            if (!currentCity.name.isNullOrEmpty()) {
              // The display name joins city, admin division and country; the division and country
              // may be null.
              Location(
                currentCity.id,
                createConcatenatedCityName(
                  currentCity.name,
                  currentCity.adminDivision?.name,
                  currentCity.country?.name
                )
              )
            } else {
              null
            }
          },
          FieldType.WEBSITE to (user?.website ?: ""),
          FieldType.GENDER to Gender.fromValue(user?.gender),
          FieldType.AVATAR to (user?.avatarUrl ?: ""),
          FieldType.INDUSTRY to (user?.industry ?: ""),
          FieldType.PROFESSION to user?.professions?.firstOrNull()?.let { firstProfession ->
            if (!firstProfession.professionDisplayName.isNullOrEmpty()) {
              // Only the first listed profession is kept, and only when it has a display name.
              Profession(firstProfession.professionId, firstProfession.professionDisplayName!!)
            } else {
              null
            }
          },
          FieldType.LAST_NAME to (user?.lastName ?: ""),
          FieldType.DOB to user?.dateOfBirth.let { dateOfBirth ->
            if (!dateOfBirth.isNullOrBlank()) LocalDate.parse(dateOfBirth) else null
          },
          FieldType.FIRST_NAME to (user?.firstName ?: ""),
          FieldType.LANGUAGES to user?.spokenLanguages?.run { toLanguageModels() },
          FieldType.TWITTER to (user?.twitter ?: "").getTrueHandleName("@"),
          FieldType.FACEBOOK to (user?.facebook ?: "").getTrueHandleName("/"),
          FieldType.LINKEDIN to (user?.linkedIn ?: "").getTrueHandleName("/"),
          FieldType.INSTAGRAM to (user?.instagram ?: "").getTrueHandleName("@")
        )
      },
      emptyMap()
    )
  )
  /**
   * Read-only view of stateFlow for observers.
   */
  val state: StateFlow<EditProfileUiState> = stateFlow.asStateFlow()

  init {
    // Runs once for each ViewModel instance, so rotations that keep the instance log no new view.
    trackScreenView("edit_profile")
  }
}
