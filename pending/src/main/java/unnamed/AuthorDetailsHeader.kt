/*
 * Builds the header of an author details screen, choosing by width class between a compact hero
 * and a wider two-column layout. The compact path wraps AuthorHero in ParallaxLayout, which pushes
 * it down by half of heroHeight. The wider path offsets its whole column by heroHeight and reports
 * the name label's height through onNameLabelHeight. There a null author is the loading signal:
 * the name, Description, Categories and ContentTypes then draw flat placeholder boxes instead of
 * content, with StatsItemLoading sizing the section placeholders.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.retain.retain
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.authors.AuthorHeaderAvatar
import com.obdavex.mva.core.compose.view.authors.AuthorHeaderName

@Composable
fun AuthorDetailsHeader(
	heroHeight: Int,
	heroPadding: Dp,
	nameTopPadding: Dp,
	modifier: Modifier,
	heroBottomPadding: Float,
	onHeroHeight: (Float) -> Unit,
	uiState: AuthorDetailsUiState,
	avatarPainter: AuthorAvatarSource,
	onNameLabelHeight: (Float) -> Unit
) {
	// Each branch uses only some parameters. onHeroHeight and heroBottomPadding reach only the
	// compact header, and nameTopPadding and onNameLabelHeight reach only the wider one, so a
	// caller gets only one of the two height callbacks for a given width.
	if (isCompactWidth()) {
		MobileHeader(
			heroHeight = heroHeight,
			heroPadding = heroPadding,
			modifier = modifier,
			heroBottomPadding = heroBottomPadding,
			onHeroHeight = onHeroHeight,
			uiState = uiState,
			avatarPainter = avatarPainter
		)
	} else {
		TabletHeader(
			heroHeight = heroHeight,
			heroPadding = heroPadding,
			nameTopPadding = nameTopPadding,
			author = uiState.author,
			modifier = modifier,
			uiState = uiState,
			avatarPainter = avatarPainter,
			onNameLabelHeight = onNameLabelHeight
		)
	}
}

@Composable
private fun TabletHeader(
	heroHeight: Int,
	heroPadding: Dp,
	nameTopPadding: Dp,
	author: Author?,
	modifier: Modifier,
	uiState: AuthorDetailsUiState,
	avatarPainter: AuthorAvatarSource,
	onNameLabelHeight: (Float) -> Unit,
) {
	// Author fields below are read with safe calls, so while this is true the children get nulls
	// together with the loading flag.
	val isLoading = author == null
	val isCourseAuthor = uiState.visibleTabs
	// Both section groups are passed !isThemeDark, so Categories and ContentTypes render nothing
	// while uiState.isDarkStatusBarIcon is true, in either width branch.
	val isThemeDark = uiState.isDarkStatusBarIcon

	// The offset lambda applies only at placement, so the column moves down by heroHeight pixels
	// without changing its measured size.
	Column(
		modifier = modifier.offset { IntOffset(x = 0, y = heroHeight) }
	) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = heroPadding, top = nameTopPadding, end = heroPadding),
			horizontalArrangement = Arrangement.spacedBy(heroPadding),
			verticalAlignment = if (isExpandedWidth()) Alignment.CenterVertically else Alignment.Top
		) {
			// The text column's weight is 1 − 0.3953 = 0.6047 of the row's width left after the
			// spacedBy gap, and the avatar takes the rest. On expanded width the column also fills
			// the row height.
			Column(
				modifier = Modifier
					.weight(1f - AVATAR_WEIGHT_TABLET)
					.conditional(isExpandedWidth()) { fillMaxHeight() },
				verticalArrangement = Arrangement.spacedBy(Dimens.columnGap)
			) {
				// The onSizeChanged modifier reports the name block's height in pixels, as a
				// Float, each time it changes. Only this wider path sends it.
				AuthorHeaderName(
					Dimens.inlineGap,
					author?.name,
					author?.headline,
					isLoading,
					MaterialTheme.colorScheme.box(),
					author?.portraitUrl,
					Modifier
						.fillMaxWidth()
						.onSizeChanged { size -> onNameLabelHeight(size.height.toFloat()) },
					MaterialTheme.colorScheme.zebra(),
					MaterialTheme.typography.headline5,
					true
				)
				// With showMoreLimit at Int.MAX_VALUE, maxLines never cuts the text. With
				// overflowed false, the toggle starts hidden.
				Description(
					description = author?.description,
					showMoreLimit = Int.MAX_VALUE,
					isLoading = isLoading,
					overflowed = false,
				)
				// Wide layouts show the sections beside the avatar instead of below it.
				if (isExpandedWidth()) {
					val sectionsVisible = !isThemeDark
					Categories(
						isVisible = sectionsVisible,
						isLoading = isLoading,
						categories = author?.categories,
					)
					// The author being null decides whether ContentTypes shows
					// its placeholder.
					ContentTypes(
						isVisible = sectionsVisible,
						isLoading = isLoading,
						metadata = uiState.metadata,
					)
				}
			}
			// aspectRatio(1f) makes the avatar square at its weighted width, and the clip rounds
			// its corners by Dimens.cardGap.
			AuthorHeaderAvatar(
				avatarPainter,
				Modifier
					.weight(AVATAR_WEIGHT_TABLET)
					.aspectRatio(1f)
					.clip(shape = RoundedCornerShape(Dimens.cardGap)),
			)
		}

		// Below expanded width the sections sit under the row at full width, so they add
		// heroPadding on both sides themselves.
		if (!isExpandedWidth()) {
			val sectionsVisible = !isThemeDark
			Categories(
				isVisible = sectionsVisible,
				isLoading = isLoading,
				categories = author?.categories,
				paddingValues = PaddingValues(start = heroPadding, top = Dimens.categoriesTopGap, end = heroPadding),
			)
			ContentTypes(
				isVisible = sectionsVisible,
				isLoading = isLoading,
				metadata = uiState.metadata,
				paddingValues = PaddingValues(start = heroPadding, top = Dimens.sectionGap, end = heroPadding),
			)
		}
	}
}
/**
 * Share of the row given to the avatar. The text column's weight is derived from it, so changing
 * it moves both.
 */
