/*
 * HomeSectionRow first checks that a usable set of content slots was passed. It then pads empty
 * results with null placeholders and draws a header through SectionHeader, followed by an optional
 * subtitle. After that it draws one of three things: the empty-state slot, a caller-supplied row,
 * or HomeRowContent. An optional footer comes last. HomeRowContent wraps every LazyRow item in a
 * HomeSectionItemScopeImpl that shares one shimmer brush, so every placeholder uses the same
 * brush. getTitleString colours the highlighted parts of the title.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.ExtendTouchArea
import unnamed.Spacing
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.button
import unnamed.clickableArea
import unnamed.combineWith
import com.obdavex.mva.core.compose.extensions.conditional
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.headLine3 as headline3
import unnamed.mvImageBasic
import com.obdavex.mva.core.compose.potent
import unnamed.rememberShimmerBrush
import com.obdavex.mva.core.compose.extensions.shimmerEffect
import unnamed.SpacingTokens.space16
import unnamed.SpacingTokens.space6
import com.obdavex.mva.core.compose.Spacing.xs as spaceXs
import com.obdavex.mva.core.compose.tealSet
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.zeebra

/**
 * While isLoading is true, the leading slot, the icon and the see-all control are all hidden, so
 * only the title remains as a placeholder.
 */
@Composable
private fun SectionHeader(
  horizontalPadding: Dp,
  title: String?,
  iconSize: Dp,
  titleColor: Color,
  badgeColor: Color,
  style: TextStyle,
  isLoading: Boolean = false,
  iconTint: Color? = null,
  onClick: () -> Unit,
  showSeeAll: () -> Boolean,
  highlights: List<String>?,
  @DrawableRes icon: Int? = null,
  leading: (@Composable () -> Unit)? = null,
  @DrawableRes badgeIcon: Int? = null,
) {
  Row(
    modifier = Modifier.padding(horizontal = horizontalPadding),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(spaceXs),
  ) {
    // The leading slot and the icon are checked separately, so both are drawn when both are given.
    if (leading != null && !isLoading) {
      leading()
    }

    if (icon != null && !isLoading) {
      mvImageBasic(
        modifier = Modifier.size(iconSize),
        painter = painterResource(icon),
        colorFilter = iconTint?.let { ColorFilter.tint(it) },
      )
    }
    // A null or blank title drops the Text entirely, so even while loading there is no title
    // placeholder.
    if (!title.isNullOrBlank()) {
      Text(
        modifier =
          Modifier
            .conditional(
              isLoading,
              { weight(1f) },
              { fillMaxWidth(fraction = 0.5f).shimmerEffect(cornerRadius = Spacing.Space6) }
            ),
        text = getTitleString(title = title, isLoading = isLoading, highlights = highlights),
        color = titleColor,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        style = style,
        maxLines = 2,
      )
    }

    // showSeeAll is evaluated here. From HomeSectionRow it is canShowAll(results size or 0): with
    // the default rule, 3 results give true and null results give false.
    if (showSeeAll() && !isLoading) {
      // The block's receiver is reused as the base modifier, so both the icon branch and the text
      // branch build on it.
      ExtendTouchArea(scaleX = 2f, scaleY = 2.5f) {
        val modifier = this
        // A badgeIcon switches from the see-all text to an icon button. Both branches call the
        // same onClick.
        if (badgeIcon != null) {
          val image = ImageVector.vectorResource(badgeIcon)
          // The test tag is the drawable resource id turned into a string, so tests find the icon
          // by that id.
          Icon(
            imageVector = image,
            contentDescription = null,
            modifier =
              modifier
                .size(20.dp)
                .clickable(
                  interactionSource = null,
                  indication =
                    ripple(
                      bounded = false,
                      radius = 20.dp,
                    ),
                  enabled = true,
                  role = Role.Button,
                  onClick = onClick,
                )
                .testTag(badgeIcon.toString()),
            tint = badgeColor,
          )
        } else {
          // This is the fallback when no badgeIcon is given. It is a clickable see-all label
          // taking the same onClick.
          Text(
            modifier = modifier
              .clickableArea({ onClick() }, true),
            text = stringResource(id = R.string.see_all),
            color = MaterialTheme.colorScheme.weak,
            style = MaterialTheme.typography.button,
          )
        }
      }
    }
  }
}

