/*
 * Renders the blocks of a survey step in Jetpack Compose and reports answers upward through one
 * onResponseChanged callback. renderBlock picks a view by block type. Rating blocks split into
 * emoji, star and number scales, and the star and number scales lay out their buttons through
 * ratingWrappingGrid. List blocks split into single select, multi select and dropdown, each of
 * which can show otherTextField for a free text other answer. Apart from the typed text of the
 * short text view and the dropdown's open state, the views keep no answer of their own: each
 * derives its selection from the response passed in and emits a new response or null, so the
 * caller must pass the emitted value back in for a selection to appear.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * Chooses the view by the runtime type of block. Rating and list views get the response unchanged
 * and narrow it themselves. The text views get it through as?, so a response of another type
 * reaches them as null. A block of any other type renders nothing.
 */
@Composable
fun renderBlock(block: LazyValueHolder, step: NudgeStep, response: SurveyResponse?, onResponseChanged: (SurveyResponse?) -> Unit) {
    when (block) {
        is SurveyRatingBlock -> surveyRatingView(block, step, response, onResponseChanged)
        is SurveyListBlock -> surveyListView(block, response, onResponseChanged)
        is ElementTypeB -> surveyTextView(block, response as? SurveyResponseText, onResponseChanged)
        is ElementTypeA -> surveyTextShortView(block, response as? SurveyResponseText, onResponseChanged)
        else -> {}
    }
}

/// Rating view — dispatches to star/emoji/number layouts
@Composable
fun surveyRatingView(block: SurveyRatingBlock, step: NudgeStep, response: SurveyResponse?, onResponseChanged: (SurveyResponse?) -> Unit) {
    val meta = block.meta
    // This style only styles the lower and upper labels under the scale; NPS and every other
    // non-emoji, non-star type share the number style.
    val ratingStyle = when (meta.type) {
        RatingType.EMOJI -> surveyStyles.emojiRatingStyle
        RatingType.STARS -> surveyStyles.starRatingStyle
        RatingType.NPS -> surveyStyles.numberRatingStyle
        else -> surveyStyles.numberRatingStyle
    }
    val theme = LocalNudgeTheme.current
    val padding = theme.contentSpacing

    Column(
        modifier = Modifier.fillMaxWidth().background(theme.surfaceColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(padding.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // NPS and the fallback use the same number scale and differ only in the isNps flag,
            // which starts the scale at 0 instead of 1 and accepts only an NPS response.
            when (meta.type) {
                RatingType.EMOJI -> surveyRatingViewEmoji(block, response as? SurveyResponseEmoji, onResponseChanged)
                RatingType.STARS -> surveyRatingViewStars(block, step, response as? StarsResponse, onResponseChanged)
                RatingType.NPS -> surveyRatingViewNumberScale(block, step, true, response, onResponseChanged)
                else -> surveyRatingViewNumberScale(block, step, false, response, onResponseChanged)
            }
        }

        // The label row appears when either label has text. SpaceBetween puts the lower label at
        // the start and the upper one at the end, and an empty label still takes its slot, so the
        // other label stays on its side.
        if (meta.lowerLabel.isNotEmpty() || meta.upperLabel.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = padding.dp)
                    .padding(top = 8.dp)
            ) {
                Text(
                    text = meta.lowerLabel,
                    style = theme.textStyle(ratingStyle.labelTextStyle),
                    color = theme.textColor,
                )
                Text(
                    text = meta.upperLabel,
                    style = theme.textStyle(ratingStyle.labelTextStyle),
                    color = theme.textColor,
                )
            }
        }
    }
}

@Composable
fun surveyRatingViewEmoji(block: SurveyRatingBlock, response: SurveyResponseEmoji?, onResponseChanged: (SurveyResponse?) -> Unit) {
    // Emoji values are 1-based: the emoji at list index 0 matches a stored value of 1. A response
    // for another block leaves nothing selected.
    var selectedIndex: Int? = null
    if (response != null && response.blockId == block.uuid) {
        selectedIndex = response.value
    }

    // The emoji view takes its style and spacing from surveyStyles, while the star and number
    // views read theirs from LocalNudgeTheme.
    val ratingStyle = surveyStyles.emojiRatingStyle
    val spacing = surveyStyles.itemSpacing

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null emoji list renders an empty row. Without a style weight, each button gets
        // 1/options, e.g. 0.2 for five options, so the buttons share the row evenly when options
        // equals the emoji count.
        block.meta.emojis?.forEachIndexed { index, emoji ->
            val isSelected = selectedIndex != null && selectedIndex == index + 1
            StarRatingToggleButton(
                isSelected = isSelected,
                text = emoji,
                onClick = EmojiRatingClick(onResponseChanged, block, index + 1, emoji),
                ratingStyle = ratingStyle,
                modifier = Modifier.weight(ratingStyle.weight?.toFloat() ?: (1f / block.meta.options.toFloat())),
            )
        }
    }
}

