/*
 * Lets the signed-in user edit their profile. The form is filled from the user held by LoginModule
 * and edited through dialogs, a date picker and child screens whose answers come back through
 * activity-result launchers. It is then submitted to EditProfileViewModel as a JSONObject plus an
 * optional encoded avatar. The view model's profile LiveData drives the progress bar, the success
 * toast, the broadcasts and closing the screen. FieldToIndicate values passed in the intent colour
 * their rows until each is filled, and Back asks before discarding edits. onCreate must inject
 * before the view model or remote config is touched, and must build the gender maps before the
 * form is filled.
 */
package com.obdavex.mva.profile.edit_profile.presentation.view

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import com.google.android.material.chip.Chip
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment.Companion.FieldToIndicate
import com.obdavex.core.common.CoreLibrarySingleton
import com.obdavex.core.util.ResourceUtils
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.module_profile.utils.DeviceFilePathGetter
import com.obdavex.mva.R
import com.obdavex.mva.age_gender.AgeGenderLogicMapper
import com.obdavex.mva.age_gender.presentation.view.activity.CaptureAgeGenderActivity
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.TimeUtils
import com.obdavex.mva.common.extensions.*
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.*
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.databinding.ActivityUpdateProfileBinding
import com.obdavex.mva.message.util.extensions.*
import com.obdavex.mva.profile.city.presentation.ui.CityActivity
import com.obdavex.mva.profile.edit_profile.di.DaggerEditProfileComponent
import com.obdavex.mva.profile.edit_profile.introdunction_bottom_sheet.IntroductionBottomSheetDialog
import com.obdavex.mva.profile.edit_profile.presentation.viewmodel.EditProfileViewModel
import com.obdavex.mva.profile.edit_profile.presentation.viewmodel.EditProfileViewModelFactory
import com.obdavex.mva.profile.language_settings.data.domain.mapper.*
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel
import com.obdavex.mva.profile.language_settings.presentation.ui.LanguageSearchActivity
import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onTouch
import org.json.JSONObject

class EditProfileActivity : BaseActivityWithNetworkStatus() {

  /**
   * Assigned in onCreate; every helper and result callback reads it, so none of them may run
   * before the layout is inflated.
   */
  lateinit var binding: ActivityUpdateProfileBinding

  @Inject
  lateinit var amplitudeHelper: AmplitudeHelper

  @Inject
  lateinit var editProfileViewModelFactory: EditProfileViewModelFactory

  @Inject
  lateinit var remoteConfig: FirebaseRemoteConfig

  @Inject
  lateinit var loginModule: LoginModule

  /**
   * Non-null only after a photo was taken or picked here; updateProfile encodes it for upload and
   * gotUnsavedChanges treats it as an unsaved change.
   */
  private var profileAvatarBitmap: Bitmap? = null
  /**
   * Shared date state: initView seeds it from the displayed birth date, the date picker opens on
   * it, and dateSetListener writes the picked date back into it.
   */
  private val calendar = Calendar.getInstance()
  /**
   * Set by takePicture to the FileProvider URI handed to the camera; the camera callback only
   * proceeds while it is non-null.
   */
  private var fileURI: Uri? = null
  /**
   * Absolute path of the image to load: set by createImageFile for camera shots, or resolved from
   * the gallery URI, and empty when that resolution fails.
   */
  private var filepath = ""

  /**
   * 0 means nothing was picked on this screen, so updateProfile leaves the key out; the result
   * callbacks overwrite it, with null if the result carries no data.
   */
  private var professionId: Int? = 0
  private var cityId: Int? = 0
  private var selectedSpokenLanguageList: ArrayList<LanguageModel> = arrayListOf()
  /**
   * Set only when the language search returns a list different from the current one;
   * gotUnsavedChanges reads it because languages are not otherwise compared.
   */
  private var isSpokenLanguageAdded: Boolean = false
  /**
   * Read from the intent extras; empty means no highlighting, and non-empty also makes a
   * successful save set result 137.
   */
  private var fieldsToIndicate: Array<FieldToIndicate> = emptyArray()
  private var mvUserProfile: MVUserProfile? = null
  private var triggeredFromScreen: String = ""
  /**
   * Birth date in the API's yyyy-MM-dd form, written only by bindDOB; while empty, updateProfile
   * falls back to the stored profile's date.
   */
  private var userDob: String = ""

  /**
   * Created lazily through the injected factory, so first access must come after
   * injectForDependencies.
   */
  private val editProfileViewModel: EditProfileViewModel by viewModels { editProfileViewModelFactory }

