/*
 * Renders one post as a feed card with Jetpack Compose. PostFeedItem stacks a header (avatar,
 * name, date, optional pin icon and overflow menu), optional chips, title, text, PDF rows, image
 * or video, link preview card and a footer with reaction, comment and reaction-summary controls.
 * It keeps only per-post UI flags, remembered against post.id, and passes every user action out
 * through callbacks. buildPostText turns the raw text into an AnnotatedString whose MENTION and
 * URL annotations the text's click handler reads back. samplePost is a filled-in model for
 * previews.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.StringUtils
import java.time.LocalTime

// Sample preview post
val samplePost: PostItemModel = PostItemModel(
    "post1",
    ReactionType.LIKE,
    23,
    listOf(ReactionType.LIKE, ReactionType.LOVE),
    "Jamie Rivers",
    true,
    false,
    "9 min ago",
    null,
    "Honestly, I had the greatest time in A-Fest Portugal 2019. I've met the most amazing people and has gotten so much inspiration for everything in life. Please stay connected fam",
    null,
    null,
    null,
    null,
    "Sample Members",
    "1",
    500,
    7,
    "user1",
    "Inspiration",
    "t1",
    "regular",
    100,
    false,
    true,
    emptyList(),
    "Jamie",
    emptyList(),
    false
)

/**
 * Draws a pill-shaped label whose background comes from CommonUtils.panda for the current color
 * scheme. The text color arrives as an ARGB Int and is wrapped in Color, so callers convert with
 * toArgb first, as PostFeedItem does.
 */
@Composable
fun PostChip(text: String, chipColor: Int) {
    val chipBgColor = CommonUtils.panda(MaterialTheme.colorScheme)

    Surface(
        shape = RoundedCornerShape(25.dp),
        color = chipBgColor
    ) {
        Text(
            text = text,
            color = Color(chipColor),
            modifier = Modifier.padding(horizontal = Dimens.space8, vertical = Dimens.space4)
        )
    }
}

/**
 * Menu entry that chooses between pin and unpin from post.isPinned, so the label and the action
 * read the same flag. The menu is dismissed before the callback runs. Unpinning here always passes
 * false as the second argument, while the header pin icon in PostFeedItem passes showUnpin.
 */
@Composable
fun PinUnpinMenuItem(
    post: PostItemModel,
    onPinClick: (PostItemModel) -> Unit,
    onUnpinClick: (PostItemModel, Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    DropdownMenuItem(
        text = {
            Text(stringResource(if (post.isPinned) R.string.unpin else R.string.pin))
        },
        onClick = {
            onDismiss()
            if (post.isPinned) {
                onUnpinClick(post, false)
            } else {
                onPinClick(post)
            }
        },
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.pin_unpin_horizontal),
                contentDescription = null
            )
        }
    )
}

// Lays out the reaction icons so that they overlap each other
@Composable
fun OverlappingRow(
    overlap: Dp,
    content: @Composable () -> Unit
) {
    // Keyed on overlap, so the policy object is rebuilt only when the overlap value changes and
    // Layout can reuse it across recompositions.
    val measurePolicy = remember(overlap) { OverlappingRowMeasurePolicy(overlap) }
    Layout(
        content = content,
        measurePolicy = measurePolicy
    )
}