private const val AVATAR_WEIGHT_TABLET = 0.3953f

@Composable
private fun MobileHeader(
	heroHeight: Int,
	heroPadding: Dp,
	modifier: Modifier,
	heroBottomPadding: Float,
	onHeroHeight: (Float) -> Unit,
	uiState: AuthorDetailsUiState,
	avatarPainter: AuthorAvatarSource,
) {
	val author = uiState.author
	// Only the hero is inside ParallaxLayout, so the whole compact header is shifted by half of
	// heroHeight.
	ParallaxLayout(
		heroHeight = heroHeight,
		modifier = modifier,
	) {
		AuthorHero(
			author = author,
			onHeroHeight = onHeroHeight,
			heroPadding = heroPadding,
			heroBottomPadding = heroBottomPadding,
			avatarPainter = avatarPainter,
			uiState = uiState
		)
	}
}

@Composable
private fun Description(
	description: String?,
	showMoreLimit: Int,
	isLoading: Boolean,
	overflowed: Boolean,
) {
	var showMore by retain { mutableStateOf(false) }
	// This is seeded from overflowed only on first composition. Each later text layout overwrites
	// it with hasVisualOverflow.
	var doesNeedShowMore = remember { mutableStateOf(overflowed) }
	// Once expanded, the toggle stays available even though the text no longer overflows.
	val canToggle = doesNeedShowMore.value || showMore
	if (isLoading) {
		Box(
			modifier = Modifier
				.height(if (isCompactWidth()) 100.dp else 150.dp)
				.fillMaxWidth()
				.scaledClippedBackground(LoadingStyles.flat)
		)
	} else if (!description.isNullOrBlank()) {
		// The whole column is the click target, but only when canToggle holds. For example, text
		// capped at 3 lines that needs 5 reports overflow and becomes clickable. After it expands,
		// layout reports no overflow, but showMore keeps it clickable so it can collapse again.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.conditional(canToggle) { clickable { showMore = !showMore } },
			verticalArrangement = Arrangement.spacedBy(Dimens.descriptionGap)
		) {
			// The ellipsis marks the cut while collapsed. animateContentSize animates the height
			// change when maxLines switches.
			Text(
				description,
				maxLines = if (showMore) Int.MAX_VALUE else showMoreLimit,
				overflow = TextOverflow.Ellipsis,
				style = MaterialTheme.typography.body2,
				color = MaterialTheme.colorScheme.modest(),
				modifier = Modifier.animateContentSize(),
				onTextLayout = { textLayoutResult ->
					doesNeedShowMore.value = textLayoutResult.hasVisualOverflow
				}
			)
			if (canToggle) {
				// The arrow has no content description, so the toggle carries no spoken label.
				Crossfade(targetState = showMore) { expanded ->
					Icon(
						imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
						contentDescription = null
					)
				}
			}
		}
	}
}

