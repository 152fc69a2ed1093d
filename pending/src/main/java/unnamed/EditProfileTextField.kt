/*
 * Renders one profile form field in Compose: ProfileTextField draws a card-coloured box with an
 * animated teal bar along its bottom and an optional divider below it, and hosts TextFieldContent.
 * TextFieldContent lays out an optional label, the TextField that takes the remaining width, and a
 * chevron when the field is disabled. The text is never stored here: each composition reads it
 * through value(type), and edits go out through onFieldValueChange(type, text), so the caller must
 * feed the new text back for it to appear. Focus changes go both to the caller's onFocusChanged
 * and to a handler that scrolls the card into view.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.profile.model.FieldType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the card and binds type into the callbacks, so the inner composables deal only in plain
 * strings and focus states. index is passed down as the line count for the field and the hint.
 */
@Composable
internal fun ProfileTextField(
  index: Int = 1,
  type: FieldType,
  maxLength: Int? = null,
  enabled: Boolean = true,
  required: Boolean = false,
  singleLine: Boolean = true,
  onImeAction: (() -> Unit)? = null,
  @StringRes supportingRes: Int? = null,
  value: (FieldType) -> String,
  onClick: (() -> Unit)? = null,
  hideDivider: Boolean = false,
  isRounded: Boolean = false,
  @StringRes hintRes: Int? = null,
  trailingContent: (@Composable () -> Unit)? = null,
  isFilled: (FieldType) -> Boolean = { type ->
    when (type) {
      // With the default predicate only YourStory counts as filled, so for every other type the
      // bottom bar stays at zero width unless the caller passes its own isFilled.
      FieldType.YourStory -> true
      else -> false
    }
  },
  keyboardType: KeyboardType = KeyboardType.Text,
  onFocusChanged: ((FieldType, FocusState) -> Unit)? = null,
  onFieldValueChange: (FieldType, String) -> Unit = { _, _ -> },
  capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
) {
  val coroutineScope = rememberCoroutineScope()
  // Attached to the outer box, so bringIntoView scrolls the whole card, label and bar included,
  // rather than only the text.
  val requester = remember { BringIntoViewRequester() }

  // Top corners use the rounded size when isRounded, and bottom corners use it when hideDivider,
  // so a card with no divider under it also closes with rounded corners.
  val topSpacing = if (isRounded) Spacing.roundedCorner else Spacing.defaultCorner
  val bottomPadding = if (hideDivider) Spacing.roundedCorner else Spacing.defaultCorner
  // Fraction of the width covered by the bottom bar: when isFilled turns true it waits 400 ms,
  // then grows from 0 to 1 over 800 ms, reaching full width 1.2 s after the change.
  val fillingBarWidth by animateFloatAsState(
    targetValue = if (isFilled(type)) 1f else 0f,
    animationSpec = tween(durationMillis = 800, delayMillis = 400),
  )
  val shape = RoundedCornerShape(topSpacing, topSpacing, bottomPadding, bottomPadding)
  val boxColor = MaterialTheme.colorScheme.card

  // IntrinsicSize.Min makes the box only as tall as its content, so the bar aligned to BottomStart
  // sits at the content's bottom edge. Clipping to the same shape cuts the bar to the rounded
  // corners.
  Box(
    modifier = Modifier
      .background(boxColor, shape)
      .fillMaxWidth()
      .height(IntrinsicSize.Min)
      .bringIntoViewRequester(requester)
      .clip(shape),
  ) {
    val activeTeal = MaterialTheme.colorScheme.tealSet
    // Animate line at the bottom
    Box(
      modifier = Modifier
        .align(Alignment.BottomStart)
        .height(2.dp)
        .fillMaxWidth(fillingBarWidth)
        .background(activeTeal),
    )

    // Keyed on the callback and type, so the lambda is rebuilt only when either changes and keeps
    // the same identity across other recompositions.
    val onValueChanged: (String) -> Unit = remember(onFieldValueChange, type) {
      { value ->
        onFieldValueChange(type, value)
      }
    }

    // Always non-null even when onFocusChanged is null, so the focus listener in TextFieldContent
    // is always attached here and simply does nothing in that case.
    val onFocusStateChanged: (FocusState) -> Unit = remember(onFocusChanged, type) {
      { state ->
        onFocusChanged?.invoke(type, state)
      }
    }

    // Each focus gain launches its own coroutine in the composition's scope that waits 400 ms and
    // then scrolls the card into view. Losing focus does nothing.
    val onFocus: (FocusState) -> Unit = remember(coroutineScope, requester) {
      { focusState ->
        if (focusState.isFocused) {
          coroutineScope.launch {
            delay(400)
            requester.bringIntoView()
          }
        }
      }
    }

    TextFieldContent(
      index = index,
      maxLength = maxLength,
      type = type,
      enabled = enabled,
      required = required,
      modifier = Modifier.align(Alignment.CenterStart),
      singleLine = singleLine,
      supportingRes = supportingRes,
      onImeAction = onImeAction,
      onClick = onClick,
      keyboardType = keyboardType,
      value = value,
      hintRes = hintRes,
      onChange = onValueChanged,
      onFieldFocusChanged = onFocusStateChanged,
      onFocus = onFocus,
      trailingContent = trailingContent,
      capitalization = capitalization,
    )
  }

  // Drawn after the box, outside its rounded shape, as a separate 1 dp line below the card.
  if (!hideDivider) {
    HorizontalDivider(
      thickness = 1.dp,
      color = MaterialTheme.colorScheme.box,
    )
  }
}