@Composable
fun surveyRatingViewNumberScale(block: SurveyRatingBlock, step: NudgeStep, isNps: Boolean, response: SurveyResponse?, onResponseChanged: (SurveyResponse?) -> Unit) {
    var selectedValue: Int? = null
    // NPS selection needs a SurveyResponseNps for this block; the other scales pass the response
    // and the block uuid to getBlockIntValue.
    if (isNps) {
        if (response != null && response.blockId == block.uuid && response is SurveyResponseNps) {
            selectedValue = response.value
        }
    } else {
        selectedValue = response?.let { getBlockIntValue(it, block.uuid) }
    }

    // The last argument is the lowest value. An NPS block with 10 options shows 0 to 10, eleven
    // buttons, while a plain scale with 5 options shows 1 to 5.
    surveyRatingViewNumbers(step, block.meta.options, selectedValue, NumberScaleClick(onResponseChanged, isNps, block), if (isNps) 0 else 1)
}

@Composable
fun surveyRatingViewNumbers(step: NudgeStep, max: Int, selected: Int?, onClick: NumberScaleClick, min: Int) {
    val theme = LocalNudgeTheme.current
    val ratingStyle = theme.numberRatingStyle
    // A number button is padding on both sides plus 1.5 times the rating content size, e.g.
    // padding 8 and content 20 give 16 + 30 = 46. Stars use the content size without the factor.
    val ratingSize = ratingStyle.padding * 2 + theme.ratingContentSize * 1.5f

    // max - min + 1 counts the values in the closed range, and each grid index maps back to its
    // value by adding min.
    ratingWrappingGrid(step, max - min + 1, ratingSize) { index ->
        val value = index + min
        // Only the exact value is highlighted, unlike the star view, which fills every value up to
        // the selection.
        val isSelected = selected == value
        StarRatingToggleButton(
            isSelected = isSelected,
            text = "$value",
            onClick = { onClick(value) },
            ratingStyle = ratingStyle,
        )
    }
}

@Composable
fun surveyRatingViewStars(block: SurveyRatingBlock, step: NudgeStep, response: StarsResponse?, onResponseChanged: (SurveyResponse?) -> Unit) {
    val selectedValue = response?.let { getBlockIntValue(it, block.uuid) }

    val theme = LocalNudgeTheme.current
    val ratingStyle = theme.starRatingStyle
    val ratingSize = ratingStyle.padding * 2 + theme.ratingContentSize

    ratingWrappingGrid(step, block.meta.options, ratingSize) { index ->
        val value = index + 1
        // Stars fill cumulatively: a stored value of 3 marks stars 1, 2 and 3 as selected. Values
        // are 1-based, and each click emits a new StarsResponse for this block.
        val isSelected = selectedValue?.let { value <= it } ?: false

        StarRatingToggleButton(
            isSelected = isSelected,
            text = "★",
            onClick = { onResponseChanged(StarsResponse(blockId = block.uuid, value = value)) },
            ratingStyle = ratingStyle,
        )
    }
}

