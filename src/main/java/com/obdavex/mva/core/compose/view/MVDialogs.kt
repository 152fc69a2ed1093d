/*
 * Builds themed Compose dialogs: a base alert dialog that stacks an optional header (icon, title,
 * message), caller content and a row of action buttons inside a surface whose height is capped by
 * screen size, plus a date picker dialog and a single-choice list dialog built on that base. The
 * resource-id overload resolves strings and passes them to the string overload. The date and
 * choice dialogs wrap the confirm and dismiss callbacks so that they report a value and then call
 * onDismiss. None of these functions hides itself, so the caller must stop composing the dialog
 * when onDismiss runs.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.body2
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.caption1
import com.obdavex.mva.core.compose.headLine3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.specialPack
import com.obdavex.mva.core.compose.tealSet
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.zeebra
import unnamed.isMediumWidth
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Width in dp. It is applied with requiredWidth, so the dialog keeps this width even when the
 * parent constraints are narrower.
 */
private const val DATE_PICKER_WIDTH = 360f
private const val MAX_DATE_PICKER_HEIGHT = 568f

/**
 * Each resource id is resolved with stringResource during composition, and null ids stay null, so
 * the string overload sees the same optional parts as a direct caller would.
 */
@Composable
fun MVAlertDialog(
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
  @StringRes title: Int? = null,
  modifier: Modifier = Modifier,
  @StringRes confirmButton: Int,
  @DrawableRes icon: Int? = null,
  @StringRes message: Int? = null,
  @StringRes dismissButton: Int? = null,
  @DrawableRes confirmLeading: Int? = null,
  @DrawableRes dismissLeading: Int? = null,
  onDismissRequest: () -> Unit = onDismiss,
  properties: DialogProperties = DialogProperties(),
  content: (@Composable ColumnScope.() -> Unit)? = null
) = MVAlertDialog(
  title = title?.let { stringResource(it) },
  onDismiss = onDismiss,
  onConfirm = onConfirm,
  confirmButton = stringResource(confirmButton),
  dismissButton = dismissButton?.let { stringResource(it) },
  confirmLeading = confirmLeading,
  dismissLeading = dismissLeading,
  modifier = modifier,
  icon = icon,
  message = message?.let { stringResource(it) },
  onDismissRequest = onDismissRequest,
  properties = properties,
  content = content
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MVAlertDialog(
  title: String? = null,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
  confirmButton: String,
  message: String? = null,
  dismissButton: String? = null,
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int? = null,
  onDismissRequest: () -> Unit = onDismiss,
  @DrawableRes confirmLeading: Int? = null,
  @DrawableRes dismissLeading: Int? = null,
  properties: DialogProperties = DialogProperties(),
  content: (@Composable ColumnScope.() -> Unit)? = null
) {
  // When isMediumWidth() is true the cap is half the screen height, otherwise 80%. For example, an
  // 800dp-tall screen gives a cap of 400dp or 640dp.
  val maxHeightPercent = if (isMediumWidth()) 0.5f else 0.8f
  // screenHeightDp is already in dp, so the product below can be turned straight into a Dp.
  val maxHeight = LocalConfiguration.current.screenHeightDp.toFloat()

  BasicAlertDialog(onDismissRequest = onDismissRequest, modifier = modifier, properties = properties) {
    // The dialog never grows beyond a fraction of the screen height
    Surface(
      shape = RoundedCornerShape(BorderRadius.xl),
      color = MaterialTheme.colorScheme.specialPack,
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(
          max = (maxHeight * maxHeightPercent).dp
        )
        .wrapContentHeight()
    ) {
      // Order is header, caller content, then actions. Content runs in this ColumnScope, so a
      // child using weight(1f, fill = false) shrinks to the height left under the cap, and the
      // actions stay on screen.
      Column {
        Content(title, message, icon)

        content?.invoke(this)

        Actions(
          onDismiss = onDismiss,
          onConfirm = onConfirm,
          confirmButton = confirmButton,
          dismissButton = dismissButton,
          confirmLeading = confirmLeading,
          dismissLeading = dismissLeading
        )
      }
    }
  }
}

@Composable
internal fun Content(
  title: String?,
  message: String?,
  @DrawableRes icon: Int? = null
) {
  // With nothing to show, no padded Column is emitted, so dialogs made only of content and actions
  // get no empty top gap.
  if (icon == null && title == null && message == null) return
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = Spacing.xl2, top = Spacing.xl2, end = Spacing.xl2),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    if (icon != null) {
      // The icon is decorative (null contentDescription) and centered, while the message below
      // keeps start alignment.
      Icon(
        painter = painterResource(icon), contentDescription = null,
        tint = MaterialTheme.colorScheme.modest,
        modifier = Modifier
          .padding(bottom = Spacing.lg)
          .size(24.dp)
          .align(Alignment.CenterHorizontally)
      )
    }

    if (title != null) {
      Text(
        text = title,
        color = MaterialTheme.colorScheme.potent,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headLine3,
        modifier = Modifier
          .padding(bottom = Spacing.lg)
          .align(Alignment.CenterHorizontally)
      )
    }

    if (message != null) {
      Text(
        text = message,
        color = MaterialTheme.colorScheme.modest,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body2
      )
    }
  }
}