/**
 * Composes one feed entry from a PostItemModel; the opt-in is needed for FlowRow. A
 * postFeedListingType of exactly "topic" shows the pin icon and hides the edit-topic menu entry.
 * hideText suppresses only the network chip and hideTopic only the topic chip. showUnpin adds the
 * pin/unpin menu entry and is also forwarded to onUnpinPost from the header pin icon. The post
 * itself is never modified here; every action leaves through a callback.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PostFeedItem(
    post: PostItemModel,
    postFeedListingType: String,
    hideText: Boolean,
    hideTopic: Boolean,
    showUnpin: Boolean,
    onPostClick: (PostItemModel) -> Unit,
    onCommentClick: (PostItemModel, String, String) -> Unit,
    onProfileClick: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    onReactionsClick: (String) -> Unit,
    onUpdateReaction: (String, ReactionType?) -> Unit,
    onEditPost: (String) -> Unit,
    onEditTopic: (String) -> Unit,
    onDeletePost: (String) -> Unit,
    onReportPost: (String) -> Unit,
    onOpenPdf: (PostAttachment) -> Unit,
    onVideoClick: (PostItemModel) -> Unit,
    onPinPost: (PostItemModel) -> Unit,
    onUnpinPost: (PostItemModel, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on post.id, like the text-expansion state below.
    var expanded by remember(post.id) { mutableStateOf(false) }
    // Controls the delete confirmation dialog drawn after the Column. The menu's delete entry only
    // sets this flag; onDeletePost runs only from the dialog's confirm button.
    var showDeleteDialog by remember(post.id) { mutableStateOf(false) }
    // Once See More sets this to true, nothing here clears it, so the text stays fully expanded
    // until the item is composed with a different post id.
    var isExpanded by remember(post.id) { mutableStateOf(false) }
    // Set from onTextLayout when the 5-line cap makes the text overflow. The code only ever sets
    // it to true, and See More needs it together with !isExpanded.
    var isTextTruncated by remember(post.id) { mutableStateOf(false) }

    // Chip visibility
    val showNetworkChip = !hideText && !post.network.isNullOrEmpty()
    val showTopicChip = !hideTopic && !post.topic.isNullOrEmpty()
    // The own-post chip needs an empty or null network, and then either the friends flag or the
    // signed-in user being the author. Example: an own post with network "Team" and hideText false
    // shows only the network chip; the same post without a network shows the own-post chip.
    val showOwnPostChip = post.network.isNullOrEmpty() && (post.isFriendsPost || CurrentUserProvider.id == post.userId)

    // The FlowRow is skipped when no chip applies, so its top and bottom padding leave no empty
    // gap.
    val showChips = showNetworkChip || showTopicChip || showOwnPostChip
    // Needs both the pinned flag and the exact string "topic"; any other listing type, including a
    // different letter case, hides the icon.
    val showPinIcon = post.isPinned && postFeedListingType == "topic"

    // The user's own reaction counts in addition to the others
    val reactionsCount = post.usersReactedAmount + (if (post.myPostReaction != null) 1 else 0)
    // Decides whether the reaction summary at the end of the footer is drawn. Example: 23 other
    // reactions plus the user's own LIKE give reactionsCount 24 and a visible summary. With 0
    // others and no own reaction the count is 0 and the summary is hidden.
    val reactionMenuVisible = reactionsCount > 0 || post.myPostReaction != null

    val pdfList = post.pdfList
    // Copied into a local so the null check further down lets video be used as non-null inside
    // that block.
    val video = post.postVideo

    val colors = MaterialTheme.colorScheme
    val linkColor = CommonUtils.linkColor(colors)
    val mentionColor = CommonUtils.primaryText(colors)
    // Rebuilt only when the id, text or mentions change. linkColor and mentionColor are not keys,
    // so the cached string keeps the colors it was built with.
    val annotatedContent = remember(post.id, post.text, post.mentions) {
        // A null text becomes an empty string here, but the ClickableText below is shown only when
        // post.text is non-null.
        buildPostText(post.text ?: "", post.mentions, linkColor, mentionColor)
    }

    // The whole card opens the post. Nested clickables such as the avatar, name, menu icon, text
    // and footer controls take their own taps instead.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onPostClick(post) }
            .background(CommonUtils.feedBackground(colors))
    ) {
        // --- Header Row ---
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.space20, top = Dimens.space12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar + admin badge
            Box(
                modifier = Modifier.size(35.dp)
            ) {
                // A missing userImage is passed as an empty URL, together with the default_avatar
                // placeholder.
                urlImageCompact(
                    imageUrl = post.userImage ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(CircleShape)
                        .clickable { onProfileClick(post.userId) },
                    contentScale = ContentScale.Crop,
                    placeholder = R.drawable.default_avatar
                )

                // Drawn after the avatar inside the same Box, so the shield sits on top of it at
                // the bottom-end corner.
                if (post.isUserAdmin) {
                    Image(
                        painter = painterResource(id = R.drawable.shield),
                        contentDescription = null,
                        modifier = Modifier
                            .size(15.dp)
                            .align(Alignment.BottomEnd)
                    )
                }
            }

            // Username + date
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Dimens.contentSpacing)
            ) {
                // The name and the avatar both call onProfileClick with the author's userId.
                Text(
                    text = post.username,
                    style = AppTypography.headline4(MaterialTheme.typography),
                    color = CommonUtils.primaryText(colors),
                    modifier = Modifier.clickable { onProfileClick(post.userId) }
                )

                Text(
                    text = post.date,
                    style = AppTypography.caption(MaterialTheme.typography),
                    color = CommonUtils.secondaryText(colors)
                )
            }

            // Tapping this icon unpins directly and forwards showUnpin, unlike the menu entry,
            // which passes false.
            if (showPinIcon) {
                Icon(
                    painter = painterResource(id = R.drawable.pin_unpin_horizontal),
                    contentDescription = null,
                    tint = CommonUtils.secondaryText(colors),
                    modifier = Modifier
                        .padding(Dimens.space8, Dimens.space8, Dimens.space4, Dimens.space8)
                        .clickable { onUnpinPost(post, showUnpin) }
                )
            }

            // Dropdown menu
            Box {
                Icon(
                    painter = painterResource(id = R.drawable.more_vertical),
                    contentDescription = null,
                    tint = CommonUtils.secondaryText(colors),
                    modifier = Modifier
                        .padding(Dimens.space4, Dimens.space8, Dimens.contentSpacing, Dimens.space8)
                        .clickable { expanded = true }
                )

                // Visibility follows the remembered expanded flag. Every entry sets it back to
                // false as part of its click so the menu closes.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // Authors get Edit, an optional Edit topic and Delete; everyone else gets only
                    // Report.
                    if (CurrentUserProvider.id == post.userId) {
                        DropdownMenuItem(
                            text = {
                                Text(stringResource(R.string.edit))
                            },
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(id = R.drawable.edit),
                                    contentDescription = null
                                )
                            },
                            onClick = {
                                expanded = false
                                onEditPost(post.id)
                            }
                        )

                        // Edit topic is left out on "topic" listings, the same listing type that
                        // shows the pin icon.
                        if (postFeedListingType != "topic") {
                            DropdownMenuItem(
                                text = {
                                    Text(stringResource(R.string.edit_topic))
                                },
                                onClick = {
                                    expanded = false
                                    onEditTopic(post.id)
                                }
                            )
                        }

                        // Delete does not call onDeletePost itself; it closes the menu and opens
                        // the confirmation dialog below.
                        DropdownMenuItem(
                            text = {
                                Text(stringResource(R.string.delete))
                            },
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(id = R.drawable.delete),
                                    contentDescription = null
                                )
                            },
                            onClick = {
                                expanded = false
                                showDeleteDialog = true
                            }
                        )
                    } else {
                        DropdownMenuItem(
                            text = {
                                Text(stringResource(R.string.report))
                            },
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(id = R.drawable.report_flag),
                                    contentDescription = null
                                )
                            },
                            onClick = {
                                expanded = false
                                onReportPost(post.id)
                            }
                        )
                    }

                    // Depends only on showUnpin, so the pin/unpin entry can appear for authors and
                    // non-authors alike.
                    if (showUnpin) {
                        PinUnpinMenuItem(
                            post = post,
                            onPinClick = onPinPost,
                            onUnpinClick = onUnpinPost,
                            onDismiss = { expanded = false }
                        )
                    }
                }
            }
        }

        if (showChips) {
            // Chips wrap onto at most two lines spaced 4 apart; a chip that does not fit within
            // those lines is not shown.
            FlowRow(
                modifier = Modifier
                    .padding(start = Dimens.space20, top = Dimens.contentSpacing, bottom = Dimens.contentSpacing)
                    .padding(end = Dimens.chipRowEndPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.space4),
                verticalArrangement = Arrangement.spacedBy(Dimens.space4),
                maxLines = 2
            ) {
                // One color is computed for all chips and passed as ARGB because PostChip takes an
                // Int.
                val chipColor = CommonUtils.secondaryText(MaterialTheme.colorScheme).toArgb()
                if (showNetworkChip) {
                    // orEmpty only satisfies the nullable type; showNetworkChip already requires a
                    // non-empty network.
                    PostChip(post.network.orEmpty(), chipColor)
                }
                if (showTopicChip) {
                    PostChip(post.topic.orEmpty(), chipColor)
                }
                if (showOwnPostChip) {
                    // The label comes from string resources, not from the post.
                    PostChip(stringResource(R.string.your_posts), chipColor)
                }
            }
        }

        post.title?.let { title ->
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.space20, end = Dimens.space20, bottom = Dimens.contentSpacing),
                color = CommonUtils.primaryText(colors),
                style = AppTypography.headline3(MaterialTheme.typography)
            )
        }

        // Any non-null text gets a text block, including an empty one.
        if (post.text != null) {
            ClickableText(
                text = annotatedContent,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.space20, top = Dimens.space10, end = Dimens.space20),
                style = AppTypography.body2(MaterialTheme.typography).copy(color = CommonUtils.primaryText(colors)),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded) Int.MAX_VALUE else 5,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.hasVisualOverflow) {
                        // After expansion the layout no longer overflows, but the flag stays true;
                        // See More also checks isExpanded, so it stays hidden.
                        isTextTruncated = true
                    }
                },
                onClick = { offset ->
                    annotatedContent.getStringAnnotations("MENTION", offset, offset).firstOrNull()?.let {
                        // The tap offset is checked against both tags. If a mention and a URL span
                        // cover the same offset, both callbacks run, mention first.
                        onProfileClick(it.item)
                    }
                    annotatedContent.getStringAnnotations("URL", offset, offset).firstOrNull()?.let {
                        // The annotation holds the URL text exactly as it was matched in the post.
                        onOpenLink(it.item)
                    }
                }
            )

            // See More toggle
            if (!isExpanded && isTextTruncated) {
                // Appears only while collapsed and after a text layout has reported overflow, so
                // it cannot show before the first layout pass.
                Text(
                    text = stringResource(R.string.see_more),
                    color = CommonUtils.secondaryText(colors),
                    style = AppTypography.body2(MaterialTheme.typography),
                    modifier = Modifier
                        .padding(start = Dimens.space20)
                        .clickable { isExpanded = true }
                )
            }
        }

        // Each PDF gets its own row, in list order, below the text.
        if (pdfList.isNotEmpty()) {
            Column(modifier = Modifier.padding(top = Dimens.space10)) {
                pdfList.forEach { pdf ->
                    PostPdfItem(pdf, onOpenPdf)
                }
            }
        }

        // The image is only shown when there is no link preview
        val postImage = post.postImage
        if (postImage != null && post.linkPreview == null) {
            // FillWidth scales the image to the padded width and lets its height follow the aspect
            // ratio.
            urlImageCompact(
                imageUrl = postImage.url,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.space20, vertical = Dimens.contentSpacing)
                    .roundedCorners(16),
                contentScale = ContentScale.FillWidth
            )
        }

        // A video appears as a fixed 200.dp thumbnail with a centered play icon. Tapping anywhere
        // on it calls onVideoClick with the whole post.
        if (video != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.space20, vertical = Dimens.contentSpacing)
                    .height(200.dp)
                    .roundedCorners(16)
                    .clickable { onVideoClick(post) }
            ) {
                urlImageCompact(
                    imageUrl = video.thumbUrl,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_play_white_circle),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color.Unspecified
                )
                // video.duration is read as seconds of a day, so a value of 125 becomes 00:02:05
                // before formatting. LocalTime.ofSecondOfDay accepts only 0 through 86399 and
                // throws DateTimeException outside that range.
                val durationText: String? = TimeFormatters.duration.format(LocalTime.ofSecondOfDay(video.duration))
                // Without a formatted duration, the badge is left out and only the thumbnail and
                // play icon remain.
                if (durationText != null) {
                    // A translucent black box in the top-start corner keeps the white duration
                    // text readable over any thumbnail.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(Dimens.contentSpacing),
                        shape = RoundedCornerShape(4.dp),
                        color = Color.Black.copy(alpha = 0.6f)
                    ) {
                        Text(
                            text = durationText,
                            color = Color.White,
                            modifier = Modifier.padding(horizontal = Dimens.space4)
                        )
                    }
                }
            }
        }

        // Link preview card
        val linkPreview = post.linkPreview
        if (linkPreview != null) {
            // The whole card opens linkPreview.url, and only its top corners are rounded.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.space20, vertical = Dimens.contentSpacing)
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(CommonUtils.panda(MaterialTheme.colorScheme))
                    .clickable { onOpenLink(linkPreview.url) }
            ) {
                // Image, title and description each render only when present. A preview without
                // any of them is still a clickable card, but it has no content.
                linkPreview.imageUrl?.let { imageUrl ->
                    urlImageCompact(
                        imageUrl = imageUrl,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                        contentScale = ContentScale.FillWidth
                    )
                }
                linkPreview.title?.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier.padding(
                            start = Dimens.contentSpacing,
                            top = Dimens.contentSpacing,
                            end = Dimens.contentSpacing
                        ),
                        color = CommonUtils.primaryText(MaterialTheme.colorScheme),
                        style = AppTypography.headline4(MaterialTheme.typography)
                    )
                }
                // The description is capped at two lines and ends with an ellipsis when cut.
                linkPreview.description?.let { description ->
                    Text(
                        text = description,
                        modifier = Modifier.padding(
                            Dimens.contentSpacing,
                            Dimens.space4,
                            Dimens.contentSpacing,
                            Dimens.contentSpacing
                        ),
                        color = CommonUtils.tertiaryText(MaterialTheme.colorScheme),
                        style = AppTypography.caption(MaterialTheme.typography),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }

        // Fixed gap of twice contentSpacing plus 2.dp; with a contentSpacing of 8.dp this would be
        // 18.dp.
        Spacer(modifier = Modifier.height(Dimens.contentSpacing * 2 + 2.dp))

        // Footer
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.space20, top = Dimens.space10),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The reaction button is an Android View. factory creates it once, and update binds
            // the current reaction and a callback that reports the choice with this post's id.
            AndroidView(
                factory = { LeftIconTextView(it) },
                update = { view ->
                    view.setReaction(post.myPostReaction) { reaction ->
                        onUpdateReaction(post.id, reaction)
                    }
                }
            )

            // Comment row & icon
            Row(
                modifier = Modifier
                    .padding(start = Dimens.space4)
                    .clickable { onCommentClick(post, "", "") },
                horizontalArrangement = Arrangement.spacedBy(Dimens.space4),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The surrounding row calls onCommentClick with empty strings for both String
                // arguments.
                Icon(
                    painter = painterResource(id = R.drawable.ic_comment_circle),
                    contentDescription = null,
                    tint = CommonUtils.secondaryText(MaterialTheme.colorScheme)
                )
                // At zero comments the count is omitted and only the icon remains.
                if (post.commentsCount > 0) {
                    Text(
                        text = post.commentsCount.toString(),
                        color = CommonUtils.secondaryText(MaterialTheme.colorScheme),
                        style = AppTypography.body2(MaterialTheme.typography)
                    )
                }
            }
            // Weighted spacer that pushes the reaction summary to the end of the footer.
            Spacer(modifier = Modifier.weight(1f))
            if (reactionMenuVisible) {
                Row(
                    modifier = Modifier
                        .padding(end = Dimens.space20)
                        .clickable { onReactionsClick(post.id) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icons overlap by 6.dp. Which icons appear comes from usersReactedAvatars
                    // alone, independent of reactionsCount.
                    OverlappingRow(overlap = 6.dp) {
                        post.usersReactedAvatars.forEach { reaction ->
                            Image(
                                painter = painterResource(id = reaction.iconRes),
                                contentDescription = null
                            )
                        }
                    }
                    // Shows the combined count, including the user's own reaction.
                    Text(
                        text = reactionsCount.toString(),
                        modifier = Modifier.padding(start = Dimens.space4),
                        style = AppTypography.body2(MaterialTheme.typography),
                        color = CommonUtils.secondaryText(MaterialTheme.colorScheme)
                    )
                }
            }
        }

        // A 1.dp divider separates this card from the next one in the feed.
        HorizontalDivider(
            modifier = Modifier.padding(top = Dimens.space12),
            thickness = 1.dp,
            color = CommonUtils.box(MaterialTheme.colorScheme)
        )
    }

    // The dialog is composed outside the Column, so it is not part of the card's clickable area.
    // Dismissing it or pressing cancel only clears the flag.
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDeleteDialog = false
                        onDeletePost(post.id)
                    }
                ) {
                    Text(stringResource(R.string.delete))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) {
                    Text(stringResource(R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.delete_post)) },
            text = { Text(stringResource(R.string.delete_post_confirmation)) }
        )
    }
}

/**
 * Row showing an attached PDF with its name and file size.
 */