/**
 * Single-line fields are right-aligned with a 10 dp start gap, and multi-line fields are
 * left-aligned with at least four lines. For multi-line, maxLines is the larger of index and 4:
 * index 2 gives 4, and index 6 gives 6.
 */
@Composable
internal fun TextField(
  index: Int,
  maxLength: Int?,
  type: FieldType,
  enabled: Boolean,
  modifier: Modifier,
  singleLine: Boolean,
  onImeAction: (() -> Unit)?,
  onClick: (() -> Unit)?,
  extraPadding: Boolean,
  keyboardType: KeyboardType,
  value: (FieldType) -> String,
  @StringRes hintRes: Int?,
  onChange: (String) -> Unit,
  onFocus: (FocusState) -> Unit,
  trailingContent: (@Composable () -> Unit)?,
  capitalization: KeyboardCapitalization,
) {
  val currentValue = value(type)
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    val onDone: KeyboardActionScope.() -> Unit = remember(onImeAction) {
      {
        onImeAction?.invoke()
      }
    }
    // An edit that would exceed maxLength is dropped whole, not truncated. With maxLength 5,
    // pasting "abcdefg" into an empty field leaves it empty. A null maxLength accepts any length.
    val onValueChange: (String) -> Unit = remember(maxLength, onChange) {
      { newValue ->
        if (maxLength == null || newValue.length <= maxLength) {
          onChange(newValue)
        }
      }
    }
    // The clickable modifier is added only when onClick is non-null, so the forced unwrap inside
    // it only runs then. The 12 dp end padding applies when extraPadding is set, and the testTag
    // uses the type name.
    BasicTextField(
      value = currentValue,
      onValueChange = onValueChange,
      modifier = Modifier
        .fillMaxWidth()
        .onFocusChanged(onFocus)
        .padding(
          start = if (singleLine) 10.dp else 0.dp,
          end = if (extraPadding) 12.dp else 0.dp,
        )
        .conditional(
          onClick != null,
        ) { clickable { onClick!!() } }
        .testTag(type.name),
      enabled = enabled,
      textStyle =
      MaterialTheme.typography.caption1.merge(
        color = MaterialTheme.colorScheme.potent,
        textAlign = if (singleLine) TextAlign.End else TextAlign.Start,
      ),
      keyboardOptions = KeyboardOptions(
        capitalization = capitalization,
        keyboardType = keyboardType,
        imeAction = ImeAction.Done,
      ),
      keyboardActions = KeyboardActions(
        onDone = onDone,
      ),
      singleLine = singleLine,
      maxLines = if (singleLine) index else maxOf(index, 4),
      minLines = if (singleLine) 1 else 4,
      cursorBrush = SolidColor(
        MaterialTheme.colorScheme.potent,
      ),
      decorationBox = { innerTextField ->
        Box(
          contentAlignment = if (singleLine) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
          // The hint shows only while the text is empty and a hint resource is given. It is drawn
          // before innerTextField, so the cursor and text sit on top of it in the same box.
          if (currentValue.isEmpty() && hintRes != null) {
            Text(
              text = stringResource(id = hintRes),
              maxLines = index,
            )
          }
          innerTextField()
        }
      },
    )
    // Placed in the column below the text field, not beside it.
    trailingContent?.invoke()
  }
}