@Composable
private fun ContentTypes(
	isVisible: Boolean,
	isLoading: Boolean,
	metadata: FrequencyOption,
	paddingValues: PaddingValues = PaddingValues(),
) {
	// Returning early emits nothing, so a hidden section leaves neither padding nor divider
	// behind.
	if (!isVisible) {
		return
	}
	val modifier = Modifier
		.fillMaxWidth()
		.padding(paddingValues)
	if (isLoading) {
		// The placeholder items are 58 or 70 dp wide and 38 dp tall, and their rounding matches
		// the item gap.
		StatsItemLoading(
			if (isCompactWidth()) 58.dp else 70.dp,
			38.dp,
			if (isCompactWidth()) Dimens.cardGap else Dimens.cardLoadingGap,
			RoundedCornerShape(Dimens.typeItemGap),
			modifier,
		)
	} else if (!metadata.isEmpty()) {
		// Non-empty metadata gets a 1 dp divider, then one TypeItem per entry in metadata's
		// iteration order.
		Column(modifier = modifier) {
			HorizontalDivider(
				modifier = Modifier
					.fillMaxWidth()
					.padding(bottom = Dimens.sectionGap),
				thickness = 1.dp,
				color = MaterialTheme.colorScheme.borderLight()
			)
			FlowRow(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.spacedBy(if (isCompactWidth()) Dimens.cardGap else Dimens.typeRowGap),
				verticalArrangement = Arrangement.spacedBy(if (isCompactWidth()) Dimens.typeRowGapCompact else Dimens.typeRowGap),
				itemVerticalAlignment = Alignment.CenterVertically
			) {
				metadata.forEach { (category, count) ->
					TypeItem(
						category = category,
						count = count,
					)
				}
			}
		}
	}
}

@Composable
private fun CategoriesRow(
	categories: List<String>
) {
	FlowRow(
		horizontalArrangement = Arrangement.spacedBy(Dimens.chipGap),
		verticalArrangement = Arrangement.spacedBy(Dimens.chipGap),
		itemVerticalAlignment = Alignment.CenterVertically
	) {
		// Modifier order matters here. The clip comes before the background so the fill is
		// rounded, and the padding comes after it so the coloured area surrounds the text.
		categories.forEach { category ->
			Text(
				text = category,
				style = MaterialTheme.typography.caption3,
				color = MaterialTheme.colorScheme.potent(),
				modifier = Modifier
					.clip(shape = RoundedCornerShape(Dimens.typeItemGap))
					.background(color = MaterialTheme.colorScheme.surfaceVariant)
					.padding(
						horizontal = Dimens.cardGap,
						vertical = Dimens.typeItemGap
					)
			)
		}
	}
}