@Composable
fun PostPdfItem(pdf: PostAttachment, onPdfClick: (PostAttachment) -> Unit) {
    // The whole row is tappable. clickable comes before padding, so the padded area also responds.
    // The horizontal padding reuses pdfIconSize.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onPdfClick(pdf) }
            .padding(horizontal = Dimens.pdfIconSize, vertical = Dimens.space10),
        horizontalArrangement = Arrangement.spacedBy(Dimens.pdfItemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_pdf),
            contentDescription = null,
            modifier = Modifier.size(Dimens.pdfIconSize),
            tint = CommonUtils.secondaryText(MaterialTheme.colorScheme)
        )

        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Long file names are cut to one line with an ellipsis.
            Text(
                text = pdf.name,
                color = CommonUtils.primaryText(MaterialTheme.colorScheme),
                style = AppTypography.headline4(MaterialTheme.typography),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // StringUtils.readableFileSize formats pdf.size, and the result is inserted into the
            // updates_item_pdf_size format string.
            Text(
                text = stringResource(R.string.updates_item_pdf_size, StringUtils.readableFileSize(pdf.size)),
                color = CommonUtils.secondaryText(MaterialTheme.colorScheme),
                style = AppTypography.caption(MaterialTheme.typography)
            )
        }
    }
}

