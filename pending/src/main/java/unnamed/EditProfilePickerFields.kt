/*
 * Builds the profile edit fields for avatar, gender, date of birth, languages, city, industry and
 * profession, which all share one calling pattern. Each field reads its current value through
 * value(FieldType), reports its root position through onPosChanged and writes results back with
 * onValueChange keyed by its own FieldType. A tap hides the keyboard first. It then either sets a
 * rememberSaveable flag that shows a picker dialog on the next recomposition, or launches an
 * activity for a result. The activity-launching fields check context.isConnected() and show a
 * toast when offline, and they pass the raw ActivityResult to onValueChange.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import com.obdavex.profile.model.FieldType
import java.time.LocalDate

@Composable
fun MVGenderPickerDialog(
	gender: Gender?,
	onDismiss: () -> Unit,
	onValueChange: (Gender) -> Unit
) {
	val context = LocalContext.current
	// remember with no keys builds the list once while this dialog stays composed; ids for which
	// Gender.fromId returns null are dropped by mapNotNull.
	val genderItems: List<Gender> = remember {
		context.resources.getStringArray(R.array.genders)
			.mapNotNull { Gender.fromId(it) }
	}

	// Labels come from Gender.toString(), not getDisplayName, so the dialog text can differ from
	// the text ProfileGenderTextField shows in the field.
	MVSingleChoiceAlertDialog(
		title = stringResource(R.string.gender),
		items = genderItems,
		selectedItem = gender,
		onSelected = { onValueChange(it) },
		onDismissRequest = onDismiss,
		itemLabel = { it.toString() }
	)
}

@Composable
fun ProfileAvatarWidget(
	modifier: Modifier,
	hideKeyboard: () -> Unit,
	value: (FieldType) -> Any?,
	onPosChanged: (FieldType, Offset) -> Unit,
	onValueChange: (FieldType, Any?) -> Unit
) {
	val type = FieldType.AVATAR
	val avatarImage = value(type)
	// showAvatarOptions and cameraUri survive activity recreation; photoUri uses plain remember
	// and starts as null again afterwards.
	var showAvatarOptions by rememberSaveable { mutableStateOf(false) }
	var photoUri by remember { mutableStateOf<Uri?>(null) }
	// cameraUri must be saveable because the camera activity can return after this screen was
	// recreated, and the TakePicture callback reads it then.
	var cameraUri by rememberSaveable { mutableStateOf<Uri?>(null) }
	val context = LocalContext.current

	// PickVisualMedia hands back null when the user cancels; the LaunchedEffect below skips null,
	// so a cancel sends nothing.
	val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
		photoUri = uri
	}

	// TakePicture only reports a success flag, so the image location is taken from cameraUri,
	// which was stored before the launch.
	val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
		if (success) {
			photoUri = cameraUri
		}
	}

	// A grant repeats the already-granted camera path: create a uri, store it, launch the camera.
	// A denial does nothing.
	val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
		if (granted) {
			val uri = CommonUtils.getUri(context)
			cameraUri = uri
			cameraLauncher.launch(uri)
		}
	}
	// onGloballyPositioned fires after layout passes, handing the column's offset relative to the
	// root to the caller under FieldType.AVATAR.
	Column(
		modifier = modifier.onGloballyPositioned { coordinates ->
			onPosChanged(type, coordinates.positionInRoot())
		},
		verticalArrangement = Arrangement.spacedBy(
			if (isCompactWidth()) contentPadding else sectionSpacing
		),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		MVAvatar(
			source = avatarImage,
			modifier = Modifier.fillMaxWidth()
		)
		// A blank image value means no photo has been set yet
		MVButton(
			text = stringResource(
				if (avatarImage is String && avatarImage.isBlank()) R.string.add_photo else R.string.edit_profile
			),
			size = ButtonSize.MEDIUM,
			theme = ButtonStyle.SECONDARY,
		) {
			// The keyboard is hidden before the options dialog opens.
			hideKeyboard()
			showAvatarOptions = true
		}
	}
	if (showAvatarOptions) {
		// Both options are passed to context.getString for their labels. Option 2132017433 opens
		// the image-only picker, and any other option takes the camera path.
		MVSingleChoiceAlertDialog(
			title = stringResource(R.string.upload_profile_pic),
			items = listOf(2132017433, 2132017650),
			onDismissRequest = { showAvatarOptions = false },
			onSelected = { option ->
				when {
					option == 2132017433 ->
						photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
					// The when tests the picker option first, so only the second option reaches
					// this CAMERA permission check. Granted goes straight to the camera, otherwise
					// permission is requested.
					ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
						PackageManager.PERMISSION_GRANTED -> {
						val uri = CommonUtils.getUri(context)
						cameraUri = uri
						cameraLauncher.launch(uri)
					}
					else -> permissionLauncher.launch(Manifest.permission.CAMERA)
				}
			},
			itemLabel = { context.getString(it) }
		)
	}
	// The effect is keyed on photoUri, so it only reruns when the uri changes. Picking the same
	// uri again writes an equal value, which does not change the state, so no second onValueChange
	// follows.
	LaunchedEffect(photoUri) {
		photoUri?.let { uri ->
			onValueChange(type, uri)
		}
	}
}

@Composable
fun ProfileGenderTextField(
	hideKeyboard: () -> Unit,
	value: (FieldType) -> Any?,
	highlight: (FieldType) -> Boolean,
	onValueChange: (FieldType, Any?) -> Unit,
	onPosChanged: ((FieldType, Offset) -> Unit)?
) {
	val type = FieldType.GENDER
	val context = LocalContext.current
	var showGenderPicker by rememberSaveable { mutableStateOf(false) }
	// value(type) must yield a Gender or null, because anything else fails the cast; the field
	// shows the gender's localized display name.
	ProfileTextField(
		type = type,
		value = { (value(type) as Gender?)?.getDisplayName(context) },
		placeHolder = 2132018374,
		label = R.string.gender,
		onClick = {
			hideKeyboard()
			showGenderPicker = true
		},
		readOnly = true,
		onPosChanged = onPosChanged,
		highlight = highlight,
		showCharCount = false
	)
	// Selecting a gender only forwards it; showGenderPicker is cleared only through onDismiss.
	if (showGenderPicker) {
		MVGenderPickerDialog(
			gender = value(type) as Gender?,
			onDismiss = { showGenderPicker = false },
			onValueChange = { onValueChange(type, it) }
		)
	}
}

@Composable
fun ProfileDobTextField(
	hideKeyboard: () -> Unit,
	value: (FieldType) -> Any?,
	highlight: (FieldType) -> Boolean,
	onPosChanged: (FieldType, Offset) -> Unit,
	onValueChange: (FieldType, Any?) -> Unit
) {
	val type = FieldType.DOB
	var showDobPicker by rememberSaveable { mutableStateOf(false) }

	// Unlike the gender field, this field is not marked readOnly and passes the raw value from
	// value(type) to ProfileTextField.
	ProfileTextField(
		type = type,
		value = { value(type) },
		placeHolder = 2132017837,
		label = 2132019751,
		onClick = {
			hideKeyboard()
			showDobPicker = true
		},
		top = true,
		onPosChanged = onPosChanged,
		highlight = highlight,
		showCharCount = false
	)

	if (showDobPicker) {
		// Arguments are passed positionally: current date (LocalDate or null), dismiss handler,
		// then the change handler keyed by DOB.
		MVDobPickerDialog(value(type) as LocalDate?, { showDobPicker = false }, { onValueChange(type, it) })
	}
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileLanguagesTextField(
	hideKeyboard: () -> Unit,
	highlight: (FieldType) -> Boolean,
	onPosChanged: (FieldType, Offset) -> Unit,
	value: (FieldType) -> Any?,
	onValueChange: (FieldType, Any?) -> Unit
) {
	val type = FieldType.LANGUAGES
	val context = LocalContext.current
	// The launcher's ActivityResult is forwarded as-is, for the caller to unpack.
	val languageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		onValueChange(type, it)
	}

	// The unchecked cast does not verify element types, so a list holding anything but
	// LanguageModel only fails later, where an element is used.
	@Suppress("UNCHECKED_CAST")
	val selectedLanguages = value(type) as List<LanguageModel>?
	if (!selectedLanguages.isNullOrEmpty()) {
		FlowRow(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					MaterialTheme.colorScheme.fieldBackground(),
					RoundedCornerShape(cornerRadius)
				)
				.padding(contentPadding)
				.testTag(stringResource(R.string.cd_collection_profile_languages)),
			horizontalArrangement = Arrangement.spacedBy(itemSpacing, Alignment.Start),
			verticalArrangement = Arrangement.spacedBy(itemSpacing, Alignment.CenterVertically)
		) {
			selectedLanguages.forEach { language ->
				LanguageWidget(R.string.choose_your_languages, language) {
					// List minus returns a new list without the first equal element. For example,
					// [en, fr] with fr tapped sends [en].
					onValueChange(type, selectedLanguages - language)
				}
			}
			// The trailing chip has no language, so it shows the add label and icon and opens the
			// picker seeded with the current selection.
			LanguageWidget(R.string.choose_your_languages) {
				hideKeyboard()
				if (context.isConnected())
					languageLauncher.launch(context.languageServiceIntent(selectedLanguages))
				else
					context.makeToast(context.getString(R.string.mi_need_internet))
			}
		}
	} else {
		// value always returns null here so only the placeholder shows; selectedLanguages passed
		// to the intent is null or empty on this branch.
		ProfileTextField(
			type = type,
			value = { null },
			placeHolder = R.string.choose_your_languages,
			onClick = {
				hideKeyboard()
				if (context.isConnected())
					languageLauncher.launch(context.languageServiceIntent(selectedLanguages))
				else
					context.makeToast(context.getString(R.string.mi_need_internet))
			},
			readOnly = true,
			top = true,
			onPosChanged = onPosChanged,
			highlight = highlight,
			showCharCount = false
		)
	}
}

/**
 * A null value gives the add chip; a non-null value shows the language's lowercase code with a
 * close icon. langFieldTypeId is used only as the icon's content description.
 */
