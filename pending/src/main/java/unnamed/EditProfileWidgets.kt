/*
 * Builds the edit-profile screen in Compose. EditProfileScreen turns user callbacks into
 * view-model actions and passes them to EditProfileContent, which collects the UI state, finds
 * which requested fields are still empty, and shows a Scaffold with a top bar, the form, a
 * progress widget and a back handler. FormContent chooses between one scrolling column for compact
 * width and a row with a fixed image column beside a scrolling form column. Both layouts render
 * the same FieldsWidget sections and a save button enabled by uiState.canSave. After composition,
 * a LaunchedEffect passes the empty fields, the scroll state and two shared flags to
 * scrollToField.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.profile.model.FieldType

/**
 * Shows the typed length against a fixed 2000 using the x_of_y string, for example arguments 150
 * and 2000 for a 150-character bio. It aligns to the end of the caller's column through the passed
 * scope, then shifts right by space12 and down by space8. The 2000 here must stay equal to the BIO
 * field's lengthLimit, or the counter and the limit will disagree.
 */
@Composable
private fun CharCounter(
    scope: ColumnScope,
    value: Int,
) {
    Text(
        text = stringResource(R.string.x_of_y, value, 2000),
        modifier =
            with(scope) { Modifier.align(Alignment.End) }.offset(x = Dimens.space12, y = Dimens.space8),
        color = MaterialTheme.colorScheme.getCounterColor(),
        textAlign = TextAlign.End,
        style = TypographyKt2.getCaption3(MaterialTheme.typography),
    )
}

/**
 * Collects the view-model state and lays out the screen around it. onCloseClick drives the top bar
 * close button. onSaveClick drives both the top bar save button and the form's main button.
 * onCancelClick reaches FormContent as onSave, and from there the image widget and the field
 * groups' onFieldsClick.
 */
@Composable
fun EditProfileContent(
    viewModel: AnalyticsProvider,
    title: String,
    onCloseClick: () -> Unit,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    fieldTypesRestore: Array<FieldType>?,
    keyboardController: KeyboardFocusController,
    restore: Boolean,
) {
    val context: Context = LocalContext.current
    // The LaunchedEffect block below is not composable, so density and screen height are read here
    // during composition and passed into scrollToField.
    val density = LocalDensity.current
    // This is created above the layout switch, so whichever layout is shown and scrollToField all
    // act on the same ScrollState.
    val scrollState = rememberScrollState()
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // This is a plain remember, not saveable, so it resets to false whenever the composition is
    // recreated, unlike deferredFieldTypes.
    val isFirstScroll = remember { mutableStateOf(false) }
    // The screen height in dp from the current configuration, used only as an input to
    // scrollToField.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Requested fields that still have no value
    val emptyFields =
        fieldTypesRestore
            ?.filter {
                // Blank strings, empty lists and missing entries count as empty; a value of any
                // other type counts as filled. A null fieldTypesRestore gives an empty list.
                when (val value = uiState.fields[it]) {
                    is String -> value.isBlank()
                    is List<*> -> value.isEmpty()
                    null -> true
                    else -> false
                }
            }
            ?.sortedWith(compareBy { it.ordinal })
            ?: emptyList()
    val deferredFieldTypes =
        rememberSaveable {
            // The initial value is computed only on first composition and then saved, so it
            // survives recreation. It is true only when a restore was requested and at least one
            // requested field is still empty.
            mutableStateOf(restore && emptyFields.isNotEmpty())
        }

    // The Scaffold hands its inner padding to FormContent, which applies it to the form so content
    // is inset below the top bar.
    Scaffold(
        topBar = {
            EditProfileTopBarWidget(
                onCloseClick = onCloseClick,
                onSaveClick = onSaveClick,
                uiState = uiState,
            )
        },
        content = { paddingValues ->
            FormContent(
                onBack = onSaveClick,
                scrollState = scrollState,
                onSave = onCancelClick,
                uiState = uiState,
                paddingValues = paddingValues,
                keyboardController = keyboardController,
                onValueChange = { fieldType -> viewModel.trySendAction(EditProfileAction.FieldClick(fieldType)) },
                onDone = { key, value -> viewModel.trySendAction(EditProfileAction.UpdateField(key, value)) },
                onFocusChange = { _, hasFocus ->
                    if (hasFocus) {
                        // Only gaining focus clears the error; losing focus sends nothing.
                        viewModel.trySendAction(EditProfileAction.ClearError)
                    }
                },
            )
        },
    )
    // Emitted after the Scaffold as a sibling and driven only by uiState.loading.
    ProgressWidget(uiState.loading)
    // Back is intercepted only while uiState.canSave is true; otherwise the system back handling
    // runs as usual.
    BackHandler(enabled = uiState.canSave) { viewModel.trySendAction(EditProfileAction.CloseClick) }

    // The effect restarts when the flag flips or when emptyFields changes. List equality is
    // structural, so rebuilding an equal list on recomposition does not restart it.
    LaunchedEffect(deferredFieldTypes.value, emptyFields) {
        // uiState is captured when the effect starts and is not a key, so later state changes
        // alone do not restart the scroll. The flag state objects are passed whole so
        // scrollToField can read and change them.
        scrollToField(
            fieldsToRestore = emptyFields,
            density = density,
            scrollState = scrollState,
            deferredFieldTypes = deferredFieldTypes,
            isFirstScroll = isFirstScroll,
            uiState = uiState,
            screenHeight = screenHeight,
        )
    }
}