/**
 * Draws one LazyRow item per entry in results, including null placeholder entries. Each call
 * builds a new HomeSectionItemScopeImpl around the item scope, but they all share the one
 * remembered shimmer brush.
 */
@Composable
fun <T> HomeRowContent(
  modifier: Modifier = Modifier,
  horizontalPadding: Dp,
  results: List<out T?>,
  spacing: Dp,
  scrollDisabled: Boolean = false,
  verticalPadding: Dp = space16,
  showShimmer: Boolean = false,
  listState: LazyListState = rememberLazyListState(),
  item: @Composable HomeSectionItemScope.(index: Int, item: T?) -> Unit,
) {

  // The shimmer flag is on only when showShimmer and scrollDisabled are both true. HomeSectionRow
  // passes isLoading as scrollDisabled, so the flag is on only while loading.
  val shimmerBrush = rememberShimmerBrush(showShimmer && scrollDisabled, true, null)

  // The brush's own modifier is combined onto the row modifier. Padding is added at the start, end
  // and top only, and user scrolling is off while scrollDisabled is true.
  LazyRow(
    modifier = modifier.fillMaxWidth().combineWith(shimmerBrush.modifier),
    state = listState,
    contentPadding =
      PaddingValues(start = horizontalPadding, end = horizontalPadding, top = verticalPadding),
    horizontalArrangement = Arrangement.spacedBy(spacing),
    verticalAlignment = Alignment.Top,
    userScrollEnabled = !scrollDisabled,
  ) {
    // results[index] may be null, so item must handle placeholders.
    items(results.size) { index ->
      item(HomeSectionItemScopeImpl(this@items, shimmerBrush), index, results[index])
    }
  }
}

/**
 * Content can come from rowContent with rowItem, or from item. emptyContent replaces both only in
 * the empty, not-loading case with showEmptyState set.
 */
