/*
 * Provides the app's modal bottom sheets: a base sheet that sets shape, width, insets and padding
 * by whether the window is compact, and two list pickers built on it. Each picker makes its own
 * fully expanding sheet state and passes it to the base sheet with a dismiss callback. Tapping a
 * row reports that item, animates the sheet away and then calls onDismiss. Closing the sheet any
 * other way reports null and then calls onDismiss. The bottom padding helper gives the same amount
 * the base sheet uses.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.body2
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.headLine4
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.core.compose.extensions.conditional
import unnamed.isCompactWidth
import kotlinx.coroutines.launch

@Composable
fun MVBaseBottomSheet(
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  sheetState: SheetState = rememberModalBottomSheetState(),
  addHorizontalContentPadding: Boolean = true,
  addBottomContentPadding: Boolean = true,
  addBottomInsets: Boolean = true,
  content: @Composable ColumnScope.() -> Unit,
) {
  // On compact width the sheet sits on the screen's bottom edge, so only the top corners are
  // rounded; on wider windows all four corners get the xl radius.
  val bottomRadius = if (isCompactWidth()) BorderRadius.none else BorderRadius.xl
  val bottomSheetShape = RoundedCornerShape(
    topStart = BorderRadius.xl,
    topEnd = BorderRadius.xl,
    bottomEnd = bottomRadius,
    bottomStart = bottomRadius,
  )

  ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    // On wide screens the sheet floats, so it keeps clear of the system bars itself
    modifier = modifier.conditional(addBottomInsets && !isCompactWidth()) {
      padding(bottom = Spacing.sm).systemBarsPadding()
    },
    sheetState = sheetState,
    sheetMaxWidth = 660.dp,
    shape = bottomSheetShape,
    containerColor = MaterialTheme.colorScheme.specialCard,
    dragHandle = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets = {
      if (addBottomInsets && isCompactWidth()) {
        // Only compact sheets, which touch the bottom edge, take the default insets. Wider sheets
        // get their bar clearance from the modifier above.
        BottomSheetDefaults.windowInsets
      } else {
        // Zero insets let the content reach the sheet's bottom edge; this also applies when a
        // caller turns addBottomInsets off.
        WindowInsets(bottom = 0.dp)
      }
    },
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .conditional(addHorizontalContentPadding) {
          // Wide windows get the larger xl8 side padding, compact windows xl3.
          padding(
            horizontal = if (isCompactWidth()) Spacing.xl3 else Spacing.xl8,
          )
        }
        .conditional(addBottomContentPadding) {
          // This comes from mvBottomSheetBottomContentPadding, which is public. Content that turns
          // this padding off can still apply the same amount itself.
          padding(bottom = mvBottomSheetBottomContentPadding())
        },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      content()
    }
  }
}

@Composable
fun <T : Any> MVOptionsBottomSheet(
  options: List<T>,
  optionIcon: @Composable (T) -> Int,
  optionName: @Composable (T) -> String,
  optionDescription: @Composable (T) -> String? = { null },
  optionInfo: @Composable (T) -> String? = { null },
  onSelected: (T?) -> Unit,
  onDismiss: () -> Unit,
) {
  // Skipping the partial state means the sheet opens fully, and hide() goes straight to hidden.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val coroutineScope = rememberCoroutineScope()

  // This is remembered so the lambda keeps its identity across recompositions until onSelected or
  // onDismiss change. It reports null first, so the caller sees no choice before the sheet closes.
  val onDismissCallback = remember(onSelected, onDismiss) {
    {
      onSelected(null)
      onDismiss()
    }
  }

  MVBaseBottomSheet(
    onDismissRequest = onDismissCallback,
    sheetState = sheetState,
  ) {
    // Rows follow the list's order. An empty list shows only the drag handle and padding.
    for (option in options) {
      val icon = optionIcon(option)
      val name = optionName(option)
      val description = optionDescription(option)
      val info = optionInfo(option)

      // This remember sits inside the loop, so it is keyed on the option. A row whose option
      // changes gets a fresh lambda instead of one bound to the old item.
      val onClick: () -> Unit = remember(onSelected, option, coroutineScope, sheetState, onDismiss) {
        {
          onSelected(option)
          // The selection is reported at once, before the hide animation starts.
          coroutineScope.launch {
            sheetState.hide()
          }.invokeOnCompletion {
            onDismiss()
          }
        }
      }

      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clickable(onClick = onClick)
          .padding(vertical = Spacing.sm),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The 40dp box includes xs2 padding on every side, so the drawn glyph is smaller than
        // 40dp.
        Icon(
          painter = painterResource(icon),
          contentDescription = null,
          modifier = Modifier
            .size(40.dp)
            .padding(Spacing.xs2),
          tint = MaterialTheme.colorScheme.zeebra,
        )

        // weight(1f) lets the text column take all width left over after the icon and the info
        // text. This pushes the info text to the row's end.
        Column(
          modifier = Modifier
            .padding(start = Spacing.lg)
            .weight(1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Text(
            text = name,
            color = MaterialTheme.colorScheme.zeebra,
            style = MaterialTheme.typography.headLine4,
          )

          // A null description leaves just the name, with no empty gap under it.
          if (description != null) {
            Text(
              text = description,
              modifier = Modifier.padding(
                top = Spacing.xs4,
              ),
              color = MaterialTheme.colorScheme.modest,
              style = MaterialTheme.typography.body3,
            )
          }
        }

        // Info is trailing text, shown only when optionInfo returns a value for this option.
        if (info != null) {
          Text(
            text = info,
            modifier = Modifier.padding(start = Spacing.sm),
            color = MaterialTheme.colorScheme.modest,
            style = MaterialTheme.typography.body3,
          )
        }
      }
    }
  }
}

@Composable
fun <T : Any> MVSingleChoiceBottomSheet(
  title: String? = null,
  choices: List<T>,
  selected: T? = null,
  choiceName: @Composable (T) -> String,
  choiceTextColor: Color = MaterialTheme.colorScheme.potent,
  choiceTextStyle: TextStyle = MaterialTheme.typography.body2,
  choiceIcon: (@Composable (T) -> Int)? = null,
  onSelected: (T?) -> Unit,
  onDismiss: () -> Unit,
) {
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val coroutineScope = rememberCoroutineScope()

  val onDismissCallback = remember(onSelected, onDismiss) {
    {
      onSelected(null)
      onDismiss()
    }
  }

  MVBaseBottomSheet(
    onDismissRequest = onDismissCallback,
    sheetState = sheetState,
  ) {
    // A null title means the choices start right under the drag handle.
    if (title != null) {
      Text(
        text = title,
        modifier = Modifier.padding(bottom = Spacing.xl2),
        color = MaterialTheme.colorScheme.zeebra,
        style = MaterialTheme.typography.headLine4,
      )
    }

    for (choice in choices) {
      val name = choiceName(choice)

      // This follows the same order as the options sheet: report the choice, hide the sheet, then
      // call onDismiss when the hide coroutine completes.
      val onClick: () -> Unit = remember(onSelected, choice, coroutineScope, sheetState, onDismiss) {
        {
          onSelected(choice)
          coroutineScope.launch {
            sheetState.hide()
          }.invokeOnCompletion {
            onDismiss()
          }
        }
      }

      // The clip comes before clickable, so the click ripple is a pill with fully rounded ends.
      // testTag uses the display name, so two choices with the same name share one tag.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(percent = 100))
          .clickable(onClick = onClick)
          .padding(horizontal = Spacing.sm, vertical = Spacing.lg)
          .testTag(name),
        horizontalArrangement = Arrangement.spacedBy(Spacing.sm, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        if (choiceIcon != null) {
          Image(
            painter = painterResource(choiceIcon(choice)),
            contentDescription = null,
          )
          // This spacer adds to the row's spacedBy gap, so the icon sits 2 × Spacing.sm from the
          // text.
          Spacer(modifier = Modifier.width(Spacing.sm))
        }

        Text(
          text = name,
          modifier = Modifier.weight(1f),
          color = choiceTextColor,
          style = choiceTextStyle,
        )

        // The match uses equals. Choices are non-null, so a null selected never shows the
        // checkmark.
        if (choice == selected) {
          Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.potent,
          )
        }
      }
    }
  }
}

/**
 * The base sheet's bottom content padding uses this value, lg on compact width and xl4 otherwise.
 */
@Composable
fun mvBottomSheetBottomContentPadding(): Dp =
  if (isCompactWidth()) Spacing.lg else Spacing.xl4