@Composable
fun LanguageWidget(
	langFieldTypeId: Int,
	value: LanguageModel? = null,
	onAddClick: () -> Unit
) {
	// Lets the small icon button keep its own size instead of the minimum touch target
	CompositionLocalProvider(
		LocalMinimumInteractiveComponentSize provides Dp.Unspecified
	) {
		// The card is disabled with an empty onClick, so only the icon button inside responds to
		// taps.
		Card(
			modifier = Modifier
				.clip(RoundedCornerShape(30.dp))
				.testTag("Language"),
			shape = RoundedCornerShape(30.dp),
			onClick = {},
			enabled = false
		) {
			Row(
				modifier = Modifier.padding(end = 12.dp, start = 12.dp, top = 6.dp, bottom = 6.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				Text(value?.lowercaseCode() ?: stringResource(R.string.add_language_short))
				Spacer(modifier = Modifier.width(8.dp))

				IconButton(
					modifier = Modifier.size(24.dp),
					interactionSource = remember {
						// Each chip remembers its own interaction source, keeping press state
						// separate between chips.
						MutableInteractionSource()
					},
					onClick = onAddClick
				) {
					Icon(
						imageVector = if (value != null) Icons.Rounded.Close
						else Icons.Rounded.Add,
						contentDescription = stringResource(langFieldTypeId),
					)
				}

			}

		}

	}
}

@Composable
fun ProfileCityTextField(
	hideKeyboard: () -> Unit,
	value: (FieldType) -> Any?,
	highlight: (FieldType) -> Boolean,
	onValueChange: (FieldType, Any?) -> Unit,
	onPosChanged: ((FieldType, Offset) -> Unit)?
) {
	val context = LocalContext.current
	val type = FieldType.LOCATION
	// The returned ActivityResult is passed straight to onValueChange under LOCATION.
	val locationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		onValueChange(type, it)
	}

	ProfileTextField(
		type = type,
		value = { value(type) },
		placeHolder = 2132019465,
		label = 2132017659,
		onClick = {
			hideKeyboard()
			if (context.isConnected())
				locationLauncher.launch(context.locationServiceIntent())
			else
				context.makeToast(context.getString(R.string.mi_need_internet))
		},
		readOnly = true,
		top = true,
		highlight = highlight,
		onPosChanged = onPosChanged,
		showCharCount = false
	)

}

