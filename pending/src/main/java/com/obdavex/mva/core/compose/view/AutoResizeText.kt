/*
 * Displays a Material Text whose font size is read from a float state in sp and shrunk by one step
 * whenever layout reports visual overflow. Writing the state recomposes the Text, which lays out
 * again at the smaller size. This repeats until the text fits or the range's minimum is reached.
 * The default state starts at the range's maximum and is remembered across recompositions; a
 * caller-supplied state lets the size be shared or reset from outside.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The explicit fontSize taken from state overrides any size in textStyle; every other parameter
 * passes straight through to Text.
 */
@Composable
fun AutoResizeText(
  text: String,
  fontSizeRange: FontSizeRange,
  state: MutableState<Float> = remember { mutableStateOf(fontSizeRange.max.value) },
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  fontStyle: FontStyle? = null,
  fontWeight: FontWeight? = null,
  fontFamily: FontFamily? = null,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  textStyle: TextStyle = LocalTextStyle.current,
) = Text(
  text = text,
  modifier = modifier,
  color = color,
  fontSize = state.value.sp,
  fontStyle = fontStyle,
  fontWeight = fontWeight,
  fontFamily = fontFamily,
  letterSpacing = letterSpacing,
  textDecoration = textDecoration,
  textAlign = textAlign,
  lineHeight = lineHeight,
  overflow = overflow,
  softWrap = softWrap,
  maxLines = maxLines,
  onTextLayout = { result ->
    // Shrink the font by one step on overflow, never below the range's minimum
    if (result.hasVisualOverflow) {
      val newFontSize = state.value - fontSizeRange.step.value
      // With min 12, step 2 and state 13, the new size 11 is clamped to 12; with the default
      // state, later overflows at the minimum write an equal value and cause no further
      // recomposition.
      if (newFontSize <= fontSizeRange.min.value)
        state.value = fontSizeRange.min.value
      else state.value = newFontSize
    }
  },
  style = textStyle,
)