  /**
   * When permission is granted, goes straight to takePicture; when denied, shows a snackbar and
   * nothing else happens.
   */
  private val requestCameraPermission =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        takePicture()
      } else {
        showSnackBar(
          SnackBarType.General,
          -1,
          getString(R.string.error_storage_permission_not_granted)
        )
      }
    }
  /**
   * Same pattern as the camera launcher, but a grant opens the gallery picker.
   */
  private val requestStoragePermission =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        requestForProfileImagePicker()
      } else {
        showSnackBar(
          SnackBarType.General,
          -1,
          getString(R.string.error_storage_permission_not_granted)
        )
      }
    }

  /**
   * The boolean is true when the camera wrote the image; the bitmap is then read from filepath,
   * which createImageFile set, not from the URI.
   */
  private val getCameraImage = registerForActivityResult(ActivityResultContracts.TakePicture()) {
    if (it && fileURI != null) {
      saveProfileImageAsBitmap(filepath)
    }
  }

  /**
   * A null URI means the user left the picker, and then nothing changes; a path that cannot be
   * resolved is passed on as an empty string.
   */
  private val getContent =
    registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
      uri?.let {
        filepath = DeviceFilePathGetter.getPath(this, uri) ?: ""
        saveProfileImageAsBitmap(filepath)
      }
    }

  /**
   * The DatePicker month is zero-based like Calendar.MONTH, so it is stored unchanged. The
   * calendar is updated before any check, so a rejected date is still where the picker reopens.
   */
  private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

    // The age check runs only when the show-age-gender flag is on; otherwise the date is bound
    // with no check.
    val shouldHideAgeAndGender: Boolean = showGender()
    if (shouldHideAgeAndGender) {
      val dob = Calendar.getInstance()
      dob.timeInMillis = System.currentTimeMillis()
      val dobYear = dob.get(Calendar.YEAR)
      // Counts calendar years only, ignoring month and day. A birth year exactly 13 years back
      // gives 13, which is not above 13, so the confirmation dialog appears; 14 years back binds
      // directly.
      val year: Int = dobYear - calendar.get(Calendar.YEAR)
      if (year > 13) {
        bindDOB(calendar)
      } else {
        // Not cancelable. Confirm binds the date, saves at once and opens
        // CaptureAgeGenderActivity. "Edit your age" only closes the dialog, so the displayed date
        // and userDob stay as they were.
        AlertDialog.Builder(
          this, R.style.AlertDialogTheme_Material_Background_White
        )
          .setTitle(getString(R.string.your_age, year))
          .setMessage(getString(R.string.make_sure_your_age))
          .setPositiveButton(getString(R.string.confirm)) { _, _ ->
            bindDOB(calendar)
            // Saves immediately with the confirmed date, but updateProfile still returns early
            // without saving if the website or Instagram check fails.
            updateProfile()
            CaptureAgeGenderActivity.startActivity(this)
          }.setNegativeButton(getString(R.string.edit_your_age))
          { _: DialogInterface, _: Int -> }.setCancelable(false).show()
      }
    } else {
      bindDOB(calendar)
    }
  }

  /**
   * Accepts only result code 136; the id arrives as a Long extra and is narrowed to Int, and
   * absent data leaves cityId null.
   */
  private val activityResultCity = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result: ActivityResult ->
    if (result.resultCode == 136) {
      cityId = result.data?.getLongExtra("INTENT_CITY_ID", 0)?.toInt()
      binding.viewCity.value =
        createConcatenatedCityName(
          result.data?.getStringExtra("INTENT_CITY_NAME"),
          result.data?.getStringExtra("INTENT_CITY_DIVISION"),
          result.data?.getStringExtra("INTENT_CITY_COUNTRY")
        )
    }
  }

  /**
   * Accepts only result code 135, and restyles the row as filled, replacing any required-field
   * colouring set by showFieldIndicator.
   */
  private val activityResultProfession = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result: ActivityResult ->
    if (result.resultCode == 135) {

      binding.viewProfession.text = result.data?.getStringExtra("INTENT_PROF_NAME") ?: ""

      binding.viewProfession.setCompoundDrawablesWithIntrinsicBoundsAsNULL()
      binding.professionRightImageView.show()
      binding.viewProfession.setTextColor(ColorUtils.getColor(this, R.color.potent))
      binding.professionIndicator.setBackgroundColor(
        ColorUtils.getColor(
          this,
          R.color.special_card
        )
      )
      // A missing extra gives 0, which updateProfile treats as "not chosen"; absent result data
      // gives null.
      professionId = result.data?.getLongExtra("INTENT_PROF_ID", 0)?.toInt()
    }
  }

  /**
   * Accepts only result code 1303; a missing list becomes empty. Lists are compared with equals,
   * so returning the same selection changes nothing and does not mark the form dirty.
   */
  private val activityLanguageSearch = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result: ActivityResult ->
    if (result.resultCode == 1303) {
      val spokenLanguageList: ArrayList<LanguageModel> =
        result.data?.getParcelableArrayListExtra<LanguageModel>("INTENT_SPOKEN_LANGUAGE_LIST") ?: arrayListOf()
      if (spokenLanguageList != selectedSpokenLanguageList) {
        selectedSpokenLanguageList = spokenLanguageList
        isSpokenLanguageAdded = true
        showSelectedSpokenLanguage(spokenLanguageList)
        // Re-evaluates the highlights against the new list, for example clearing the LANGUAGE
        // highlight once at least one language is chosen.
        showIndicationForRequiredFields()
      }
    }
  }

  /**
   * Order matters: inject, inflate, set up the toolbar, build the gender maps, read the extras,
   * then fill the form, highlight, wire the views and observe.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    injectForDependencies()
    binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupActionBar()
    getGenderMap()
    intent.extras?.run {

      if (this.containsKey("INTENT_FIELDS_TO_INDICATE")) {
        // Cast to the same array type that the companion startActivity stores as Serializable.
        fieldsToIndicate = this.getSerializable("INTENT_FIELDS_TO_INDICATE") as Array<FieldToIndicate>
      }

      triggeredFromScreen = this.getString("INTENT_TRIGGERED_FROM", "")

      // False when the key is absent, so the bottom sheet appears only when a caller sets it
      // explicitly.
      if (this.getBoolean("show_introduction_dialog")) {
        showIntroductionBottomSheetDialog()
      }
    }

    // With no stored user the form stays empty and onBackPressed skips the unsaved-changes check.
    mvUserProfile = loginModule.getUser()
    mvUserProfile?.let { updateProfileUI(it) }

    // Runs after updateProfileUI so that fields already filled from the profile return null from
    // showFieldIndicator and stay uncoloured.
    showIndicationForRequiredFields()
    initView()
    observeViewModel()
    checkKeyboardVisibility()
  }

  /**
   * Finishes only when nothing changed; otherwise the discard dialog decides. The slide transition
   * is requested in both cases.
   */
  override fun onBackPressed() {
    mvUserProfile?.let { if (gotUnsavedChanges(it)) showAlertDialog() else super.onBackPressed() }
      ?: super.onBackPressed()
    overridePendingTransition(
      android.R.anim.slide_in_left,
      R.anim.slide_out_right
    )
  }

  /**
   * Keeps two forms of one date: the display text uses "d MMM y" in Locale.US (abbreviated English
   * month) and userDob uses yyyy-MM-dd (two-digit month) for the API.
   */
  private fun bindDOB(calendar: Calendar) {
    val displayFormat: DateFormat = SimpleDateFormat("d MMM y", Locale.US)
    val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    userDob = apiFormat.format(calendar.time)
    binding.viewDateOfBirth.value = displayFormat.format(calendar.time)
  }

  /**
   * The listener runs on every layout pass. With a root height of 2000 px and a visible frame
   * ending at 1200, the gap of 800 exceeds 300 (15%), so the save button hides; a gap of 50 shows
   * it again.
   */
  private fun checkKeyboardVisibility() {
    binding.updateProfileRootView.viewTreeObserver.addOnGlobalLayoutListener {
      val r = Rect()
      binding.updateProfileRootView.getWindowVisibleDisplayFrame(r)
      val screenHeight: Int = binding.updateProfileRootView.rootView.height

      val keypadHeight = screenHeight - r.bottom
      if (keypadHeight > screenHeight * 0.15) {
        binding.saveDetailsButton.visibility = View.GONE
      } else {
        binding.saveDetailsButton.visibility = View.VISIBLE
      }
    }
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.updateProfileToolbar)
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
    actionBar?.setDisplayShowHomeEnabled(true)
    actionBar?.title = getString(R.string.edit_profile)
    binding.updateProfileToolbar.navigationIconColor(
      this,
      R.color.potent
    )
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    val inflater = menuInflater
    inflater.inflate(R.menu.preference_menu, menu)
    return true
  }

  /**
   * The save item goes through the same path as the save button; home routes through onBackPressed
   * so the unsaved-changes check also applies.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_save -> {
        updateProfile()
        true
      }
      android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Pairs gender_keys with gender_values by position; zip stops at the shorter array. Keys are
   * what the gender row shows, values are what updateProfile sends, and the inverse map turns a
   * stored value back into a shown key.
   */
  private fun getGenderMap() {
    val genderKey = resources.getStringArray(R.array.gender_keys)
    val genderValue = resources.getStringArray(R.array.gender_values)
    val genderMap = HashMap(genderKey.zip(genderValue).toMap())
    editProfileViewModel.setGenderMap(genderMap)
    val reversedGenderMap = genderMap.inverseMap()
    editProfileViewModel.setReversedGenderMap(reversedGenderMap)
  }

  /**
   * The chosen index is kept in a local variable and reported only when OK is pressed; Cancel
   * calls negativeButtonClicked, and the dialog cannot be dismissed any other way.
   */
  private fun showListDialog(
    title: String,
    arrayResourceId: Int = 0,
    defaultValue: String = "",
    positiveButtonClicked: (item: Int) -> Unit = { },
    negativeButtonClicked: () -> Unit = { }
  ) {

    // An empty current value preselects the first item.
    var currentIndexValue = if (defaultValue.isEmpty()) 0 else getIndexArray(
      defaultValue,
      arrayResourceId
    )
    android.app.AlertDialog
      .Builder(this, R.style.AlertDialogTheme_Material_Background_White)
      .setTitle(title)
      .setSingleChoiceItems(
        arrayResourceId,
        currentIndexValue
      ) { _, index -> currentIndexValue = index }
      .setPositiveButton(getString(R.string.dialog_action_ok)) { _, _ -> positiveButtonClicked(currentIndexValue) }
      .setNegativeButton(getString(R.string.dialog_action_cancel)) { _, _ -> negativeButtonClicked() }
      .setCancelable(false)
      .show()
  }

  /**
   * A value not in the array gives -1, which is raised to 0, so the first item is preselected
   * instead.
   */
  private fun getIndexArray(value: String, arrayResourceId: Int): Int {
    return resources.getStringArray(arrayResourceId)
      .indexOfFirst { it == value }
      .coerceAtLeast(0)
  }

  private fun initView() {
    binding.btnUploadPhoto.setOnClickListener {
      selectImage()
    }

    binding.viewCity.setOnClickListener {
      val intent = Intent(
        this,
        CityActivity::class.java
      )
      activityResultCity.launch(intent)
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    binding.viewProfession.setOnClickListener {
      val intent = Intent(
        this,
        ProfessionActivity::class.java
      )
      activityResultProfession.launch(intent)
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    // Needs updateProfileUI to have filled the birth date first, and parses with the same "d MMM
    // y" pattern that bindDOB displays.
    calendar.time = TimeUtils.getDateFromString(binding.viewDateOfBirth.value, "d MMM y")
    // Hidden rows keep their values, so updateProfile still sends whatever gender they hold.
    binding.viewGender.visibility = if (showGender()) View.VISIBLE else View.GONE
    binding.viewDateOfBirth.setOnClickListener {
      DatePickerDialog(
        this@EditProfileActivity, R.style.calendarTheme, dateSetListener,
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
      ).apply {
        // Stops future dates from being picked.
        datePicker.maxDate = System.currentTimeMillis()
        show()
      }
    }

    binding.viewIndustry.setOnClickListener {
      showListDialog(
        title = getString(R.string.profile_industry),
        arrayResourceId = R.array.pref_industry_list,
        defaultValue = binding.viewIndustry.value.trim(),
        positiveButtonClicked = { index ->
          binding.viewIndustry.value = resources.getStringArray(R.array.pref_industry_list)[index]
        }
      )
    }

    binding.viewGender.setOnClickListener {
      // Picks from gender_keys, so the stored text is always a key of the gender map that
      // updateProfile looks up.
      showListDialog(
        title = getString(R.string.select_gender),
        arrayResourceId = R.array.gender_keys,
        defaultValue = binding.viewGender.value.trim(),
        positiveButtonClicked = { index ->
          binding.viewGender.value = resources.getStringArray(R.array.gender_keys)[index]
        }
      )
    }

    // Lets the bio field scroll inside the surrounding scroll view
    binding.shortBioEditText.onTouch { view, _ ->
      view?.parent?.requestDisallowInterceptTouchEvent(true)
    }

    // Typing any bio text paints the indicator in its normal colour. Clearing it re-runs the
    // required-field check, which recolours the indicator only when BIO is among the fields to
    // indicate.
    binding.shortBioEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
          binding.bioIndication.setBackgroundColor(
            ColorUtils.getColor(
              this@EditProfileActivity,
              R.color.special_card
            )
          )
        } else {
          showIndicationForRequiredFields()
        }
      }
    })

    // Remote-config flags only hide rows; hidden values are still submitted by updateProfile.
    binding.viewCity.visibility =
      if (remoteConfig.getBoolean("should_show_profile_countries")) {
        View.VISIBLE
      } else {
        View.GONE
      }

    binding.viewProfession.visibility =
      if (remoteConfig.getBoolean("should_show_profile_professions")) {
        View.VISIBLE
      } else {
        View.GONE
      }

    binding.viewSpokenLanguage.isVisible =
      remoteConfig.getBoolean("should_show_profile_spoken_languages")

    binding.saveDetailsButton.onClick {
      updateProfile()
    }
    binding.spokenLanguageViewClickLayout.setOnClickListener {
      navigateToLanguageSearch()
    }
  }

  /**
   * Sends the current selection so the search screen opens with it; the answer arrives in
   * activityLanguageSearch.
   */
  private fun navigateToLanguageSearch() {
    val intent = Intent(this, LanguageSearchActivity::class.java)
    intent.putParcelableArrayListExtra("INTENT_SPOKEN_LANGUAGE_LIST", selectedSpokenLanguageList)
    activityLanguageSearch.launch(intent)
  }

  /**
   * Validates website and Instagram first and returns with an error snackbar on failure. Otherwise
   * it builds the JSON payload and hands it to the view model; the result comes back through
   * observeViewModel, not as a return value.
   */
  private fun updateProfile() {
    if (binding.viewWebsite.value.isNotEmpty() && !binding.viewWebsite.value.isValidWebsiteUrl()) {
      showSnackBar(SnackBarType.Error, -1, getString(R.string.invalid_url))
      return
    }

    // Validates only the text after the last "instagram.com"; a bare handle without the domain is
    // validated whole.
    if (binding.viewInstagram.value.isNotEmpty() && !binding.viewInstagram.value.split("instagram.com")
        .last().isValidInstagramUseName()
    ) {
      showSnackBar(SnackBarType.Error, -1, getString(R.string.invalid_instagram))
      return
    }

    val userInput = JSONObject().apply {
      put("firstName", binding.viewFirstName.value)
      put("lastName", binding.viewLastName.value)
      put("industry", binding.viewIndustry.value)
      // Newlines are written as a literal backslash followed by n in the payload.
      put("bio", binding.shortBioEditText.text.toString().replace("\n", "\\n"))
      put("website", binding.viewWebsite.value)
      put("facebook", getFacebook())
      put("twitter", getTwitter())
      put("instagram", getInstagram())
      put("linkedIn", getLinkedIn())
      // Uses a newly picked date when there is one, else the stored profile's date, else an empty
      // string.
      put("dateOfBirth", userDob.ifEmpty { mvUserProfile?.dateOfBirth ?: "" })
      // Translates the shown gender key into its API value; a label not in the map yields null.
      put("gender", editProfileViewModel.getGenderMap()[binding.viewGender.value])
      val professionIdValue = professionId
      // Sends the id whenever it is not 0, so only "never picked on this screen" omits the key.
      if (professionIdValue == null || professionIdValue != 0) {
        put("professions", professionId)
      }
      val cityIdValue = cityId
      if (cityIdValue == null || cityIdValue != 0) {
        put("currentCityId", cityId)
      }
      // Sends an empty array when no language is selected, so the key is always present.
      val selectedSpokenLanguageIdList =
        if (selectedSpokenLanguageList.isNotEmpty()) selectedSpokenLanguageList.toIdList() else emptyList()
      put("spokenLanguagesIds", ArrayList(selectedSpokenLanguageIdList))
    }

    // Stays null when no new avatar was chosen, so the view model gets no image for an unchanged
    // photo.
    var encodedString: String? = null
    profileAvatarBitmap?.let {
      encodedString = editProfileViewModel.getEncodedStringFromBitmap(it)
    }
    editProfileViewModel.updateUserProfile(userInput, encodedString)
  }

  /**
   * Lifecycle-bound observer. Loading shows the progress bar, and every other state hides it.
   * Success stores the returned user, shows a toast, broadcasts and closes the screen.
   */
  private fun observeViewModel() {
    editProfileViewModel.getProfileLiveData().observe(this) { mvResult: MVResult<MVUserProfile> ->
      when (mvResult) {
        is MVResult.Success -> {
          binding.progressBar.gone()
          // Replaces the cached user with the server's copy so later reads see the saved profile.
          loginModule.getUserInfo().user = mvResult.data
          Toast.makeText(
            this@EditProfileActivity,
            getString(R.string.profile_updated),
            Toast.LENGTH_SHORT
          ).show()

          // Only callers that passed fields to indicate receive result 137.
          if (fieldsToIndicate.isNotEmpty()) {
            setResult(137)
          }
          sendBroadcast("viewable profile")
          sendBroadcast("update_profile_info")

          closeActivity()
        }
        is MVResult.Loading -> binding.progressBar.show()
        is MVResult.Empty, is MVResult.Error.GenericError -> {
          binding.progressBar.gone()
          showSnackBar(
            SnackBarType.General,
            -1,
            getString(R.string.error_common)
          )
        }
        is MVResult.Error.NetworkError -> binding.progressBar.gone()
      }
    }
  }

  /**
   * Returns true when any shown field differs from the stored user according to
   * equalAndIgonreCase, when a new avatar exists, or when languages changed. Gender is not
   * compared. The profession counts as unchanged while it shows either the placeholder or the
   * stored value.
   */
  private fun gotUnsavedChanges(user: MVUserProfile): Boolean {
    with(user) {
      return !(equalAndIgonreCase(binding.viewFirstName.value, user.firstName) &&
        equalAndIgonreCase(binding.viewLastName.value, user.lastName) &&
        equalAndIgonreCase(binding.viewIndustry.value, user.industry) &&
        equalAndIgonreCase(binding.shortBioEditText.text.toString(), user.bio) &&
        equalAndIgonreCase(binding.viewWebsite.value, user.website) &&
        equalAndIgonreCase(binding.viewFacebook.value, user.facebook) &&
        equalAndIgonreCase(binding.viewTwitter.value, user.twitter) &&
        equalAndIgonreCase(binding.viewInstagram.value, user.instagram) &&
        equalAndIgonreCase(binding.viewLinkedin.value, user.linkedIn) &&
        equalAndIgonreCase(binding.viewDateOfBirth.value, user.dateOfBirth?.let { AgeGenderLogicMapper.mapToProfileDob(it) }) &&
        equalAndIgonreCase(binding.viewCity.value, user.getCityValue()) &&

        (binding.viewProfession.text == getString(R.string.add_profession) ||
          binding.viewProfession.text == user.getProfessionValue()) &&

        profileAvatarBitmap == null &&
        !isSpokenLanguageAdded)
    }
  }

  /**
   * Writes the stored user into every field and the chip group. It relies on the reversed gender
   * map already being set by getGenderMap.
   */
  private fun updateProfileUI(user: MVUserProfile) {
    with(binding) {
      viewFirstName.value = user.firstName
      viewLastName.value = user.lastName
      viewIndustry.value = user.industry
      shortBioEditText.setText(user.bio)
      viewWebsite.value = user.website
      viewFacebook.value = user.facebook
      viewTwitter.value = user.twitter
      viewLinkedin.value = user.linkedIn
      viewInstagram.value = user.instagram
      viewDateOfBirth.value = user.dateOfBirth?.let { AgeGenderLogicMapper.mapToProfileDob(it) }
      // A stored gender with no matching key leaves the row with a null value.
      viewGender.value = editProfileViewModel.getReversedGenderMap()[user.gender]
      profileImageView.loadUrl(
        user.avatarUrl,
        profileImageView.convertToDrawable(R.drawable.ic_profile_avatar)
      )

      // Left untouched when the user has no current city, so the row keeps its layout default.
      user.currentCity?.let {
        viewCity.value = createConcatenatedCityName(
          it.name.toString(),
          it.adminDivision?.name.toString(),
          it.country?.name.toString()
        )
      }
      // Only the first profession is shown; an empty or null list leaves the placeholder text in
      // place.
      user.professions?.takeIf { it.isNotEmpty() }?.run {
        viewProfession.text = get(0)?.professionDisplayName ?: ""
        viewProfession.setCompoundDrawablesWithIntrinsicBoundsAsNULL()
        professionRightImageView.show()
      }
      // Replaces the selection with the stored languages; the search screen and gotUnsavedChanges
      // compare against this list.
      selectedSpokenLanguageList = user.spokenLanguages.mapToLanguageList() as ArrayList<LanguageModel>
      showSelectedSpokenLanguage(selectedSpokenLanguageList)
    }
  }

  /**
   * Resizes the image at the given path, previews it, and keeps the bitmap for upload by
   * updateProfile.
   */
  private fun saveProfileImageAsBitmap(filePathUri: String) {
    val profileAvatarBitmapPath = MVUtils.resizeBitmapAndSave(filePathUri)
    binding.profileImageView.loadBitmap(profileAvatarBitmapPath)
    this.profileAvatarBitmap = profileAvatarBitmapPath
  }

  /**
   * Devices below API 23 have no runtime permissions, so the camera opens directly.
   */
  private fun dispatchTakePictureIntent() {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
      takePicture()
    else
      requestCameraPermission.launch(Manifest.permission.CAMERA)
  }

  /**
   * Creates an empty JPEG in the app's external pictures folder, with createTempFile adding unique
   * digits after the prefix. If that folder is unavailable the directory is null and the system
   * temp folder is used. Sets filepath as a side effect for the camera callback.
   */
  @Throws(IOException::class)
  private fun createImageFile(): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageFileName = "IMG_" + timeStamp + "_"
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    return File.createTempFile(
      imageFileName, /* prefix */
      ".jpg", /* suffix */
      storageDir /* directory */
    ).apply {
      filepath = absolutePath
    }
  }

  /**
   * Matches the tapped item by its text, so the three labels must stay distinct.
   */
  private fun selectImage() {
    val items: Array<CharSequence> =
      arrayOf(
        getString(R.string.capture_photo),
        getString(R.string.choose_from_gallery),
        getString(R.string.dialog_action_cancel)
      )
    val builder = AlertDialog.Builder(this)
    builder.setTitle(getString(R.string.upload_photo))
    builder.setItems(items) { dialog, item ->
      when {
        items[item] == getString(R.string.capture_photo) -> dispatchTakePictureIntent()
        items[item] == getString(R.string.choose_from_gallery) -> requestImageFromGallery()
        items[item] == getString(R.string.dialog_action_cancel) -> dialog.dismiss()
      }
    }
    builder.setCancelable(false)
    builder.show()
  }

  /**
   * Does nothing when no camera app resolves the intent or when the file cannot be created. The
   * FileProvider authority is the application id plus ".provider" and must match a declared
   * provider.
   */
  private fun takePicture() {
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
      takePictureIntent.resolveActivity(packageManager)?.also {
        val photoFile: File? = try {
          createImageFile()
        } catch (ex: IOException) {
          ex.printStackTrace()
          null
        }
        photoFile?.also {
          val photoURI: Uri = FileProvider.getUriForFile(
            this, CoreLibrarySingleton.getInstance()
              .getApplication_id() + ".provider", it
          )
          fileURI = photoURI
          getCameraImage.launch(photoURI)
        }
      }
    }
  }

  /**
   * Same API 23 split as the camera, using the read-storage permission.
   */
  private fun requestImageFromGallery() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
      requestForProfileImagePicker()
    else
      requestStoragePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
  }

  private fun requestForProfileImagePicker() {
    getContent.launch("image/*")
  }

  /**
   * With no fields to indicate, it only restyles the language arrow. Otherwise it colours each
   * empty field. matchingView ends as the last field's result, and the scroll happens only when
   * exactly one field was requested and it is still empty.
   */
  private fun showIndicationForRequiredFields() {
    if (fieldsToIndicate.isEmpty()) {
      setSpokenLanguageRightArrow()
      return
    }
    val requiredFieldsColor = ColorUtils.getColor(this, R.color.purple_set)
    val requiredFieldsRightArrowDrawable = ResourceUtils.setDrawableColor(
      this, R.drawable.drawable_arrow_right,
      requiredFieldsColor
    )

    var matchingView: View? = null
    fieldsToIndicate.forEach { field ->
      matchingView = showFieldIndicator(field, requiredFieldsColor, requiredFieldsRightArrowDrawable)
    }
    if (fieldsToIndicate.size == 1 && matchingView != null) {
      // Smooth scroll to the only field that needs attention
      binding.scrollView.post {
        // Posted so the scroll runs after layout, when the view's top is known; scrolls over 1000
        // ms.
        binding.scrollView.smoothScrollTo(
          0, matchingView!!.top, 1000
        )
      }
    }
  }

  /**
   * Shows field indication on [FieldToIndicate].
   */
  private fun showFieldIndicator(
    field: FieldToIndicate,
    requiredFieldsColor: Int,
    requiredFieldsRightArrowDrawable: Drawable
  ): View? {
    // Returns the view to scroll to, or null when the field is already filled. Colours are only
    // applied here and never reset, except by the profession result, the bio watcher and
    // setSpokenLanguageRightArrow.
    return when (field) {
      FieldToIndicate.PROFILE_PIC -> {
        // The profile picture is always outlined and returned, whether or not a photo exists.
        binding.profileImageView.strokeWidth = resources.getDimension(R.dimen.padding_2)
        binding.profileImageView
      }

      FieldToIndicate.DOB -> {
        if (binding.viewDateOfBirth.value.isNotEmpty()) return null
        binding.viewDateOfBirth.apply {
          this.setFieldNameEditTextHintColor(requiredFieldsColor)
          this.setFieldNameEditTextDrawableRight(requiredFieldsRightArrowDrawable)
          this.setFieldIndicationViewColor(requiredFieldsColor)
        }
      }

      FieldToIndicate.CITY -> {
        if (binding.viewCity.value.isNotEmpty()) return null
        binding.viewCity.apply {
          setFieldNameEditTextHintColor(requiredFieldsColor)
          setFieldNameEditTextDrawableRight(requiredFieldsRightArrowDrawable)
          setFieldIndicationViewColor(requiredFieldsColor)
        }
      }
      FieldToIndicate.PROFESSION -> {
        // Returns null once the text no longer shows the add-profession placeholder, that is when a
        // profession is set.
        if (binding.viewProfession.text != getString(R.string.add_profession)) return null
        binding.viewProfession.setTextColor(requiredFieldsColor)
        binding.professionIndicator.setBackgroundColor(requiredFieldsColor)
        binding.myProfessionTextView
      }

      // Returns the heading above the bio rather than the edit text itself as the scroll target.
      FieldToIndicate.BIO -> {
        val bio = binding.shortBioEditText.text
        if (!bio.isNullOrEmpty()) return null
        binding.bioIndication.setBackgroundColor(requiredFieldsColor)
        binding.aboutMeTextView
      }

      FieldToIndicate.LANGUAGE -> {
        if (selectedSpokenLanguageList.isNotEmpty()) return null
        binding.spokenLanguageRightImageView.setImageDrawable(requiredFieldsRightArrowDrawable)
        binding.spokenLanguageIndication.setBackgroundColor(requiredFieldsColor)
        binding.viewSpokenLanguage
      }
    }
  }

  /**
   * Neutral styling used when no fields are indicated: the arrow is tinted one colour when
   * languages are selected and another when none are.
   */
  private fun setSpokenLanguageRightArrow() {
    val color = if (selectedSpokenLanguageList.isNotEmpty()) ColorUtils.getColor(this, R.color.potent)
    else ColorUtils.getColor(this, R.color.dim)
    binding.spokenLanguageRightImageView.setImageDrawable(
      ResourceUtils.setDrawableColor(
        this, R.drawable.drawable_arrow_right,
        color
      )
    )
    binding.spokenLanguageIndication.setBackgroundColor(ColorUtils.getColor(this, R.color.special_card))
  }

  /**
   * Not cancelable; the second callback closes the screen without saving, the first does nothing
   * and keeps the form open.
   */
  private fun showAlertDialog() {
    DialogUtil.showDialogWithButtonActions(
      this@EditProfileActivity,
      getString(R.string.editprofile_discard_changes),
      getString(R.string.editprofile_discard_alert),
      getString(R.string.editprofile_button_discard),
      getString(R.string.editprofile_button_keep_editing),
      ResourceUtils.getColor(R.color.purple_set),
      ResourceUtils.getColor(R.color.red_set),
      false,
      { },
      {
        closeActivity()
      }
    )
  }

  /**
   * Shared by a successful save and a confirmed discard, so both leave with the same slide-out
   * transition.
   */
  private fun closeActivity() {
    finish()
    overridePendingTransition(
      android.R.anim.slide_in_left,
      R.anim.slide_out_right
    )
  }

  /**
   * Builds either the "add" chip or a chip for one selected language and appends it to the group.
   */
  private fun addChipView(
    languageModel: LanguageModel? = null,
    isAddView: Boolean = false,
    addChipText: String = "",
    showFieldIndication: Boolean = false
  ) {
    val chipGroup = binding.spokenLanguageChipGroupView
    val chip: Chip = if (isAddView) {
      getAddLanguageChipView(chipGroup, addChipText, showFieldIndication)
    } else {
      getSelectedLanguageChipView(chipGroup, languageModel, null, false)
    }
    chipGroup.addView(chip)
  }

  private fun showIntroductionBottomSheetDialog() {
    IntroductionBottomSheetDialog.newInstance(fieldsToIndicate)
      .show(
        supportFragmentManager,
        "IntroductionsBottomSheetDialog"
      )
  }

  /**
   * Rebuilds the chip group from scratch. An empty list shows one labelled add chip, coloured when
   * LANGUAGE is indicated. Otherwise each language gets a chip plus an unlabelled add chip while
   * fewer than seven are selected.
   */
  private fun showSelectedSpokenLanguage(spokenLanguageList: List<LanguageModel>) {
    binding.spokenLanguageChipGroupView.removeAllViews()
    when (spokenLanguageList.isEmpty()) {
      true -> {
        addChipView(
          isAddView = true,
          addChipText = getString(R.string.add_language),
          showFieldIndication = fieldsToIndicate.contains(FieldToIndicate.LANGUAGE)
        )
      }
      false -> {
        spokenLanguageList.forEach { addChipView(it) }
        // No add chip once seven languages are selected
        if (spokenLanguageList.size < 7)
          addChipView(isAddView = true)
      }
    }
  }

  /**
   * Drives both the gender row's visibility and the age check in dateSetListener.
   */
  private fun showGender(): Boolean {
    return amplitudeHelper.getFeatureFlagVariant("show-age-gender")
  }

  private fun injectForDependencies() {
    DaggerEditProfileComponent.builder()
      .appComponent((application as MVApplication).mAppComponent)
      .build()
      .inject(this)
  }

  /**
   * Each social getter trims the field and completes it with that network's profile prefix when
   * needed.
   */
  private fun getFacebook(): String {
    val facebook = binding.viewFacebook.value.trim()
    return getSocialLink(facebook, "facebook.com", "https://www.facebook.com/")
  }

  private fun getTwitter(): String {
    val twitter = binding.viewTwitter.value.trim()
    return getSocialLink(twitter, "twitter.com", "https://twitter.com/")
  }

  private fun getInstagram(): String {
    val instagram = binding.viewInstagram.value.trim()
    return getSocialLink(instagram, "instagram.com", "https://instagram.com/")
  }

  private fun getLinkedIn(): String {
    val linkedIn = binding.viewLinkedin.value.trim()
    return getSocialLink(linkedIn, "linkedin.com", "https://www.linkedin.com/in/")
  }

  /**
   * Determines if the url contains social domain and any character.
   * If not, append social domain with value.
   */
  private fun getSocialLink(url: String, socialDomain: String, socialProfileDomain: String): String =
    when {
      (!url.contains(socialDomain) && url.isNotEmpty()) -> "$socialProfileDomain$url"
      else -> url
    }

  companion object {

    /**
     * Puts both extras under the same keys onCreate reads; the fields array is stored as
     * Serializable to match the cast there.
     */
    fun startActivity(
      context: Context, fieldsToIndicate: Array<FieldToIndicate> = emptyArray(),
      triggeredFromScreen: String = ""
    ) {
      context.startActivity(
        Intent(
          context,
          EditProfileActivity::class.java
        ).apply {
          putExtra("INTENT_FIELDS_TO_INDICATE", fieldsToIndicate as Serializable)
          putExtra("INTENT_TRIGGERED_FROM", triggeredFromScreen)
        }
      )
    }
  }

}
