/*
 * Lets the signed-in user edit their profile. onCreate fills the form from the login module's
 * stored details, highlights the fields named in the intent extras, builds the language chips and
 * wires the photo, permission and picker launchers. Those launchers, together with bio edits,
 * record changes in shared fields such as hasUnsavedChanges, profileBitmap and dateOfBirth.
 * saveProfile validates the website and Instagram text, builds a UserProfileInput and passes it,
 * with an optional Base64 photo, to the view model. The activity finishes once saveResult leaves
 * the loading state, while onBackPressed compares the form with the original details and asks
 * before discarding any change.
 */
package com.obdavex.mva.profile.editprofile.presentation.view

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import apiutils.optionalOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.R
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import com.obdavex.mva.ui.views.customviews.generic.molecules.MVProfileTextFieldViewB2C
import dagger.hilt.android.AndroidEntryPoint
import databinding.EditProfileBinding
import dates.DateUtils
import dialogs.AlertDialogHelper
import display.DisplayUtils
import editprofile.EditProfileLayoutListener
import editprofile.PictureSourceDialog
import extensions.formatDateOfBirthForUI
import extensions.logException
import graphql.NationalityInput
import graphql.UserProfileInput
import imaging.ImageUtils
import introductions.IntroductionsBottomSheetDialog
import kotlinx.coroutines.launch
import login.LoginModule
import people.FieldToIndicate
import remoteconfig.RemoteConfig
import result.LoadingState
import ui.chip
import ui.createPlaceholder
import ui.getProfession
import ui.isSameValue
import ui.loadImage
import ui.shouldUseMVEditTextChip
import utils.PlaceFormatter
import utils.SnackBarType
import utils.applyThemeTint
import utils.findActivity
import utils.getUserProfileDetails
import utils.makeScrollableInScrollView
import utils.setOnSuspendClickListener
import utils.showSnackBar
import viewmodel.EditProfileViewModel
import viewmodel.EditProfileViewModelFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileActivity : BaseActivity() {
  @Inject
  lateinit var viewModelFactory: EditProfileViewModelFactory

  @Inject
  lateinit var remoteConfig: RemoteConfig

  @Inject
  lateinit var loginModule: LoginModule

  /**
   * Target for the camera capture and the place a gallery pick is stored; null until one of those
   * happens.
   */
  private var photoUri: Uri? = null
  /**
   * Downscaled, rotated camera photo; when non-null, saveProfile uploads it and onBackPressed
   * treats the form as changed.
   */
  private var profileBitmap: Bitmap? = null
  /**
   * Snapshot taken in onCreate that onBackPressed compares the form against; while null, the form
   * always counts as unchanged.
   */
  private var userProfileDetails: MVUserProfileDetails? = null
  /**
   * Nationality is added to the save input only while this is non-null.
   */
  private var selectedCountryId: Int? = null
  private var selectedCityId: Int? = null
  /**
   * Set by successful picker and photo results and by bio edits; while true, leaving the screen
   * asks before discarding.
   */
  private var hasUnsavedChanges = false
  lateinit var binding: EditProfileBinding
  /**
   * Fields to highlight, read from the intent extras; when empty, highlightMissingFields only sets
   * the default language colours.
   */
  private var fieldsToIndicate: Array<FieldToIndicate> = emptyArray()
  /**
   * Server-format date (yyyy-MM-dd once updateDateOfBirth has run), kept apart from the displayed
   * "d MMM y" text; it starts as the raw stored value.
   */
  private var dateOfBirth: String = ""
  /**
   * Entries may be null; saveProfile sends a null entry as id 0.
   */
  private var spokenLanguages: ArrayList<LanguageModel?> = arrayListOf()
  /**
   * Seeded from the displayed date of birth in onCreate and formatted by updateDateOfBirth.
   */
  private val calendar = Calendar.getInstance()
  /**
   * Absolute path recorded by createImageFile; empty until that runs.
   */
  private var currentPhotoPath: String = ""

  /**
   * Created lazily with the injected factory, so its first use in onCreate comes after injection.
   */
  private val viewModel: EditProfileViewModel by viewModels { viewModelFactory }

  /**
   * Starts the capture only when permission is granted; a denial does nothing.
   */
  private val cameraPermissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { isGranted ->
    if (isGranted) {
      takePictureLauncher.launch(photoUri)
    }
  }

  private val galleryPermissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { isGranted ->
    if (isGranted) {
      pickImageLauncher.launch("image/*")
    }
  }

  /**
   * TakePicture writes into photoUri but the image is then read from currentPhotoPath, so both
   * must refer to the same file.
   */
  private val takePictureLauncher = registerForActivityResult(
    ActivityResultContracts.TakePicture()
  ) { success ->
    if (success) {
      loadProfileImage(currentPhotoPath)
      hasUnsavedChanges = true
    }
  }

  /**
   * GetContent gives null when the user backs out; only a real Uri is stored and counted as a
   * change.
   */
  private val pickImageLauncher = registerForActivityResult(
    ActivityResultContracts.GetContent()
  ) { uri ->
    uri?.let {
      photoUri = it
      hasUnsavedChanges = true
    }
  }

  /**
   * Built at field initialisation with this activity and shown from the change-photo button.
   */
  private val pictureSourceDialog = PictureSourceDialog(this)

  /**
   * This and the two picker launchers below only mark the form as changed on RESULT_OK; none of
   * them reads the result data.
   */
  private val profileSearchLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      hasUnsavedChanges = true
    }
  }

  private val cityPickerLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      hasUnsavedChanges = true
    }
  }

  private val countryPickerLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      hasUnsavedChanges = true
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = EditProfileBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Set up the toolbar
    setSupportActionBar(binding.updateProfileToolbar)
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
    actionBar?.setDisplayShowHomeEnabled(true)
    actionBar?.title = getString(R.string.edit_profile_toolbar_title)
    binding.updateProfileToolbar.applyThemeTint(this, R.color.feed_mv_primary)

    // The two arrays are paired by position, so they must list entries in the same order; zip
    // stops at the shorter array and a repeated display name keeps its last code.
    val dbFieldDisplayKeys = resources.getStringArray(R.array.db_mapped_display_names).toList()
    val dbFieldCodeKeys = resources.getStringArray(R.array.db_mapped_codes).toList()

    // Display name -> code, and the reverse lookup used to show stored values
    viewModel.types = HashMap(dbFieldDisplayKeys.zip(dbFieldCodeKeys).toMap())
    // Reverse lookup from stored code to display name, used for gender below; a repeated code
    // keeps the last name.
    viewModel.reverseTypes = HashMap(viewModel.types.map { (key, value) -> Pair(value, key) }
      .toMap())

    // get the updated data from previous activity
    intent.extras?.let { extras ->
      if (extras.containsKey("INTENT_FIELDS_TO_INDICATE")) {
        // Unchecked cast; an extra of another type throws ClassCastException here.
        fieldsToIndicate = extras.getSerializable("INTENT_FIELDS_TO_INDICATE")
          as Array<FieldToIndicate>
      }

      val triggerSource = extras.getString("INTENT_TRIGGERED_FROM", "")

      // The dialog gets the fieldsToIndicate read just above, so that read must come first.
      if (extras.getBoolean("show_introduction_dialog")) {
        val introductionsDialog = IntroductionsBottomSheetDialog()
        introductionsDialog.arguments = bundleOf("fields_to_indicates" to fieldsToIndicate)
        introductionsDialog.show(supportFragmentManager, "IntroductionsBottomSheetDialog")
      }
    }

    // populate fields with user data
    userProfileDetails = loginModule.getUserProfileDetails()
    userProfileDetails?.let { user ->
      binding.viewFirstName.setText(user.firstName)
      binding.viewLastName.setText(user.lastName)
      binding.viewIndustry.setText(user.industry)
      // The bio is filled before its doAfterTextChanged listener is added, so this initial fill
      // does not set hasUnsavedChanges.
      binding.shortBioEditText.setText(user.bio)
      binding.viewWebsite.setText(user.website)
      binding.viewFacebook.setText(user.facebook)
      binding.viewTwitter.setText(user.twitter)
      binding.viewLinkedIn.setText(user.linkedIn)
      binding.viewInstagram.setText(user.instagram)
      binding.viewDateOfBirth.setText(user.dateOfBirth?.formatDateOfBirthForUI())
      dateOfBirth = user.dateOfBirth.orEmpty()
      // A gender code missing from reverseTypes yields null, which leaves the field empty.
      binding.viewGender.setText(viewModel.reverseTypes[user.gender])
      binding.profileImageView.loadImage(
        user.avatarUrl,
        createPlaceholder(R.drawable.choice_feature_unselected_img, binding.profileImageView)
      )

      // The city is shown only when its name is non-empty; a missing admin division or country is
      // passed as an empty string.
      if (user.currentCity?.name.isNullOrEmpty().not()) {
        user.currentCity?.let { city ->
          binding.viewCity.setText(
            PlaceFormatter.getFormattedPlace(
              city.name.toString(),
              city.adminDivision?.name.orEmpty(),
              city.country?.name.orEmpty()
            )
          )
        }
      }
      if (user.professions.isNullOrEmpty().not()) {
        // Only the first profession is shown, and the field's compound drawables are removed.
        binding.viewProfession.text = user.professions?.firstOrNull()?.professionDisplayName.orEmpty()
        binding.viewProfession.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        com.twitter.sdk.android.core.c.t(binding.professionRightImageView)
      }
      // Null entries stay null, so the list keeps the same length as the stored one.
      spokenLanguages = ArrayList(user.spokenLanguages?.map { language ->
        language?.let { LanguageModel(it.name, it.id, it.code) }
      }.orEmpty())
      renderLanguageChips(spokenLanguages)
    }

    // Runs after the fields are filled because it decides what to highlight from their current
    // text.
    highlightMissingFields()

    binding.changePhotoButton.setOnClickListener {
      pictureSourceDialog.show()
    }

    binding.viewCity.setOnClickListener { }

    binding.viewProfession.setOnClickListener { }

    // Parses the displayed text with the same "d MMM y" pattern that updateDateOfBirth writes.
    calendar.time = DateUtils.parseDate(binding.viewDateOfBirth.getText(), "d MMM y")
    // The gender group shows when either feature flag is enabled.
    binding.genderGroup.isVisible = getFeatureFlags().isEnabled(
      "show-age-gender"
    ) || getFeatureFlags().isEnabled(
      "engage-mobile-bring-back-age-gender-optional"
    )

    binding.viewDateOfBirth.setOnClickListener { }

    binding.viewIndustry.setOnClickListener { }

    binding.viewGender.setOnClickListener { }

    binding.shortBioEditText.makeScrollableInScrollView { }

    binding.shortBioEditText.doAfterTextChanged {
      hasUnsavedChanges = true
    }

    // Remote config turns the city, profession and language sections on or off independently.
    binding.viewCity.isVisible = remoteConfig.getBoolean("should_show_profile_countries")
    binding.viewProfession.isVisible = remoteConfig.getBoolean("should_show_profile_professions")
    binding.viewSpokenLanguage.isVisible = remoteConfig.getBoolean("should_show_profile_spoken_languages")

    // saveProfile runs inside the suspend click handler.
    binding.saveDetailsButton.setOnSuspendClickListener {
      saveProfile()
    }

    binding.spokenLanguageLayout.setOnClickListener { }

    // Any state other than LoadingState, success or not, closes the screen; saveProfile sets
    // LoadingState before starting the update.
    viewModel.saveResult.observe(this) { state ->
      when (state) {
        is LoadingState -> Unit
        else -> finish()
      }
    }
    binding.updateProfileContainer.viewTreeObserver.addOnGlobalLayoutListener(
      EditProfileLayoutListener(this)
    )
  }

  /**
   * Example: a calendar at 5 March 1990 stores "1990-03-05" and shows "5 Mar 1990"; Locale.US
   * keeps month names and digits in English whatever the device locale.
   */
  private fun updateDateOfBirth(calendar: Calendar) {
    val simpleDateFormat = SimpleDateFormat("d MMM y", Locale.US)
    val serverSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    dateOfBirth = serverSimpleDateFormat.format(calendar.time).toString()
    binding.viewDateOfBirth.setText(
      simpleDateFormat.format(calendar.time)
    )
  }

  /**
   * createTempFile adds a random part between prefix and suffix, so names stay unique within one
   * second; a null storageDir falls back to the system temp directory.
   */
  @Throws(IOException::class)
  private fun createImageFile(): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
      "IMG_${timeStamp}_",
      ".jpg",
      storageDir
    ).apply {
      currentPhotoPath = absolutePath
    }
  }

  /**
   * Example: "jdoe" with constraint "twitter.com" gets the prefix added; empty input and input
   * that already contains the constraint (case-sensitive) are returned unchanged.
   */
  private fun addUrlPrefix(input: String, constraint: String, prefix: String) = input.run {
    if (!contains(constraint) && isNotEmpty()) {
      "$prefix$this"
    } else {
      this
    }
  }

  /**
   * Two-pass decode: the first pass reads only the dimensions, and the second decodes at a
   * power-of-two sample size that keeps both sides at or above the required size.
   */
  private fun loadProfileImage(filepath: String) {
    val options: BitmapFactory.Options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    // Read only the image bounds
    BitmapFactory.decodeFile(filepath, options)
    val reqWidth = com.bumptech.glide.d_2.R().widthPixels
    val reqHeight = com.bumptech.glide.d_2.R().heightPixels / 2

    // Calculate inSampleSize
    val imageHeight: Int = options.outHeight
    val imageWidth: Int = options.outWidth
    var inSampleSize = 1

    // Example: with reqWidth 1080 and reqHeight 1200, a 4000x3000 image has halves 2000 and 1500;
    // both pass at 1, giving 2, then 750 < 1200 stops the loop, so it decodes at 2000x1500.
    if (imageHeight > reqHeight || imageWidth > reqWidth) {
      val halfHeight: Int = imageHeight / 2
      val halfWidth: Int = imageWidth / 2
      // The inSampleSize is always a power of 2
      while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
        inSampleSize *= 2
      }
    }

    // Decode image again to get the scaled bitmap
    options.inJustDecodeBounds = false
    options.inSampleSize = inSampleSize

    // Decode the bitmap
    var bitmap = BitmapFactory.decodeFile(filepath, options)
    bitmap?.let {
      // Adjust orientation
      val ei = ExifInterface(filepath)
      val orientation = ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED
      )
      bitmap = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> ImageUtils.rotateImage(it, 90)
        ExifInterface.ORIENTATION_ROTATE_180 -> ImageUtils.rotateImage(it, 180)
        ExifInterface.ORIENTATION_ROTATE_270 -> ImageUtils.rotateImage(it, 270)
        else -> it
      }
    }
    val profileImageView = binding.profileImageView
    // The image is shown only when shouldUseMVEditTextChip holds for the activity found from the
    // view; any exception is logged and the bitmap is still stored.
    try {
      if (profileImageView.context.findActivity().shouldUseMVEditTextChip) {
        Glide.with(profileImageView)
          .load(bitmap)
          .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
          .into(profileImageView)
      }
    } catch (e: Exception) {
      logException(e)
    }
    profileBitmap = bitmap
  }

  /**
   * Colours each requested field that is still empty and, when only one field is requested,
   * scrolls to it.
   */
  private fun highlightMissingFields() {
    // Sets both the TextView colours and the view's stored colour and drawable properties, so the
    // view can keep them.
    fun setDrawableAndTextColors(
      view: MVProfileTextFieldViewB2C,
      color: Int,
      drawableEnd: Drawable
    ) {
      val valueTextView = view.valueTextView
      valueTextView.setHintTextColor(color)
      view.hintColor = color
      valueTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
      view.endDrawable = drawableEnd
      view.underlineView.setBackgroundColor(color)
      view.underlineColor = color
    }

    // With nothing requested, the language icon is primary-coloured when languages exist and red
    // otherwise, and the divider is grey.
    if (fieldsToIndicate.isEmpty()) {
      val iconColor = if (spokenLanguages.isNotEmpty()) {
        ContextCompat.getColor(this, R.color.feed_mv_primary)
      } else {
        ContextCompat.getColor(this, R.color.red_1)
      }
      binding.spokenLanguageIcon.setImageDrawable(
        com.bumptech.glide.d_2.x0(this,
          R.drawable.ic_feed_play_card_arrow,
          iconColor
        )
      )
      binding.spokenLanguageDivider.setBackgroundColor(
        ContextCompat.getColor(this, R.color.grey_500)
      )
      return
    }

    val infoTextColor = ContextCompat.getColor(this, R.color.red_300)
    val indicatorDrawable = com.bumptech.glide.d_2.x0(
      this,
      R.drawable.ic_feed_play_card_arrow,
      infoTextColor
    )
    // The view of the last indicated field, or null when that field is already filled
    var lastVisibleView: View? = null
    for (field in fieldsToIndicate) {
      // Throws if the tinted drawable could not be created.
      val drawableEnd = indicatorDrawable!!
      // Each pass overwrites lastVisibleView, so only the last requested field decides the scroll
      // target.
      lastVisibleView = when (field) {
        // The avatar stroke is thickened whether or not an avatar already exists, so this branch
        // never yields null.
        FieldToIndicate.PROFILE_PIC -> {
          binding.profileImageView.strokeWidth =
            resources.getDimension(R.dimen.viewdp2)
          binding.profileImageView
        }

        FieldToIndicate.PROFESSION -> {
          val textViewEditProfileProfessions = binding.viewProfession
          // Once the text no longer shows the professions hint this gives null, so there is
          // nothing to scroll to.
          if (textViewEditProfileProfessions.text != getString(R.string.edit_profile_hint_professions)) {
            null
          } else {
            textViewEditProfileProfessions.setTextColor(infoTextColor)
            binding.professionDivider.setBackgroundColor(infoTextColor)
            binding.jobTitleTextView
          }
        }

        FieldToIndicate.CITY -> {
          if (binding.viewCity.getText().isNotEmpty()) {
            null
          } else {
            setDrawableAndTextColors(binding.viewCity, infoTextColor, drawableEnd)
            binding.viewCity
          }
        }

        FieldToIndicate.BIO -> {
          if (!binding.shortBioEditText.text.isNullOrEmpty()) {
            null
          } else {
            binding.bioDivider.setBackgroundColor(infoTextColor)
            binding.aboutTextView
          }
        }

        FieldToIndicate.LANGUAGE -> {
          if (spokenLanguages.isNotEmpty()) {
            null
          } else {
            binding.spokenLanguageIcon.setImageDrawable(drawableEnd)
            binding.spokenLanguageDivider.setBackgroundColor(infoTextColor)
            binding.viewSpokenLanguage
          }
        }

        FieldToIndicate.DOB -> {
          if (binding.viewDateOfBirth.getText().isNotEmpty()) {
            null
          } else {
            setDrawableAndTextColors(binding.viewDateOfBirth, infoTextColor, drawableEnd)
            binding.viewDateOfBirth
          }
        }
      }
    }
    // Posted so the scroll runs after layout, when the view's top position is known.
    if (fieldsToIndicate.size == 1 && lastVisibleView != null) {
      binding.scrollView.post {
        lastVisibleView?.let { view ->
          binding.scrollView.smoothScrollTo(0, view.top)
        }
      }
    }
  }

  /**
   * Empty list: one add chip with hint text, in red if LANGUAGE is requested. Otherwise one chip
   * per language plus an icon-only add chip while there are fewer than 7; for example, 6 languages
   * give 7 chips and 7 languages give 7 with no add chip.
   */
  private fun renderLanguageChips(languages: ArrayList<LanguageModel?>) {
    binding.spokenLanguageChipGroup.removeAllViews()
    val languageFieldToIndicate = fieldsToIndicate.any { it == FieldToIndicate.LANGUAGE }
    if (languages.isEmpty()) {
      addLanguageChip(
        chipText = getString(R.string.edit_profile_hint_language),
        shouldShowLanguageAdd = true,
        shouldIndicateLanguage = languageFieldToIndicate
      )
    } else {
      languages.forEach { language ->
        addLanguageChip(languageModel = language)
      }

      if (languages.size < 7) {
        addLanguageChip(
          shouldShowLanguageAdd = true,
          chipText = ""
        )
      }
    }
  }

  /**
   * Add chips are built only when shouldUseMVEditTextChip holds; otherwise viewToAdd is null and
   * nothing is added. Language chips come from the chip helper.
   */
  private fun addLanguageChip(
    languageModel: LanguageModel? = null,
    shouldShowLanguageAdd: Boolean = false,
    chipText: String = "",
    shouldIndicateLanguage: Boolean = false
  ) {
    val chipGroup = binding.spokenLanguageChipGroup
    val viewToAdd: Chip? = if (shouldShowLanguageAdd) {
      if (shouldUseMVEditTextChip) {
        val chip = layoutInflater.inflate(
          R.layout.mv_chip_edit_profile_language,
          chipGroup, false
        ) as Chip
        chip.text = chipText
        chip.isChipIconVisible = true
        chip.iconEndPadding = 0f
        // An icon-only chip gets zero text padding and 10dp of padding on each side of its icon.
        if (chipText.isEmpty()) {
          chip.textEndPadding = 0f
          chip.textStartPadding = 0f
          chip.iconStartPadding = DisplayUtils.dpToPx(chip.context, 10f)
          chip.iconEndPadding = DisplayUtils.dpToPx(chip.context, 10f)
        }
        if (chipText.isNotEmpty() && shouldIndicateLanguage) {
          val colorInt = ContextCompat.getColor(chip.context, R.color.red_300)
          chip.setTextColor(colorInt)
          chip.chipIconTint = ColorStateList.valueOf(colorInt)
        }
        chip.isCloseIconVisible = false
        chip
      } else {
        null
      }
    } else {
      chip(
        view = chipGroup,
        languageModel = languageModel
      )
    }
    viewToAdd?.let { chipGroup.addView(it) }
  }

  /**
   * The index tracks the last tapped item and is passed on OK. Because the dialog is not
   * cancelable, only its buttons close it, and the Skip button exists only while the flag is on.
   */
  private fun showSingleChoiceDialog(
    title: String,
    itemsArrayRes: Int = 0,
    selectedItem: String = "",
    onItemSelected: (Int) -> Unit = {},
    onCancel: () -> Unit = {},
    onNeutralClicked: () -> Unit = {}
  ) {
    var selectedIndex = if (selectedItem.isNotEmpty()) {
      // A selectedItem not found in the array (indexOf gives -1) falls back to 0; a non-empty
      // selectedItem requires a real array resource.
      resources.getStringArray(itemsArrayRes).indexOf(selectedItem).coerceAtLeast(0)
    } else {
      0
    }
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
      .setTitle(title)
      .setSingleChoiceItems(itemsArrayRes, selectedIndex) { _, which -> selectedIndex = which }
      .setPositiveButton(getString(R.string.dialog_ok)) { _, _ -> onItemSelected(selectedIndex) }
      .setNegativeButton(getString(R.string.dialog_cancel)) { _, _ -> onCancel() }
      .setCancelable(false)
    if (getFeatureFlags().isEnabled("engage-mobile-bring-back-age-gender-optional")) {
      builder.setNeutralButton(getString(R.string.dialog_skip)) { _, _ -> onNeutralClicked() }
    }
    builder.show()
  }

  /**
   * Each validation failure shows a snackbar and returns before anything is sent, leaving
   * saveResult untouched.
   */
  private fun saveProfile() {

    fun showErrorMessage(message: String) {
      showSnackBar(SnackBarType.ERROR, -1, message)
    }

    val webLength = binding.viewWebsite.getText().length
    if (webLength > 0) {
      val website = binding.viewWebsite.getText()
      // The whole text must match WEB_URL, not just part of it.
      if (!Patterns.WEB_URL.matcher(website).matches()) {
        showErrorMessage(getString(R.string.edit_profile_error_invalid_website_url))
        return
      }
    }
    val instagramLength = binding.viewInstagram.getText().length
    if (instagramLength > 0) {
      // Only the text after "instagram.com", without slashes, is counted, and it must be 3 to 30
      // characters. For example, "jane_doe" has 8 and passes.
      val instagramUsername = binding.viewInstagram.getText().split("instagram.com").last().trim('/')
      // Without the domain, the whole text minus edge slashes is counted; it is not trimmed here,
      // although the saved value is trimmed.
      if (instagramUsername.length !in 3..30) {
        showErrorMessage(getString(R.string.edit_profile_error_invalid_instagram_username))
        return
      }
    }
    // Base64 of the picked photo, if one was chosen
    val filepath: String? = profileBitmap?.let { _ ->
      viewModel.saveResult.value = LoadingState()
      // JPEG quality 20 keeps the upload small, and NO_WRAP leaves no line breaks in the Base64.
      val bitmap = profileBitmap!!
      val byteArrayInputStream = ByteArrayOutputStream()
      bitmap.compress(
        Bitmap.CompressFormat.JPEG,
        20,
        byteArrayInputStream
      )
      val byteArray = byteArrayInputStream.toByteArray()
      Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }
    // Empty gender is sent as ""; any other text is mapped to its code, and text with no code
    // gives null.
    val gender: String = binding.viewGender.getText()
    val countryCode: NationalityInput? = selectedCountryId?.let { NationalityInput(optionalOf(it)) }
    // Every field is sent, empty strings included. Bio newlines become a literal backslash-n, and
    // null languages become id 0.
    val profileInput = UserProfileInput().copy(
      firstName = optionalOf(binding.viewFirstName.getText()),
      lastName = optionalOf(binding.viewLastName.getText()),
      industry = optionalOf(binding.viewIndustry.getText()),
      bio = optionalOf(binding.shortBioEditText.text.toString().replace("\n", "\\n")),
      website = optionalOf(binding.viewWebsite.getText()),
      facebook = optionalOf(
        addUrlPrefix(binding.viewFacebook.getText().trim(), "facebook.com", "https://www.facebook.com/")
      ),
      twitter = optionalOf(
        addUrlPrefix(binding.viewTwitter.getText().trim(), "twitter.com", "https://twitter.com/")
      ),
      instagram = optionalOf(
        addUrlPrefix(binding.viewInstagram.getText().trim(), "instagram.com", "https://instagram.com/")
      ),
      linkedIn = optionalOf(
        addUrlPrefix(binding.viewLinkedIn.getText().trim(), "linkedin.com", "https://www.linkedin.com/in/")
      ),
      dateOfBirth = optionalOf(dateOfBirth),
      gender = optionalOf(if (gender.isEmpty()) "" else viewModel.types[binding.viewGender.getText()]),
      spokenLanguages = optionalOf(spokenLanguages.map { it?.id ?: 0 }.toList())
    )
    // Nationalities and currentCityId are added only when a country or city id was chosen.
    val inputWithNationality = if (countryCode != null) {
      profileInput.copy(nationalities = optionalOf(listOf(countryCode)))
    } else {
      profileInput
    }
    val cityId = selectedCityId
    val params = if (cityId != null) {
      inputWithNationality.copy(currentCityId = optionalOf(cityId))
    } else {
      inputWithNationality
    }
    with(viewModel) {
      saveResult.value = LoadingState()
      // Runs on the view model's ioDispatcher with its exceptionHandler; the outcome comes back
      // through saveResult.
      viewModelScope.launch(ioDispatcher + exceptionHandler) {
        updateProfile(params, filepath)
      }
    }
  }

  override fun onBackPressed() {
    val originalUserData = userProfileDetails

    // The profession counts as unchanged when it shows the add-profession text or the original
    // profession; a new photo or any recorded change marks the form changed.
    val isUnchanged = originalUserData == null || with(binding) {
      isSameValue(viewFirstName.getText(), originalUserData.firstName) &&
          isSameValue(viewLastName.getText(), originalUserData.lastName) &&
          isSameValue(viewIndustry.getText(), originalUserData.industry) &&
          isSameValue(shortBioEditText.text.toString(), originalUserData.bio) &&
          isSameValue(viewWebsite.getText(), originalUserData.website) &&
          isSameValue(viewFacebook.getText(), originalUserData.facebook) &&
          isSameValue(viewTwitter.getText(), originalUserData.twitter) &&
          isSameValue(viewInstagram.getText(), originalUserData.instagram) &&
          isSameValue(viewLinkedIn.getText(), originalUserData.linkedIn) &&
          isSameValue(this@EditProfileActivity.dateOfBirth, originalUserData.dateOfBirth) &&
          isSameValue(viewCity.getText(), PlaceFormatter.getFormattedCurrentCity(
        originalUserData
      )) &&
          (viewProfession.text == getString(R.string.add_profession)
              || viewProfession.text.equals(getProfession(originalUserData))) &&
          profileBitmap == null &&
          !hasUnsavedChanges
    }

    if (isUnchanged) {
      super.onBackPressed()
    } else {
      AlertDialogHelper.showAlertDialog(
        context = this,
        title = getString(R.string.generic_alert_discard_changes_title),
        message = getString(R.string.generic_alert_discard_changes_message),
        yesButtonText = getString(R.string.generic_alert_discard_changes_action_discard),
        noButtonText = getString(R.string.generic_alert_discard_changes_action_keep_editing),
        yesButtonColor = com.bumptech.glide.d_2.O(R.color.red_300),
        noButtonColor = com.bumptech.glide.d_2.O(R.color.grey_600),
        isCancellable = false,
        onNoClicked = {},
        onYesClicked = {
          super.onBackPressed()
        }
      )
    }

    // Runs right after either branch, including when only the discard dialog was shown.
    overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_left)
  }

  public override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_profile_edit, menu)

    return true
  }

  /**
   * Home goes through onBackPressed so the discard check applies, and the save item runs the same
   * validation as the save button.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        true
      }

      R.id.menu_edit_profile_save -> {
        saveProfile()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }
}