/**
 * Lays out the label, the field and the disabled chevron in one padded row. The field is given
 * weight(1f) so it fills whatever width the label and chevron leave.
 */
@Composable
internal fun TextFieldContent(
  index: Int,
  maxLength: Int?,
  type: FieldType,
  enabled: Boolean,
  required: Boolean,
  modifier: Modifier,
  singleLine: Boolean,
  @StringRes supportingRes: Int?,
  onImeAction: (() -> Unit)?,
  onClick: (() -> Unit)?,
  keyboardType: KeyboardType,
  value: (FieldType) -> String,
  @StringRes hintRes: Int?,
  onChange: (String) -> Unit,
  onFieldFocusChanged: ((FocusState) -> Unit)?,
  onFocus: (FocusState) -> Unit,
  trailingContent: (@Composable () -> Unit)?,
  capitalization: KeyboardCapitalization,
) {
  Row(
    modifier = modifier
      .padding(Dimens.space24)
      .conditional(onFieldFocusChanged != null) {
        // Sits on the row rather than on the text field, so it reports focus changes from the
        // field inside the row, separately from the field's own onFocus handler.
        onFocusChanged { onFieldFocusChanged?.invoke(it) }
      },
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The label is limited to one line and ends with an ellipsis when it is too long.
    if (supportingRes != null) {
      Text(
        text = buildAnnotatedString {
          append(stringResource(id = supportingRes))
          // Required fields get a red " *" appended after the label text, inside the same one-line
          // label.
          if (required) {
            withStyle(
              style = SpanStyle(
                color = MaterialTheme.colorScheme.redSet,
              ),
            ) {
              append(" *")
            }
          }
        },
        color = MaterialTheme.colorScheme.modest,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.caption1,
      )
    }

    // handling the text selection colors
    CompositionLocalProvider(
      LocalTextSelectionColors provides TextSelectionColors(
        handleColor = MaterialTheme.colorScheme.zebra,
        backgroundColor = MaterialTheme.colorScheme.zebra.copy(0.5f),
      ),
    ) {
      // extraPadding is the inverse of enabled, so disabled fields get the 12 dp end gap before
      // the chevron.
      TextField(
        index = index,
        maxLength = maxLength,
        type = type,
        enabled = enabled,
        modifier = Modifier.weight(1f),
        singleLine = singleLine,
        onImeAction = onImeAction,
        onClick = onClick,
        extraPadding = enabled.not(),
        keyboardType = keyboardType,
        value = value,
        hintRes = hintRes,
        onChange = onChange,
        onFocus = onFocus,
        trailingContent = trailingContent,
        capitalization = capitalization,
      )
    }

    // Only disabled fields show the chevron, tinted with the dim colour and 14 dp tall.
    if (enabled.not()) {
      Icon(
        painter = painterResource(id = R.drawable.ic_ico_solid_chevron_right),
        contentDescription = "",
        modifier = Modifier.height(14.dp),
        tint = MaterialTheme.colorScheme.dim,
      )
    }
  }
}