/**
 * Entry point that creates the keyboard controller and maps callbacks to actions. Close sends
 * CloseClick. Save first hides the keyboard, then sends SaveClick. Cancel only hides the keyboard
 * and sends nothing.
 */
@Composable
fun EditProfileScreen(
    title: String,
    viewModel: AnalyticsProvider,
    restore: Boolean,
    fieldTypesRestore: Array<FieldType>?,
) {
    // The same controller is used for hiding the keyboard in the callbacks and for requesting
    // focus on numbered fields inside the form.
    val keyboardController = rememberKeyboardManager()
    EditProfileContent(
        viewModel = viewModel,
        title = title,
        onCloseClick = {
            viewModel.trySendAction(EditProfileAction.CloseClick)
        },
        onSaveClick = {
            keyboardController.maybeHide()
            viewModel.trySendAction(EditProfileAction.SaveClick)
        },
        onCancelClick = keyboardController::maybeHide,
        fieldTypesRestore = fieldTypesRestore,
        keyboardController = keyboardController,
        restore = restore,
    )
}

/**
 * Emits all form sections in a fixed order into the caller's column. The ColumnScope is passed
 * explicitly because SectionHeader and CharCounter need its align. Text fields read their values
 * through uiState::getFieldValue at composition. The grouped field widgets take their callbacks
 * positionally and in differing orders, so check each callee's parameter order before editing
 * these calls.
 */
