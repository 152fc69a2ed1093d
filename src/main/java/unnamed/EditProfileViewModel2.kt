/*
 * Holds the edit-profile form for the logged-in user. Screen state goes out through a StateFlow,
 * and one-off navigation and snackbar events go through LiveData. The form starts from the user's
 * current values, and that first map is kept as a baseline. Each edit is checked against the
 * baseline to decide whether saving is offered. Only the fields that differ are sent when saving.
 * Closing with unsaved edits first asks the user to keep editing or discard.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.obdavex.mva.core.R
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel2 @Inject constructor(
  private val loginModule: LoginModule,
  private val repo: EditProfileRepository,
  override val analytics: AnalyticsHelper,
  private val ioDispatcher: IoDispatcher
) : ViewModel(), CommonAnalyticsEvents {

  /**
   * Events are wrapped in Event so each is handled once. liveData exposes this same mutable
   * object.
   */
  private val profileLiveData = MutableLiveData<Event<EditProfileViewEvent>>()
  val liveData: MutableLiveData<Event<EditProfileViewEvent>> = profileLiveData
  /**
   * The fields map is filled from the logged-in user. If there is no user, text fields start as ""
   * and object fields as null, so an empty form still has a full set of keys to compare against.
   */
  private val stateFlow = MutableStateFlow(
    EditProfileUiState(
      false,
      false,
      false,
      loginModule.getUser().let { user ->
        mapOf(
          FieldType.BIO to (user?.bio ?: ""),
          FieldType.LOCATION to user?.currentCity?.let { currentCity ->
            if (!currentCity.name.isNullOrEmpty()) {
              // A city counts as a location only when its name is non-empty. Otherwise the field
              // starts as null.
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
          FieldType.GENDER to Gender.fromId(user?.gender),
          FieldType.AVATAR to (user?.avatarUrl ?: ""),
          FieldType.INDUSTRY to (user?.industry ?: ""),
          FieldType.PROFESSION to user?.professions?.firstOrNull()?.let { firstProfession ->
            if (!firstProfession.professionDisplayName.isNullOrEmpty()) {
              // Only the first listed profession is placed in the form.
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
      emptyMap<Any, Any>()
    )
  )
  val state: StateFlow<EditProfileUiState> = stateFlow.asStateFlow()

  init {
    trackScreenView("edit_profile")
  }

  /**
   * This must stay below stateFlow, because Kotlin runs property initializers in order. Later
   * edits never change this baseline, since each edit builds a new map with plus.
   */
  private val initialFields = stateFlow.value.fields

  /**
   * Saving is offered once any field differs from the values the screen opened with.
   */
  fun updateField(type: FieldType, value: Any?) {
    stateFlow.update { state ->
      val fields = state.fields + (type to value)
      // Map equality is checked key by key. For example, changing bio from "a" to "ab" and back to
      // "a" turns canSave off again.
      state.copy(fields = fields, canSave = fields != initialFields)
    }
  }

  /**
   * With unsaved changes the discard dialog is shown first; otherwise the screen goes back.
   */
  fun close() {
    if (stateFlow.value.canSave) {
      stateFlow.update { it.copy(showDiscardDialog = true) }
    } else {
      profileLiveData.value = Event(NavigateBack)
    }
  }

  fun discardChanges() {
    stateFlow.update { it.copy(showDiscardDialog = false) }
    profileLiveData.value = Event(NavigateBack)
  }

  fun keepEditing() {
    stateFlow.update { it.copy(showDiscardDialog = false) }
  }

  /**
   * Sends only the fields that changed. A failed call shows the common error and keeps the form.
   */
  fun save() {
    // Keeps only the entries whose value differs from the baseline.
    val changed = stateFlow.value.fields.filter { (type, value) -> initialFields[type] != value }
    // A changed field is always sent as text. A changed null becomes "" through orEmpty, and an
    // unchanged field is left Absent so it is not sent.
    fun text(type: FieldType): Optional<String?> =
      if (type in changed) Optional.present(changed[type]?.toString().orEmpty()) else Optional.Absent
    val input = UpdateProfileInput(
      firstName = text(FieldType.FIRST_NAME),
      lastName = text(FieldType.LAST_NAME),
      bio = text(FieldType.BIO),
      website = text(FieldType.WEBSITE),
      industry = text(FieldType.INDUSTRY),
      instagram = text(FieldType.INSTAGRAM),
      twitter = text(FieldType.TWITTER),
      facebook = text(FieldType.FACEBOOK),
      linkedIn = text(FieldType.LINKEDIN),
      avatarUrl = text(FieldType.AVATAR),
      gender = if (FieldType.GENDER in changed) Optional.present((changed[FieldType.GENDER] as? Gender)?.id) else Optional.Absent,
      currentCityId = if (FieldType.LOCATION in changed) Optional.present((changed[FieldType.LOCATION] as? Location)?.id?.toString()) else Optional.Absent,
      professions = if (FieldType.PROFESSION in changed) Optional.present(listOfNotNull((changed[FieldType.PROFESSION] as? Profession)?.id?.toString())) else Optional.Absent,
      dateOfBirth = if (FieldType.DOB in changed) Optional.present((changed[FieldType.DOB] as? LocalDate)?.toString()) else Optional.Absent,
      spokenLanguagesIds = if (FieldType.LANGUAGES in changed) {
        // A cleared language list is sent as an empty list. Languages without an id are skipped.
        Optional.present((changed[FieldType.LANGUAGES] as? List<*>).orEmpty().filterIsInstance<LanguageModel>().mapNotNull { it.id?.toString() })
      } else {
        Optional.Absent
      }
    )
    // Loading is set before the coroutine starts, so the screen shows it straight away.
    stateFlow.update { it.copy(loading = true) }
    viewModelScope.launch(ioDispatcher) {
      try {
        val details = repo.updateUserProfile(input, null)
        // postValue is used because this runs on the IO dispatcher, not the main thread.
        profileLiveData.postValue(Event(ProfileUpdated(details)))
      } catch (e: Exception) {
        // Cancellation is rethrown so that clearing the view model is not reported as a failed
        // save.
        if (e is kotlinx.coroutines.CancellationException) throw e
        profileLiveData.postValue(Event(ShowSnackbar(R.string.error_common)))
      } finally {
        // Loading is reset after success, failure and cancellation alike.
        stateFlow.update { it.copy(loading = false) }
      }
    }
  }
}