@Composable
private fun Categories(
	isVisible: Boolean,
	isLoading: Boolean,
	categories: List<String>?,
	paddingValues: PaddingValues = PaddingValues(),
) {
	if (!isVisible) return
	val modifier = Modifier
		.fillMaxWidth()
		.padding(paddingValues)
	if (isLoading) {
		// Pill placeholders are 90 or 120 dp wide and 32 dp tall. CircleShape makes their ends
		// fully round.
		StatsItemLoading(
			if (isCompactWidth()) 90.dp else 120.dp,
			32.dp,
			if (isCompactWidth()) Dimens.chipGap else Dimens.pillLoadingGap,
			CircleShape,
			modifier,
		)
	} else if (!categories.isNullOrEmpty()) {
		// Compact widths stack the subtitle above the chips, and wider ones put it beside them.
		if (isCompactWidth()) {
			Column(
				modifier = modifier,
				verticalArrangement = Arrangement.spacedBy(Dimens.inlineGap)
			) {
				CategorySubtitle()
				CategoriesRow(categories)
			}
		} else {
			Row(
				modifier = modifier,
				horizontalArrangement = Arrangement.spacedBy(Dimens.inlineGap)
			) {
				CategorySubtitle()
				CategoriesRow(categories)
			}
		}
	}
}

@Composable
private fun CategorySubtitle() {
	Text(
		text = stringResource(R.string.expert_in),
		color = MaterialTheme.colorScheme.delicate(),
		style = MaterialTheme.typography.body3,
	)
}

@Composable
fun TypeItem(
	category: AuthorCategory,
	count: Int,
) {
	// uppercase uses the locale from LanguageUtils.currentLocale() for case mapping, not the
	// default locale.
	var categoryTitle = stringResource(category.title).uppercase(LanguageUtils.currentLocale())
	// For example, a title "A B-C" becomes three lines "A", "B-", "C", with the hyphen kept at the
	// end of its line.
	if (isCompactWidth()) {
		// Narrow items put each word of the title on its own line.
		categoryTitle = categoryTitle.replace(" ", "\n").replace("-", "-\n")
	}
	Column(
		verticalArrangement = Arrangement.spacedBy(Dimens.typeItemGap)
	) {
		Row(
			horizontalArrangement = Arrangement.spacedBy(Dimens.inlineGap),
			verticalAlignment = Alignment.CenterVertically
		) {
			Icon(
				imageVector = ImageVector.vectorResource(category.icon),
				contentDescription = null,
				modifier = Modifier.size(14.dp),
				tint = MaterialTheme.colorScheme.dim()
			)
			Text(
				text = count.toString(),
				color = MaterialTheme.colorScheme.potent(),
				style = MaterialTheme.typography.headline3,
			)
		}
		// On wider widths the title fills the item's width. On compact widths it wraps its own
		// width, which the inserted line breaks keep narrow.
		Text(
			text = categoryTitle,
			modifier = Modifier.conditional(!isCompactWidth()) { fillMaxWidth() },
			color = MaterialTheme.colorScheme.delicate(),
			style = MaterialTheme.typography.caption3,
		)
	}
}

@Composable
private fun ParallaxLayout(
	heroHeight: Int,
	modifier: Modifier,
	content: @Composable () -> Unit,
) {
	// The policy captures heroHeight, so it is rebuilt whenever heroHeight changes.
	val measurePolicy = remember(heroHeight) {
		MeasurePolicy { measurables, constraints ->
			val placeables = measurables.map { it.measure(constraints) }
			// With no children, the layout falls back to the minimum constraints for its size.
			val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
			val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
			// The layout keeps the children's size while placing them lower, so shifted content
			// extends past its bottom. For example, a heroHeight of 301 places children at y = 150
			// by integer division.
			layout(width, height) {
				// Shifts the content by half the offset for the parallax effect.
				placeables.forEach { it.placeRelative(0, heroHeight / 2) }
			}
		}
	}
	Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * Going by use, width is each placeholder's width, spacing its height, and height the gap between
 * placeholders.
 */
@Composable
private fun StatsItemLoading(
	width: Dp,
	spacing: Dp,
	height: Dp,
	shape: Shape,
	modifier: Modifier,
) {
	BoxWithConstraints(
		modifier = modifier.fillMaxWidth(),
	) {
		// As many placeholders as fit into the available width.
		val itemCount = ((maxWidth + height) / (width + height)).toInt()
		Row(
			horizontalArrangement = Arrangement.spacedBy(space = height),
		) {
			repeat(itemCount) {
				Box(
					modifier = Modifier
						.size(width = width, height = spacing)
						.clip(shape)
						.scaledClippedBackground(LoadingStyles.flat)
				)
			}
		}
	}
}