@Composable
private fun FieldsWidget(
    scope: ColumnScope,
    onFieldsClick: () -> Unit,
    uiState: EditProfileUiState,
    keyboardController: KeyboardFocusController,
    onValueChange: (FieldType) -> Unit,
    onFocusChange: (FieldType, Boolean) -> Unit,
    onDone: (FieldType, Any?) -> Unit,
) {
    // Title only, so SectionHeader gives the title a bottom padding of space12.
    scope.SectionHeader(2132019146)
    // Each text field asks for a distinct focusField index (0–7 in this widget). A new field needs
    // an unused index.
    ProfileTextField(
        fieldType = FieldType.FIRST_NAME,
        getFieldValue = uiState::getFieldValue,
        autoFocus = true,
        focusRequester = { keyboardController.focusField(0) },
        label = 2132018340,
        isFirst = true,
        error = 2132018341,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        onDone = onDone,
    )
    // Together with FIRST_NAME marked isFirst, isLast here closes this two-field group. Only the
    // first name field requests autoFocus.
    ProfileTextField(
        fieldType = FieldType.LAST_NAME,
        getFieldValue = uiState::getFieldValue,
        focusRequester = { keyboardController.focusField(1) },
        label = 2132018706,
        isLast = true,
        error = 2132018707,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        onDone = onDone,
    )

    // With a subtitle and no content, the title gets space6 below it and the subtitle gets
    // space12.
    scope.SectionHeader(2132018757, 2132019469)
    PersonalFields(onFieldsClick, uiState::getFieldValue, onValueChange, onDone, onFocusChange)

    // Passing content shrinks the subtitle's bottom padding to space6, and IconTextSubtitle
    // supplies the following space12 itself.
    scope.SectionHeader(2132019366, 2132019470) {
        IconTextSubtitle()
    }
    BackgroundFields(onFieldsClick, uiState::getFieldValue, onValueChange, onFocusChange, onDone)
    BackgroundDetailFields(onFieldsClick, uiState::getFieldValue, onValueChange, onDone, onFocusChange)

    scope.SectionHeader(2132020382, 2132019476)
    LocationFields(onFieldsClick, uiState::getFieldValue, onValueChange, onFocusChange, onDone)
    LocationDetailFields(onFieldsClick, uiState::getFieldValue, onValueChange, onFocusChange, onDone)

    scope.SectionHeader(2132019838, 2132019839)
    ExtraFields(onFieldsClick, onValueChange, uiState::getFieldValue, onFocusChange, onDone)

    scope.SectionHeader(2132017195)
    // The single field of its section, so it is marked both isFirst and isLast. The counter takes
    // the length through a safe cast, so a missing or non-String value shows 0.
    ProfileTextField(
        minLines = 8,
        fieldType = FieldType.BIO,
        getFieldValue = uiState::getFieldValue,
        lengthLimit = 2000,
        singleLine = false,
        focusRequester = { keyboardController.focusField(2) },
        isLast = true,
        isFirst = true,
        error = 2132017324,
        supportingContent = {
            CharCounter(scope, (uiState.getFieldValue(FieldType.BIO) as? String)?.length ?: 0)
        },
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        onDone = onDone,
    )

    // Social Networks
    scope.SectionHeader(2132019142)
    // WEBSITE is the only field here with a Uri keyboard. All five social fields turn
    // capitalization off.
    ProfileTextField(
        fieldType = FieldType.WEBSITE,
        getFieldValue = uiState::getFieldValue,
        keyboardType = KeyboardType.Uri,
        capitalization = KeyboardCapitalization.None,
        focusRequester = { keyboardController.focusField(3) },
        label = 2132019809,
        isFirst = true,
        error = 2132020367,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        onDone = onDone,
    )
    // INSTAGRAM and TWITTER pass the same error string id. FACEBOOK and LINKEDIN share another
    // one.
    ProfileTextField(
        fieldType = FieldType.INSTAGRAM,
        getFieldValue = uiState::getFieldValue,
        capitalization = KeyboardCapitalization.None,
        focusRequester = { keyboardController.focusField(4) },
        label = 2132019806,
        error = 2132020259,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        onDone = onDone,
    )
    ProfileTextField(
        fieldType = FieldType.TWITTER,
        getFieldValue = uiState::getFieldValue,
        capitalization = KeyboardCapitalization.None,
        focusRequester = { keyboardController.focusField(5) },
        label = 2132019808,
        error = 2132020259,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        onDone = onDone,
    )
    ProfileTextField(
        fieldType = FieldType.FACEBOOK,
        getFieldValue = uiState::getFieldValue,
        capitalization = KeyboardCapitalization.None,
        focusRequester = { keyboardController.focusField(6) },
        label = 2132019805,
        error = 2132018249,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        onDone = onDone,
    )
    // isLast closes the group that WEBSITE opened with isFirst.
    ProfileTextField(
        fieldType = FieldType.LINKEDIN,
        getFieldValue = uiState::getFieldValue,
        capitalization = KeyboardCapitalization.None,
        focusRequester = { keyboardController.focusField(7) },
        label = 2132019807,
        isLast = true,
        error = 2132018249,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        onDone = onDone,
    )
}