/// Short text view
@Composable
fun surveyTextShortView(block: ElementTypeA, response: SurveyResponseText?, onResponseChanged: (SurveyResponse?) -> Unit) {
    // The typed text lives in local state remembered without a key and seeded once from the
    // response, so typing shows at once without waiting for the caller to pass the new response
    // back.
    var text by remember { mutableStateOf("${response?.let { getBlockString(it, block.blockId) } ?: ""}") }
    val keyboardController = LocalKeyboardRestoreHost.current
    val bringRequester = remember { FocusRequester() }
    val keyboardController1 = LocalSoftwareKeyboardController.current

    // Brings the local text in line when the caller supplies a different answer. If getBlockString
    // yields null, including for a null response, the typed text stays as it is.
    LaunchedEffect(response) {
        val responseText = response?.let { getBlockString(it, block.blockId) }
        if (responseText != null && responseText != text) {
            text = responseText
        }
    }

    // Reading both state values during composition subscribes this composable to them, so the
    // effect below restarts whenever the restore trigger fires or the focused block changes.
    val restoreTrigger = keyboardController.restoreTrigger.value
    val focusedTextBlockId = keyboardController.focusedTextBlockId.value
    LaunchedEffect(key1 = restoreTrigger, key2 = focusedTextBlockId) {
        // Only the block whose id the host holds takes focus. Focus is requested first, then the
        // keyboard is shown, and the keyboard call is skipped when no software keyboard controller
        // is present.
        if (keyboardController.focusedTextBlockId.value == block.blockId) {
            bringRequester.requestFocus()
            keyboardController1?.show()
        }
    }

    // Clearing the field to an empty string reports null, which withdraws the answer instead of
    // storing an empty text response.
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onResponseChanged(if (it == "") null else SurveyResponseText(blockId = block.blockId, value = it))
        },
        modifier = Modifier
            .conditionalModifier(surveyStyles.shortTextStyle.shadow != CssShadow.emptyShadow) {
                // The shadow is drawn only when both a shadow and its blur are set. The blur
                // becomes the elevation in dp, and clip is off so the field's content is not cut
                // to the shape.
                val cssShadow = surveyStyles.shortTextStyle.shadow
                val blur = cssShadow?.blur
                if (cssShadow != null && blur != null) {
                    shadow(
                        elevation = blur.dp,
                        shape = RoundedCornerShape(surveyStyles.shortTextStyle.cornerRadius),
                        clip = false,
                        ambientColor = cssShadow.color,
                        spotColor = cssShadow.color,
                    )
                } else {
                    // Returning the receiver leaves the modifier chain unchanged when there is no
                    // blur to draw.
                    this
                }
            }
            .fillMaxWidth()
            .focusRequester(bringRequester)
            .onFocusEvent(MultiCase3Lambda(keyboardController, block, 1)),
        placeholder = { Text(block.meta.placeholderText ?: "") },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        singleLine = true,
        shape = RoundedCornerShape(surveyStyles.shortTextStyle.cornerRadius),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = surveyStyles.shortTextStyle.textColor,
            unfocusedTextColor = surveyStyles.shortTextStyle.textColor,
            disabledTextColor = surveyStyles.disabledTextColor,
            focusedContainerColor = surveyStyles.shortTextStyle.backgroundColor,
            unfocusedContainerColor = surveyStyles.shortTextStyle.backgroundColor,
            disabledContainerColor = surveyStyles.disabledContainerColor,
            focusedBorderColor = surveyStyles.shortTextStyle.borderColor,
            unfocusedBorderColor = surveyStyles.unfocusedInputStyle.borderColor,
            disabledBorderColor = surveyStyles.disabledBorderColor,
            focusedPlaceholderColor = surveyStyles.shortTextStyle.placeholderColor ?: surveyStyles.textColor,
            unfocusedPlaceholderColor = surveyStyles.shortTextStyle.placeholderColor ?: surveyStyles.textColor,
            disabledPlaceholderColor = surveyStyles.disabledTextColor,
        ),
    )
}