@Composable
fun <T> HomeSectionRow(
  modifier: Modifier = Modifier,
  horizontalPadding: Dp,
  title: String?,
  results: List<T>?,
  spacing: Dp,
  placeholderCount: Int,
  isLoading: Boolean,
  iconSize: Dp = 24.dp,
  subtitle: String? = null,
  showFooter: Boolean = false,
  showShimmer: Boolean = false,
  iconTint: Color? = null,
  showEmptyState: Boolean = false,
  contentModifier: Modifier = Modifier,
  highlights: List<String>? = null,
  @DrawableRes leadingIcon: Int? = null,
  leading: (@Composable () -> Unit)? = null,
  @DrawableRes trailingIcon: Int? = null,
  onHeaderClick: () -> Unit = {},
  canShowAll: (Int) -> Boolean = { it > 0 },

  listState: LazyListState = rememberLazyListState(),
  emptyContent: @Composable ColumnScope.() -> Unit = {},
  footer: @Composable ColumnScope.() -> Unit = {},

  titleColor: Color = MaterialTheme.colorScheme.potent,
  subtitleColor: Color = MaterialTheme.colorScheme.delicate,
  style: TextStyle = MaterialTheme.typography.headline3,
  badgeColor: Color = MaterialTheme.colorScheme.zeebra,

  rowContent: (@Composable ColumnScope.(
    results: List<T?>,
    contentPadding: Dp,
    itemContent: @Composable (index: Int, item: T?) -> Unit,
  ) -> Unit)? = null,
  rowItem: (@Composable (index: Int, item: T?) -> Unit)? = null,

  item:
    (@Composable HomeSectionItemScope.(index: Int, item: T?) -> Unit)? = null,
) {
  // The rowContent branch below forces rowItem with !!, so this check turns a later
  // NullPointerException into a clear error before anything is drawn.
  if (rowContent != null && rowItem == null) {
    throw IllegalArgumentException("rowItem must be provided when rowContent is used")
  }

  // The HomeRowContent branch forces item with !!. If rowContent is given, item is ignored.
  if (rowContent == null && item == null) {
    throw IllegalArgumentException("item must be provided when rowContent is not used")
  }

  val data =
    when {
      // Null or empty results become placeholderCount nulls. For example, placeholderCount 4 gives
      // [null, null, null, null], and 0 gives an empty row.
      results.isNullOrEmpty() -> List(placeholderCount) { null }
      else -> results
    }

  Column(modifier = modifier) {
    // showSeeAll is computed from the original results, not from data, so placeholders never
    // count. For example, null results with placeholderCount 5 call canShowAll(0), which is false
    // by default.
    SectionHeader(
      horizontalPadding = horizontalPadding,
      title = title,
      titleColor = titleColor,
      style = style,
      iconSize = iconSize,
      isLoading = isLoading,
      iconTint = iconTint,
      badgeColor = badgeColor,
      showSeeAll = { canShowAll(results?.size ?: 0) },
      highlights = highlights,
      icon = leadingIcon,
      leading = leading,
      badgeIcon = trailingIcon,
      onClick = onHeaderClick,
    )

    // The subtitle is hidden while loading, even when it is given.
    if (subtitle != null && !isLoading) {
      Text(
        modifier = Modifier
          .padding(
            start = horizontalPadding,
            end = horizontalPadding,
            top = space6,
          ),
        text = subtitle,
        color = subtitleColor,
        style = MaterialTheme.typography.body3,
      )
    }

    when {
      // Branch order matters: the empty state wins only when not loading. A loading row with no
      // results still falls through and shows placeholders. Otherwise rowContent takes precedence
      // over item. The default path passes isLoading as scrollDisabled, which locks scrolling and
      // allows shimmer during loading.
      !isLoading && results.isNullOrEmpty() && showEmptyState -> emptyContent()

      // rowContent receives the padded data and horizontalPadding as its content padding.
      rowContent != null -> rowContent(data, horizontalPadding, rowItem!!)

      else ->
        HomeRowContent(
          modifier = contentModifier,
          horizontalPadding = horizontalPadding,
          results = data,
          spacing = spacing,
          scrollDisabled = isLoading,
          showShimmer = showShimmer,
          listState = listState,
          item = item!!,
        )
    }

    // The footer is drawn whenever showFooter is true, whether or not the row is loading.
    if (showFooter) {
      footer()
    }
  }
}

@Preview
@Composable
private fun SectionHeaderPreview() {
  MVTheme(material3 = true) {
  }
}

@Preview
@Composable
private fun SectionRowPreview() {
  MVTheme(material3 = true) {
  }
}

/**
 * Appends the title and colours each highlight with tealSet. Because indexOf is used, only the
 * first occurrence of each highlight is coloured. For example, "Top cars near cars" with highlight
 * "cars" styles indices 4 to 8 only.
 */
@Composable
private fun getTitleString(
  title: String,
  isLoading: Boolean,
  highlights: List<String>?,
) =
  buildAnnotatedString {
    // While loading, the text stays empty, so the placeholder's look comes from the header's
    // modifier.
    if (isLoading) {
      append("")
    } else {
      append(title)
      highlights?.forEach { highlight ->
        val startIndex = title.indexOf(highlight)
        val endIndex = startIndex + highlight.length
        // a highlight missing from the title has nothing to style
        if (startIndex >= 0) {
          addStyle(SpanStyle(color = MaterialTheme.colorScheme.tealSet), startIndex, endIndex)
        }
      }
    }
  }
