/*
 * Builds the app's modal bottom sheets on top of the Material3 ModalBottomSheet. MVBaseBottomSheet
 * sets the sheet's shape, width cap, system-bar padding, drag handle and an optionally scrolling
 * column, and each of these depends on isCompactWidth or on caller flags. MVOptionsBottomSheet and
 * MVSingleChoiceBottomSheet create a fully expanding sheet state and a coroutine scope, give the
 * state to the base sheet, and pass both to SingleChoiceSheetContent with the caller's callbacks.
 * The two padding helpers at the end use the same compact-width switch to pick content spacing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MVBaseBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    gesturesEnabled: Boolean = true,
    sheetState: SheetState = rememberModalBottomSheetState(),
    scrollable: Boolean = true,
    applyNavigationBarsPadding: Boolean = true,
    applySystemBarsPadding: Boolean = true,
    showDragHandle: Boolean = true,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    containerColor: Color = ColorSchemeHelper.getSpecialCard(MaterialTheme.colorScheme),
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandleColor: Color = ColorSchemeHelper.getZeebra(MaterialTheme.colorScheme).copy(alpha = 0.24f),
    properties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Compact widths get square bottom corners and rounded top corners, while wider screens round
    // all four corners with Space24.
    val isCompactScreen = isCompactWidth()
    val bottomCorners = if (isCompactScreen) Spacing.Space0 else Spacing.Space24
    val topCorners = Spacing.Space24
    // This is passed as sheetMaxWidth, so on wide screens the sheet is capped at 660dp instead of
    // spanning the full width.
    val maxWidth = 660.dp

    // Keeps the sheet clear of the system bars
    val additionalModifier = if (applySystemBarsPadding && !isCompactScreen) {
        // Applies only on non-compact screens with the flag set: a space12 gap below the sheet,
        // then the padding for all system bars.
        Modifier.padding(bottom = SpacingTokens.space12).systemBarsPadding()
    } else if (isCompactScreen) {
        // Compact screens get status-bar padding only, whatever applySystemBarsPadding says.
        Modifier.statusBarsPadding()
    } else {
        // Non-compact screens with applySystemBarsPadding off get no extra outer padding.
        Modifier
    }

    // contentWindowInsets are zeroed whenever applySystemBarsPadding is true, even on compact
    // screens where only status-bar padding was added above. Otherwise
    // BottomSheetDefaults.windowInsets applies. The drag handle slot is null when showDragHandle
    // is false.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.combineWith(additionalModifier),
        sheetState = sheetState,
        sheetMaxWidth = maxWidth,
        sheetGesturesEnabled = gesturesEnabled,
        shape = RoundedCornerShape(
            topStart = topCorners,
            topEnd = topCorners,
            bottomStart = bottomCorners,
            bottomEnd = bottomCorners
        ),
        containerColor = containerColor,
        scrimColor = scrimColor,
        dragHandle = if (showDragHandle) { { MVBottomSheetDragHandle(color = dragHandleColor) } } else null,
        contentWindowInsets = {
            if (applySystemBarsPadding) WindowInsets(0, 0, 0, 0) else BottomSheetDefaults.windowInsets
        },
        properties = properties,
    ) {
        // navigationBarsPadding comes after verticalScroll, so the inset is added inside the
        // scrolled content and the last item can scroll clear of the navigation bar. With
        // scrollable off, content taller than the sheet is not scrollable here.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                .then(if (applyNavigationBarsPadding) Modifier.navigationBarsPadding() else Modifier),
            horizontalAlignment = horizontalAlignment,
        ) {
            content()
        }
    }
}

@Composable
fun MVBottomSheetDragHandle(
    modifier: Modifier = Modifier,
    color: Color = ColorSchemeHelper.getZeebra(MaterialTheme.colorScheme).copy(alpha = 0.24f)
) {
    // The padding sits outside the 32 by 4 dp bar. RoundedCornerShape(50) means 50 percent
    // corners, which gives pill-shaped ends. clip runs before background, so the colour is cut to
    // that shape.
    Box(
        modifier = modifier
            .padding(top = SpacingTokens.space4, bottom = SpacingTokens.space24)
            .size(width = 32.dp, height = 4.dp)
            .clip(RoundedCornerShape(50))
            .background(color)
    )
}

@Composable
fun <T> MVOptionsBottomSheet(
    options: List<T>,
    optionIcon: @Composable (T) -> Unit,
    optionName: @Composable (T) -> Unit,
    optionDetail: @Composable (T) -> Unit = { null },
    optionExtra: (@Composable (T) -> Unit)?,
    onSelected: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope and sheetState are handed to SingleChoiceSheetContent together with onDismiss, and
    // the base sheet uses the same sheetState.
    val scope = rememberCoroutineScope()
    // The remembered wrapper only calls onDismiss. It stays the same lambda instance until
    // onSelected or onDismiss changes.
    val onWrappedDismiss: () -> Unit = remember(onSelected, onDismiss) {
        {
            onDismiss()
        }
    }
    MVBaseBottomSheet(
        onDismissRequest = onWrappedDismiss,
        sheetState = sheetState,
        content = {
            SingleChoiceSheetContent(
                options = options,
                optionIcon = optionIcon,
                optionName = optionName,
                optionDetail = optionDetail,
                optionExtra = optionExtra,
                onSelected = onSelected,
                scope = scope,
                sheetState = sheetState,
                onDismiss = onDismiss,
            )
        }
    )
}

@Composable
fun <T> MVSingleChoiceBottomSheet(
    title: String? = null,
    choices: Collection<T>,
    selectedValue: T?,
    choiceName: @Composable (T) -> Unit,
    selectedColor: Color = ColorSchemeHelper.getPotent(MaterialTheme.colorScheme),
    textStyle: TextStyle = getBody2(MaterialTheme.typography),
    itemIcon: (@Composable (selected: T) -> Painter)? = null,
    onSelected: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    // This follows the same setup as MVOptionsBottomSheet: a fully expanding state, plus a scope
    // shared with the content.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val onWrappedDismiss: () -> Unit = remember(onSelected, onDismiss) {
         {
            onDismiss()
        }
    }
    // Unlike the options sheet, this one passes a title, the current selection and text and tint
    // styling. The nullable itemIcon goes in as optionIcon.
    MVBaseBottomSheet(
        onDismissRequest = onWrappedDismiss,
        sheetState = sheetState,
        content = {
            SingleChoiceSheetContent(
                title = title,
                options = choices,
                optionIcon = itemIcon,
                optionName = choiceName,
                onSelected = onSelected,
                scope = scope,
                sheetState = sheetState,
                onDismiss = onDismiss,
                optionTextStyle = textStyle,
                optionTintColor = selectedColor,
                selectedOption = selectedValue,
            )
        }
    )
}

/**
 * Returns space16 on compact widths and space32 otherwise, using the same isCompactWidth check as
 * MVBaseBottomSheet.
 */
@Composable
fun mvBottomSheetBottomContentPadding(): Dp {
    return if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space32
}

@Composable
fun mvBottomSheetHorizontalContentPadding(): Dp {
    // Returns space28 on compact widths and space56 otherwise.
    return if (isCompactWidth()) SpacingTokens.space28 else SpacingTokens.space56
}