/**
 * Builds the post text with highlighted mentions and links, annotated with "MENTION" and "URL" tags.
 */
fun buildPostText(text: String, mentions: List<PostMention>, linkColor: Color, mentionColor: Color): AnnotatedString {
    // The plain text is appended first and spans are laid over it by index, so every offset refers
    // to the original string.
    return buildAnnotatedString {
        append(text)
        for (mention in mentions) {
            val start = mention.offset
            // The end is exclusive. Example: offset 6 with length 4 covers characters 6 up to 10.
            val end = mention.length + start
            // Mentions that start before 0 or end past the text are skipped, not clamped. An end
            // equal to text.length is still allowed.
            if (start >= 0 && end <= text.length) {
                addStyle(
                    style = SpanStyle(color = mentionColor, fontWeight = FontWeight.SemiBold),
                    start = start,
                    end = end
                )
                // The annotation value is the mentioned user's id, which the click handler passes
                // to onProfileClick.
                addStringAnnotation(
                    tag = "MENTION",
                    annotation = mention.userId,
                    start = start,
                    end = end
                )
            }
        }

        // Patterns.WEB_URL runs over the raw text independently of the mentions. A URL inside a
        // mention range therefore gets both a mention and a URL annotation.
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            addStyle(
                style = SpanStyle(color = linkColor),
                start = start,
                end = end
            )
            // matcher.group() stores the matched substring unchanged, and that is the value
            // onOpenLink later receives.
            addStringAnnotation(
                tag = "URL",
                annotation = matcher.group(),
                start = start,
                end = end
            )
        }
    }
}