/**
 * Makes one extra-small quaternary button whose text and leading icon share one color, weak unless
 * the caller passes another.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.Action(
  text: String,
  onClick: () -> Unit,
  @DrawableRes leading: Int? = null,
  color: Color = MaterialTheme.colorScheme.weak
) = MVButton(
  text = text,
  onClick = onClick,
  modifier = Modifier.align(Alignment.CenterVertically),
  leading = leading,
  size = MVButtonSize.EXTRA_SMALL,
  style = MVButtonStyle.QUATERNARY,
  textColor = color,
  textAlign = TextAlign.End,
  leadingColor = color
)

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun Actions(
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
  confirmButton: String,
  dismissButton: String? = null,
  @DrawableRes confirmLeading: Int? = null,
  @DrawableRes dismissLeading: Int? = null,
) {
  // Buttons are packed toward the end edge and wrap onto a new line when they do not fit side by
  // side.
  FlowRow(
    horizontalArrangement = Arrangement.spacedBy(Spacing.xs2, Alignment.End),
    verticalArrangement = Arrangement.spacedBy(Spacing.xs2, Alignment.CenterVertically),
    modifier = Modifier
      .fillMaxWidth()
      .padding(Spacing.xl2)
  ) {
    // Dismiss is emitted before confirm, so confirm sits at the end edge.
    if (dismissButton != null)
      Action(dismissButton, onDismiss, dismissLeading)

    Action(
      confirmButton, onConfirm, confirmLeading,
      MaterialTheme.colorScheme.tealSet
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MVDatePickerDialog(
  onDismiss: () -> Unit,
  state: DatePickerState,
  onDateSelected: (LocalDate?) -> Unit
) {
  // Starts from the Material defaults and overrides only the container, year, day, today and
  // divider colors with theme colors.
  val pickerColors = DatePickerDefaults.colors().copy(
    containerColor = MaterialTheme.colorScheme.specialPack,
    currentYearContentColor = MaterialTheme.colorScheme.zeebra,
    selectedYearContentColor = MaterialTheme.colorScheme.panda,
    selectedYearContainerColor = MaterialTheme.colorScheme.zeebra,
    selectedDayContentColor = MaterialTheme.colorScheme.panda,
    selectedDayContainerColor = MaterialTheme.colorScheme.zeebra,
    todayContentColor = MaterialTheme.colorScheme.zeebra,
    todayDateBorderColor = MaterialTheme.colorScheme.zeebra,
    dividerColor = MaterialTheme.colorScheme.box
  )

  MVAlertDialog(
    title = null,
    onDismiss = {
      onDateSelected.invoke(null)
      onDismiss.invoke()
    },
    onConfirm = {
      state.selectedDateMillis?.let { millis ->
        val selectedDate = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
        onDateSelected(selectedDate)
        onDismiss()
      }
    },
    dismissButton = R.string.clear,
    confirmButton = R.string.text_ok,
    onDismissRequest = onDismiss,
    content = {
      DatePicker(
        state = state,
        modifier = Modifier.weight(1f, fill = false),
        colors = pickerColors
      )
    },
    modifier = Modifier
      .requiredWidth(DATE_PICKER_WIDTH.dp)
      .heightIn(max = MAX_DATE_PICKER_HEIGHT.dp)
  )
}

/**
 * The whole row is the click target. RadioButton gets a null onClick, so it does not take the tap
 * for itself, and selection is decided by equals against selected.
 */
@Composable
internal fun <T> Choice(
  item: T, selected: T?,
  onSelect: (T) -> Unit,
  label: @Composable (T) -> String
) = Row(
  modifier = Modifier
    .fillMaxWidth()
    .clickable { onSelect(item) }
    .padding(horizontal = Spacing.xl2, vertical = Spacing.lg),
  verticalAlignment = Alignment.CenterVertically,
  horizontalArrangement = Arrangement.Start
) {
  Text(
    text = label(item),
    modifier = Modifier
      .weight(1f)
      .padding(end = Spacing.xl),
    color = MaterialTheme.colorScheme.modest,
    textAlign = TextAlign.Start,
    style = MaterialTheme.typography.caption1
  )

  // Fades between the selected and unselected radio states instead of switching instantly.
  Crossfade(
    targetState = selected == item,
    modifier = Modifier.wrapContentSize()
  ) { isSelected ->
    RadioButton(selected = isSelected, onClick = null)
  }
}

@Composable
fun <T> MVSingleChoiceAlertDialog(
  items: List<T>,
  title: String,
  selected: T? = null,
  onDismiss: () -> Unit,
  onSelected: (T?) -> Unit,
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int? = null,
  showClear: Boolean = true,
  properties: DialogProperties = DialogProperties(),
  label: @Composable (T) -> String = { it.toString() },
) {
  // indexOfFirst returns -1 when selected is null or not in items, and maxOf clamps that to 0. For
  // example, if selected is the third item, the list opens with index 2 as the first visible row.
  val initialIndex = maxOf(0, items.indexOfFirst { it == selected })
  // The initial index is used only when the state is first remembered, so a later change to
  // selected does not scroll the list.
  val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)

  // With showClear, the confirm button reads "clear", closes the dialog and reports null, and the
  // dismiss button reads "cancel". Without it, the single button reads "cancel" and only closes.
  MVAlertDialog(
    title = title,
    modifier = modifier,
    onDismiss = onDismiss,
    onConfirm = {
      onDismiss.invoke()
      if (showClear) onSelected(null)
    },
    confirmButton = stringResource(if (showClear) R.string.clear else R.string.cancel_text),
    dismissButton = if (showClear) stringResource(R.string.cancel_text) else null,
    icon = icon,
    properties = properties
  ) {
    // fill = false lets the list scroll within the dialog's height cap instead of pushing the
    // buttons off screen.
    LazyColumn(state = listState, modifier = Modifier.weight(1f, fill = false)) {
      items(items) { item ->
        Choice(item, selected, {
          // Tapping an item reports it first, then closes the dialog.
          onSelected(it)
          onDismiss()
        }, label)
      }
    }
  }
}