/// Long text view
@Composable
fun surveyTextView(block: ElementTypeB, response: SurveyResponseText?, onResponseChanged: (SurveyResponse?) -> Unit) {
    // Unlike the short field, the long field keeps no local copy: its text comes from the response
    // on each composition, so an edit shows only once the caller passes the updated response back.
    val text = "${response?.let { getBlockString(it, block.blockId) } ?: ""}"
    val keyboardController = LocalKeyboardRestoreHost.current
    val bringRequester = remember { FocusRequester() }
    val keyboardController1 = LocalSoftwareKeyboardController.current

    val restoreTrigger = keyboardController.restoreTrigger.value
    val focusedTextBlockId = keyboardController.focusedTextBlockId.value
    // The focus restore works as in the short field: it restarts on either state change and acts
    // only for the block the host names.
    LaunchedEffect(key1 = restoreTrigger, key2 = focusedTextBlockId) {
        if (keyboardController.focusedTextBlockId.value == block.blockId) {
            bringRequester.requestFocus()
            keyboardController1?.show()
        }
    }

    // The fixed 120 dp height with up to five lines makes this a multi-line box; it sets no
    // singleLine or Done action, unlike the short field.
    OutlinedTextField(
        value = text,
        onValueChange = MultiCase3Lambda(onResponseChanged, block, 3),
        modifier = Modifier
            .conditionalModifier(surveyStyles.longTextStyle.shadow != CssShadow.emptyShadow) {
                val cssShadow = surveyStyles.longTextStyle.shadow
                val blur = cssShadow?.blur
                if (cssShadow != null && blur != null) {
                    shadow(
                        elevation = blur.dp,
                        shape = RoundedCornerShape(surveyStyles.longTextStyle.cornerRadius),
                        clip = false,
                        ambientColor = cssShadow.color,
                        spotColor = cssShadow.color,
                    )
                } else {
                    this
                }
            }
            .fillMaxWidth()
            .height(120.dp)
            .focusRequester(bringRequester)
            .onFocusEvent(MultiCase3Lambda(keyboardController, block, 2)),
        placeholder = { Text(block.meta.placeholderText ?: "") },
        maxLines = 5,
        shape = RoundedCornerShape(surveyStyles.longTextStyle.cornerRadius),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = surveyStyles.longTextStyle.textColor,
            unfocusedTextColor = surveyStyles.longTextStyle.textColor,
            disabledTextColor = surveyStyles.disabledTextColor,
            focusedContainerColor = surveyStyles.longTextStyle.backgroundColor,
            unfocusedContainerColor = surveyStyles.longTextStyle.backgroundColor,
            disabledContainerColor = surveyStyles.disabledContainerColor,
            focusedBorderColor = surveyStyles.longTextStyle.borderColor,
            unfocusedBorderColor = surveyStyles.unfocusedInputStyle.borderColor,
            disabledBorderColor = surveyStyles.disabledBorderColor,
            focusedPlaceholderColor = surveyStyles.longTextStyle.placeholderColor ?: surveyStyles.textColor,
            unfocusedPlaceholderColor = surveyStyles.longTextStyle.placeholderColor ?: surveyStyles.textColor,
            disabledPlaceholderColor = surveyStyles.disabledTextColor,
        ),
    )
}

/// List view — dropdown, multi select or single select
@Composable
fun surveyListView(block: SurveyListBlock, response: SurveyResponse?, onResponseChanged: (SurveyResponse?) -> Unit) {
    val meta = block.meta
    // The options are keyed on the block uuid, so the shuffle runs once per block and the order
    // stays put across recompositions; a new uuid reorders them again. Each option keeps its
    // source index, and selections compare against that index, so a shuffled order does not change
    // what a selection refers to.
    val options = remember(block.uuid) {
        val base = meta.options.withIndex().toList()
            .let { if (meta.isOrderRandom) it.shuffled() else it }
            .map { it.index to SurveyListOption(label = it.value, otherPlaceholder = null, isOther = false) }.toMutableList()
        // The other option gets index base.size, one past the last real option, e.g. 3 for three
        // options. Its label falls back to Other when it is missing or blank.
        if (meta.otherOption?.enabled == true) {
            val otherLabel = meta.otherOption?.label.let { if (it.isNullOrBlank()) "Other" else it }
            base.add(base.size to SurveyListOption(label = otherLabel, otherPlaceholder = meta.otherOption?.placeholderLabel, isOther = true))
        }
        base
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A dropdown display takes precedence over the list type, so a block shown as a dropdown
        // goes to the dropdown view even when listType is multiple.
        when {
            meta.displayType == "dropdown" -> surveyListViewDropdown(block, options, response as? SurveyResponseSelect, onResponseChanged)
            meta.listType == "multiple" -> surveyListViewMultiSelect(block, options, response as? SurveyResponseMultiSelect, onResponseChanged)
            else -> surveyListViewSelect(block, options, response as? SurveyResponseSelect, onResponseChanged)
        }
    }
}