/**
 * Builds the shared outer modifier from full width, the Scaffold padding and a test tag taken from
 * a string resource. It then picks the layout by isCompactWidth and passes the same callbacks and
 * state to either layout.
 */
@Composable
private fun FormContent(
    onBack: () -> Unit,
    scrollState: ScrollState,
    onSave: () -> Unit,
    uiState: EditProfileUiState,
    paddingValues: PaddingValues,
    keyboardController: KeyboardFocusController,
    onValueChange: (FieldType) -> Unit,
    onDone: (FieldType, Any?) -> Unit,
    onFocusChange: (FieldType, Boolean) -> Unit,
) {
    val formModifier =
        Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .testTag(stringResource(R.string.cd_collection_search_fields))
    // In the compact layout this scroll covers the whole column, image included. In the wide
    // layout it is applied only to the form column, so the image stays in place while the fields
    // scroll.
    val scrollModifier = Modifier.verticalScroll(scrollState).withScrollableState(scrollState)
    if (isCompactWidth()) {
        val modifier = formModifier.combineWith(scrollModifier)
        VerticalFieldsWidget(
            modifier = modifier,
            onBack = onBack,
            onSave = onSave,
            uiState = uiState,
            keyboardController = keyboardController,
            onValueChange = onValueChange,
            onFocusChange = onFocusChange,
            onDone = onDone,
        )
    } else {
        HorizontalFieldsWidget(
            formModifier = formModifier,
            scrollModifier = scrollModifier,
            onBack = onBack,
            onSave = onSave,
            uiState = uiState,
            keyboardController = keyboardController,
            onValueChange = onValueChange,
            onFocusChange = onFocusChange,
            onDone = onDone,
        )
    }
}

/**
 * Wide layout with a leading spacer, the image column, a second spacer and the scrolling form
 * column. There is no trailing spacer; the form instead takes end padding of space36.
 */
@Composable
private fun HorizontalFieldsWidget(
    formModifier: Modifier,
    scrollModifier: Modifier,
    onBack: () -> Unit,
    onSave: () -> Unit,
    uiState: EditProfileUiState,
    keyboardController: KeyboardFocusController,
    onValueChange: (FieldType) -> Unit,
    onFocusChange: (FieldType, Boolean) -> Unit,
    onDone: (FieldType, Any?) -> Unit,
) {
    // The weights in the Row add up to 1. On medium width the image gets 0.20, each spacer 0.04
    // and the form 1 - 0.20 - 0.08 = 0.72. Otherwise the split is 0.18, 0.06 each and 0.70.
    val (profileImageWidgetWidth, spacerWidth) =
        if (isMediumWidth()) {
            Pair(0.20f, 0.04f)
        } else {
            Pair(0.18f, 0.06f)
        }

    Row(modifier = formModifier) {
        Spacer(modifier = Modifier.weight(spacerWidth))
        // The image column gets no scroll modifier, so it stays fixed while the form column
        // scrolls beside it.
        ProfileImageWidget(
            Modifier.weight(profileImageWidgetWidth).padding(
                top = Dimens.space40,
            ),
            onSave,
            uiState::getFieldValue,
            onFocusChange,
            onDone,
        )
        Spacer(modifier = Modifier.weight(spacerWidth))

        // For example, on a non-medium width the form weight is 1 - 0.18 - 2 × 0.06 = 0.70.
        val modifier =
            scrollModifier
                .weight(1f - profileImageWidgetWidth - (2 * spacerWidth))
                .padding(end = Dimens.space36)

        // The form and its save button share the scroll, so the button is only reached by
        // scrolling to the end of the fields.
        Column(modifier = modifier) {
            FieldsWidget(
                scope = this,
                onFieldsClick = onSave,
                uiState = uiState,
                keyboardController = keyboardController,
                onValueChange = onValueChange,
                onFocusChange = onFocusChange,
                onDone = onDone,
            )

            // The button stays disabled until uiState.canSave is true, the same condition that
            // gates the back handler.
            Button(
                modifier = Modifier.padding(top = Dimens.space40),
                text = stringResource(2132019683),
                enabled = uiState.canSave,
                size = ButtonSize.LARGE,
                type = ButtonType.PRIMARY,
                onClick = onBack,
            )
        }
    }
}