@Composable
fun IndustryTextField(
	hideKeyboard: () -> Unit,
	value: (FieldType) -> Any?,
	highlight: (FieldType) -> Boolean,
	onPosChanged: (FieldType, Offset) -> Unit,
	onValueChange: (FieldType, Any?) -> Unit
) {
	val context = LocalContext.current
	val type = FieldType.INDUSTRY
	var showIndustryPicker by rememberSaveable { mutableStateOf(false) }
	// The industry names are read from resources once and remembered; the stored value must be a
	// String or null, to match the selectedItem cast below.
	val industries = remember { context.resources.getStringArray(R.array.industries).toList() }
	ProfileTextField(
		type = type,
		value = { value(type) },
		placeHolder = R.string.industry,
		label = 2132019468,
		onClick = {
			hideKeyboard()
			showIndustryPicker = true
		},
		readOnly = true,
		onPosChanged = onPosChanged,
		highlight = highlight,
		showCharCount = false
	)
	if (showIndustryPicker) {
		// No itemLabel is passed here, unlike the other dialogs in this file, so labelling is left
		// to the dialog's own default.
		MVSingleChoiceAlertDialog(
			title = stringResource(R.string.industry),
			items = industries,
			selectedItem = value(type) as String?,
			onSelected = { onValueChange(type, it) },
			onDismissRequest = { showIndustryPicker = false }
		)
	}
}

@Composable
fun ProfessionTextField(
	hideKeyboard: () -> Unit,
	value: (FieldType) -> Any?,
	highlight: (FieldType) -> Boolean,
	onPosChanged: (FieldType, Offset) -> Unit,
	onValueChange: (FieldType, Any?) -> Unit
) {
	val type = FieldType.PROFESSION
	val context = LocalContext.current
	// As with the city field, the raw ActivityResult goes to onValueChange, here under PROFESSION.
	val professionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		onValueChange(type, it)
	}

	// readOnly is not passed here, so this field uses ProfileTextField's default for it.
	ProfileTextField(
		type = type,
		value = { value(type) },
		placeHolder = 2132019459,
		label = 2132019741,
		onClick = {
			hideKeyboard()
			if (context.isConnected())
				professionLauncher.launch(context.jobTitleServiceIntent())
			else
				context.makeToast(context.getString(R.string.mi_need_internet))
		},
		top = true,
		highlight = highlight,
		onPosChanged = onPosChanged,
		showCharCount = false
	)
}