@Composable
fun surveyListViewSelect(block: SurveyListBlock, options: List<Pair<Int, SurveyListOption>>, response: SurveyResponseSelect?, onResponseChanged: (SurveyResponse?) -> Unit) {
    // The stored selection is an index into the source options, not a position in the shown order.
    val secondValue = response?.let { getBlockTuple(it, block.uuid) }
    val selectedIndex = secondValue?.index

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalNudgeTheme.current.contentSpacing.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        for (entry in options) {
            val index = entry.first
            val option = entry.second
            val isSelected = selectedIndex != null && selectedIndex == index
            RatingToggleButton(
                isSelected = isSelected,
                text = option.label,
                selectionType = "single",
                onClick = ForEach2Lambda(onResponseChanged, block, index, option, 0),
                ratingStyle = LocalNudgeTheme.current.singleChoiceStyle,
            )

            // The free text field shows directly under the other option, and only while that
            // option is selected; its text comes from the same response tuple.
            if (option.isOther) {
                if (selectedIndex != null && selectedIndex == index) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        val text = response?.let { getBlockTuple(it, block.uuid) }?.otherText
                        otherTextField(text, option.otherPlaceholder, ForEach2Lambda(onResponseChanged, block, index, option, 1))
                    }
                }
            }
        }
    }
}

@Composable
fun surveyListViewDropdown(block: SurveyListBlock, options: List<Pair<Int, SurveyListOption>>, response: SurveyResponseSelect?, onResponseChanged: (SurveyResponse?) -> Unit) {
    val secondValue = response?.let { getBlockTuple(it, block.uuid) }
    val selectedIndex = secondValue?.index
    // firstOrNull maps the stored index back to its option. With no response, or an index not in
    // the list, the dropdown shows no selection.
    val selectedOption = options.firstOrNull { it.first == selectedIndex }?.second

    // The open state is remembered without a key, so it survives changes of response; the menu
    // content receives this state object as well.
    val expandedState = remember { mutableStateOf(false) }
    // This flag is keyed on the selected option: whenever the selection changes, it resets to
    // whether the new option is the other entry. SurveyListDropdownContent also receives the flag.
    val showOtherTextField = remember(selectedOption) {
        mutableStateOf(selectedOption?.isOther ?: false)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val expanded = expandedState.value
        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = StateSetterLambda(13, expandedState)) {
            SurveyListDropdownContent(selectedOption, expandedState, options, response, block, onResponseChanged, showOtherTextField)
        }

        if (showOtherTextField.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The other text and placeholder follow the current selection, and the handler
                // gets the selected index, the options and the selected option.
                otherTextField(response?.let { getBlockTuple(it, block.uuid) }?.otherText, selectedOption?.otherPlaceholder, TextReplaceLambda(onResponseChanged, block, selectedIndex, options, selectedOption))
            }
        }
    }
}

@Composable
fun surveyListViewMultiSelect(block: SurveyListBlock, options: List<Pair<Int, SurveyListOption>>, response: SurveyResponseMultiSelect?, onResponseChanged: (SurveyResponse?) -> Unit) {
    // A response for another block counts as no selection, which gives empty index and text lists.
    val items = response?.let {
        if (it.blockId == block.uuid) SurveyResponseItems(otherText = it.otherText, indexList = it.value, textList = it.stringResponse) else null
    }
    val selectedIndices = items?.indexList ?: emptyList()
    val selectedValues = items?.textList ?: emptyList()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalNudgeTheme.current.contentSpacing.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        for (entry in options) {
            val index = entry.first
            val option = entry.second
            // Checked state is decided by source index, so two entries with the same label are
            // tracked separately.
            val isChecked = selectedIndices.contains(index)
            // The click action receives the selected indices and values from this composition.
            // After the caller passes back a changed response, the next composition hands later
            // clicks the updated lists.
            RatingToggleButton(
                isSelected = isChecked,
                text = option.label,
                selectionType = "multiple",
                onClick = ToggleSelectionAction(selectedIndices, index, selectedValues, option, onResponseChanged, block),
                ratingStyle = LocalNudgeTheme.current.multipleChoiceStyle,
            )

            if (option.isOther) {
                if (selectedIndices.contains(index)) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        otherTextField(items?.otherText, option.otherPlaceholder, ProfileFieldLambda(onResponseChanged, block, selectedIndices, selectedValues, 1))
                    }
                }
            }
        }
    }
}