/**
 * Shows a row with a 12dp icon and a caption, spaced 8dp apart and both tinted with the delicate
 * color. The icon's contentDescription is empty. The row ends with space12 of bottom padding,
 * which SectionHeader relies on when this is passed as content.
 */
@Composable
private fun IconTextSubtitle() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.space8, Alignment.Start),
        modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.space12),
    ) {
        Icon(
            painter = painterResource(id = 2131231722),
            contentDescription = "",
            modifier = Modifier.size(12.dp),
            tint = MaterialTheme.colorScheme.getDelicate(),
        )
        Text(
            text = stringResource(id = 2132019471),
            color = MaterialTheme.colorScheme.getDelicate(),
            style = TypographyKt2.getCaption3(MaterialTheme.typography),
        )
    }
}

/**
 * Draws a title, an optional subtitle and optional content in that order. The title always has
 * space40 above it. Each element's bottom padding is space12 when nothing follows it, or space6
 * when the next element is present. For example, title and subtitle with content give 40 above, 6
 * after the title, 6 after the subtitle, then the content's own spacing.
 */
@Composable
fun ColumnScope.SectionHeader(
    title: Int,
    subtitle: Int? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Text(
        text = stringResource(title),
        modifier =
            Modifier.align(
                Alignment.Start,
            ).padding(top = Dimens.space40, bottom = if (subtitle == null) Dimens.space12 else Dimens.space6),
        color = MaterialTheme.colorScheme.getPotent(),
        style = TypographyKt2.getHeadline3(MaterialTheme.typography),
    )

    // The subtitle id is only used when it is non-null; a null subtitle skips this Text entirely.
    subtitle?.let {
        Text(
            text = stringResource(it),
            modifier =
                Modifier.align(Alignment.Start).padding(bottom = if (content == null) Dimens.space12 else Dimens.space6),
            color = MaterialTheme.colorScheme.getDelicate(),
            style = TypographyKt2.getBody3(MaterialTheme.typography),
        )
    }

    // Content is drawn last, below the subtitle. Any bottom spacing it needs is its own;
    // IconTextSubtitle adds space12.
    content?.invoke()
}

/**
 * Compact layout that puts everything in one centered column. The image comes first at a fixed
 * 160dp width, then the fields, then a full-width save button.
 */
@Composable
private fun VerticalFieldsWidget(
    modifier: Modifier,
    onBack: () -> Unit,
    onSave: () -> Unit,
    uiState: EditProfileUiState,
    keyboardController: KeyboardFocusController,
    onValueChange: (FieldType) -> Unit,
    onFocusChange: (FieldType, Boolean) -> Unit,
    onDone: (FieldType, Any?) -> Unit,
) {
    // The only caller here runs this after isCompactWidth() is already true, so this normally
    // resolves to space20.
    val modifierPadding = if (isCompactWidth()) Dimens.space20 else Dimens.space0
    Column(
        modifier = modifier.padding(horizontal = modifierPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In this layout the image sits inside the scrolling column, so it scrolls away with the
        // fields.
        ProfileImageWidget(
            Modifier
                .width(160.dp)
                .padding(top = Dimens.space16),
            onSave,
            uiState::getFieldValue,
            onFocusChange,
            onDone,
        )

        FieldsWidget(
            scope = this,
            onFieldsClick = onSave,
            uiState = uiState,
            keyboardController = keyboardController,
            onValueChange = onValueChange,
            onFocusChange = onFocusChange,
            onDone = onDone,
        )

        // Same action and enabled state as the wide layout's button, but it fills the column width
        // here.
        Button(
            modifier = Modifier.fillMaxWidth().padding(top = Dimens.space40),
            text = stringResource(2132019683),
            enabled = uiState.canSave,
            size = ButtonSize.LARGE,
            type = ButtonType.PRIMARY,
            onClick = onBack,
        )
    }
}