/// Shared "other" text input
@Composable
fun otherTextField(value: String?, placeholder: String?, onValueChange: (String) -> Unit) {
    // Colors and the shadow follow the short text style, while the border color and corner radius
    // come from the general surveyStyles values. The indicator lines are transparent, so the
    // border modifier draws the only outline.
    val otherStyle = surveyStyles.shortTextStyle

    // A null value shows as an empty field.
    TextField(
        value = value ?: "",
        onValueChange = onValueChange,
        modifier = Modifier
            .conditionalModifier(otherStyle.shadow != CssShadow.emptyShadow) {
                val cssShadow = surveyStyles.shortTextStyle.shadow
                val blur = cssShadow?.blur
                if (cssShadow != null && blur != null) {
                    shadow(
                        elevation = blur.dp,
                        shape = RoundedCornerShape(surveyStyles.cornerRadius),
                        clip = false,
                        ambientColor = cssShadow.color,
                        spotColor = cssShadow.color,
                    )
                } else {
                    this
                }
            }
            .fillMaxWidth()
            .border(1.dp, surveyStyles.borderColor, RoundedCornerShape(surveyStyles.cornerRadius)),
        shape = RoundedCornerShape(surveyStyles.cornerRadius),
        textStyle = MaterialTheme.typography.bodyMedium,
        placeholder = { Text(placeholder ?: "") },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = otherStyle.textColor,
            unfocusedTextColor = otherStyle.textColor,
            focusedContainerColor = otherStyle.backgroundColor,
            unfocusedContainerColor = otherStyle.backgroundColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedPlaceholderColor = otherStyle.placeholderColor ?: surveyStyles.textColor,
            unfocusedPlaceholderColor = otherStyle.placeholderColor ?: surveyStyles.textColor,
        ),
    )
}

/// Grid of rating items that wraps based on the width available to the step's form factor
@Composable
fun ratingWrappingGrid(step: NudgeStep, maxItems: Int, itemSize: Float, content: @Composable (index: Int) -> Unit) {
    val theme = LocalNudgeTheme.current
    val spacing = theme.itemSpacing
    // The when has no else branch, so it compiles only while these cases cover every form factor
    // type. Inline steps get no width limit.
    val maxWidth = when (step.formFactor) {
        is ModalFormFactor -> theme.modalMaxWidth
        is BannerFormFactor, is PopoverFormFactor -> theme.bannerMaxWidth
        is TooltipFormFactor -> theme.tooltipMaxWidth
        is InlineFormFactor -> Float.POSITIVE_INFINITY
    }
    // One spacing is kept on each side. n items of itemSize with n - 1 gaps fit when n * (itemSize
    // + spacing) - spacing <= gridWidth, which gives the formula below. E.g. maxWidth 400, spacing
    // 8 and itemSize 46 give a gridWidth of 384 and (384 + 8) / 54 ≈ 7.26, so 7 columns, and 11
    // NPS items wrap to two rows.
    val gridWidth = maxWidth - 2 * spacing
    // As many columns as fit into the grid width, at least one and at most maxItems
    val columns = minOf(maxItems, maxOf(1, ((gridWidth + spacing) / (itemSize + spacing)).toInt()))

    // For an inline step the quotient is infinite and converts to Int.MAX_VALUE, so the column
    // count becomes maxItems and all items sit in one row. Height is capped at 320 dp, and the
    // lazy grid scrolls beyond that.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .width(gridWidth.dp)
            .heightIn(max = 320.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
    ) {
        // Items are numbered 0 to maxItems - 1; each caller turns the index into its own value.
        items(maxItems) { index -> content(index) }
    }
}

/// Preview container that shows the current response below the content
@Composable
fun surveyViewPreviewContainer(content: @Composable (response: SurveyResponse?, onResponseChanged: (SurveyResponse?) -> Unit) -> Unit) {
    // The preview keeps the response in its own state, starting with no answer, so the block under
    // preview gets its emitted value back as it would from a real caller.
    val response = remember { mutableStateOf<SurveyResponse?>(null) }
    val current = response.value
    // The current response appears as JSON, or as a placeholder when there is none, so the preview
    // shows exactly what a view emits.
    val text = current?.toJsonString() ?: "-- no response --"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The content gets the current value and a callback built on the response state; a change
        // recomposes both the content and the JSON text below it.
        content(response.value, StateSetterLambda(14, response))
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace)
        )
    }
}
