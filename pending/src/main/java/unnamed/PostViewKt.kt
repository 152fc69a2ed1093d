/*
 * Renders one post as a Compose card: a header with an options menu, the network and topic line,
 * optional title, text, image, link preview, video and attached files, then a reaction row, and a
 * divider. FAQ posts get their own like and comment row. All other posts go to
 * CommentReactionView. PostView holds three pieces of local state: whether the menu is open,
 * whether the delete confirmation is open, and a local copy of the user's reaction. It writes that
 * copy before calling updateReactionAction, so the row changes on tap. Every user action is passed
 * to the caller's callbacks, and getReactionColor picks the colour of the reaction count.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Like and comment row for FAQ posts; reactionType is the caller's current reaction, which may be
 * newer than data.myPostReaction.
 */
@Composable
fun FaqReactionView(reactionType: ReactionType?, data: PostData, onLikeClick: () -> Unit, onCountClick: (PostData) -> Unit, onCommentClick: (PostData, ReactionType?, Int) -> Unit, modifier: Modifier){
    // The own like is not part of usersReactedAmount yet, so it is added here
    val count = if (reactionType == ReactionType.LIKE) data.usersReactedAmount + 1 else data.usersReactedAmount
    val commentsCount = data.commentsCount

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The filled icon is used only for LIKE; null and every other reaction type show the
        // outline icon.
        Image(
            painter = painterResource(
                id = when (reactionType) {
                    ReactionType.LIKE -> R.drawable.ic_faq_like_filled
                    else -> R.drawable.ic_faq_like
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.padding_4))
                .clickable { onLikeClick() }
        )

        Spacer(modifier = androidx.compose.ui.Modifier.width(4.dp))

        // The count is hidden only when nobody has reacted and the own reaction is not LIKE. For
        // example, an amount of 0 with LIKE shows "1", and an amount of 2 with LOVE shows "2" in
        // the LOVE colour.
        if(data.usersReactedAmount != 0 || reactionType == ReactionType.LIKE ){
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable { onCountClick(data) },
                text = count.toString(),
                color = getReactionColor(reactionType),
                textAlign = TextAlign.End,
                style = getBody2(MaterialTheme.typography)
            )
        }

        Spacer(modifier = androidx.compose.ui.Modifier.width(20.dp))

        // With zero comments the whole comment group, icon and number alike, is left out, so this
        // row offers no way to open comments.
        if(commentsCount > 0){
            Image(
                painter = painterResource(id = R.drawable.ic_faq_comment),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        // The icon reports index 0 and the number reports index 1. Both send the
                        // reaction stored in data, not the reactionType argument.
                        onCommentClick(data, data.myPostReaction, 0)
                    }
                    .padding(dimensionResource(id = R.dimen.padding_4)),
            )

            Spacer(modifier = androidx.compose.ui.Modifier.width(4.dp))

            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable { onCommentClick(data, data.myPostReaction, 1) },
                text = commentsCount.toString(),
                color = ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme),
                textAlign = TextAlign.End,
                style = getBody2(MaterialTheme.typography)
            )
        }

    }
}

/**
 * Builds the full post card and routes every user action to the given callbacks; post ids go to
 * the edit, delete and report callbacks as plain strings.
 */
@Composable
fun PostView(
    data: PostData,
    profileAction: (PostData) -> Unit,
    commentAction: (PostData, ReactionType?, Int) -> Unit,
    openLinkAction: (PostData, String) -> Unit,
    startVideoAction: (String) -> Unit,
    reactionsUserAction: (PostData) -> Unit,
    updateReactionAction: (PostData, ReactionType?) -> Unit,
    editPostAction: (String) -> Unit,
    editTopicPostAction: (String) -> Unit,
    deletePostAction: (String) -> Unit,
    reportPostAction: (String) -> Unit,
) {
    // The menu and dialog remember calls have no keys, so that state outlives recompositions with a new data.
    // myPostReactions is seeded from data again whenever the post or its reaction changes.
    val menuVisible = remember { mutableStateOf(false) }
    val deleteAlertVisible = remember { mutableStateOf(false) }
    // Keeping a local copy lets the reaction row show a tap straight away, before the caller sends
    // back an updated data.
    val myPostReactions = remember(data.id, data.myPostReaction) { mutableStateOf(data.myPostReaction) }

    val postId = data.id
    val postVideo = data.postVideo
    val postLinkPreview = data.postLinkPreview
    // A post with no topic type is treated as REGULAR, so it takes the non-FAQ branches below.
    val topicType = data.topicType ?: TopicType.REGULAR

    // Deleting asks for confirmation first
    val onDeleteClick: (String) -> Unit = remember { { deleteAlertVisible.value = true } }

    // The branch order matters. isMyPost is checked first, so the author of an FAQ post still gets
    // edit, edit-topic and delete. Other people's FAQ posts get an empty menu, and every other
    // post gets a single report entry.
    val items = when {
        data.isMyPost -> {
            listOf(
                ScreenState(
                    R.drawable.ic_edit_grey_24,
                    R.string.roe_edit,
                    ReverseProtoWriter(
                        { editPostAction(postId) }
                    )
                ),
                ScreenState(
                    R.drawable.ic_edit_topic_post,
                    R.string.tt_postView_EditTopicPost,
                    ReverseProtoWriter(
                    { editTopicPostAction(postId) }
                )
                ),
                ScreenState(
                    R.drawable.ic_delete_grey_24,
                    R.string.roe_delete,
                    ReverseProtoWriter(
                        { onDeleteClick(postId) }
                    )
                )
            )
        }

        topicType == TopicType.FAQ -> {
            listOf()
        }

        else -> {
            listOf(
                ScreenState(
                    R.drawable.ic_report_grey_24,
                    R.string.roe_report,
                    ReverseProtoWriter(
                        { reportPostAction(postId) }
                    )
                )
            )
        }
    }

    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header is passed whether the menu has any entries; its last lambda opens the popup.
        PostHeaderView(
            items.isNotEmpty(),
            data.authorName,
            data.isAuthorVerified,
            data.isAuthorHost,
            data.authorAvatarUrl,
            data.postDate,
            { profileAction(data) },
            { menuVisible.value = true }
        )

        // The popup sits at the column's end, shifted by the negative_padding_20 dimension on both
        // axes, and onDismiss is what closes it again.
        if (menuVisible.value) {
            PostOptionsMenuPopupView(
                modifier = Modifier
                    .align(Alignment.End)
                    .offset(
                        x = dimensionResource(id = R.dimen.negative_padding_20),
                        y = dimensionResource(id = R.dimen.negative_padding_20)
                    ),
                items = items,
                onDismiss = { menuVisible.value = false }
            )
        }

        // This flag is passed on to NetworkView as isFriend, together with the post's network and
        // topic.
        val isFriendsPost = data.isFriendsPost

        NetworkView(
            data.network,
            data.topic,
            isFriend = isFriendsPost
        )


        // The title and body text are each drawn only when they are non-null and non-empty, and
        // both use the same padding.
        if (!data.title.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_16))
                    .padding(top = dimensionResource(id = R.dimen.padding_12dp)),
                text = data.title,
                color = ColorSchemeHelper.getPotent(MaterialTheme.colorScheme),
                textAlign = TextAlign.Start,
                style = getHeadline3(MaterialTheme.typography)
            )
        }

        if (!data.text.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_16))
                    .padding(top = dimensionResource(id = R.dimen.padding_12dp)),
                text = data.text,
                color = ColorSchemeHelper.getPotent(MaterialTheme.colorScheme),
                textAlign = TextAlign.Start,
                style = getBody2(MaterialTheme.typography)
            )
        }

        // The image request is rebuilt on each composition from the resized URL; a missing image
        // url is passed on as an empty string.
        if(data.isPostImageVisible) {
            val context = LocalContext.current
            val imageRequestBuilder = ImageRequestBuilder(context)
            imageRequestBuilder.data = composeResizeURL(data.postImage?.url ?: "")
            imageRequestBuilder.size(ImageSize.DEFAULT)
            imageRequestBuilder.applyDefaults()

            Image(
                    painter = rememberImagePainter(imageRequestBuilder.build()),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.padding_16)),
                    contentScale = ContentScale.FillWidth
                )
        }

        // The link preview, video and file list are optional. Links and file urls both go through
        // openLinkAction together with the post.
        postLinkPreview?.let {
            PostLinkPreview(it) { url -> openLinkAction(data, url) }
        }

        postVideo?.let { PostVideoView(it) { video -> startVideoAction(video) } }

        if (data.attachedFiles.isNotEmpty()) {
            SinglePostPdfList(data.attachedFiles, { url -> openLinkAction(data, url) }, null)
        }

        // The FAQ layout is padded 16dp on the sides and 20dp above and below, and is aligned to
        // the start of the column.
        if (topicType == TopicType.FAQ) {
            val faqModifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.padding_16))
                .padding(vertical = 20.dp)
                .align(Alignment.Start)
            FaqReactionView(
                myPostReactions.value,
                data,
                {
                    // The FAQ toggle only knows LIKE. LIKE becomes null, and anything else, null
                    // or another reaction, becomes LIKE.
                    val newReaction = if (myPostReactions.value == ReactionType.LIKE) null else ReactionType.LIKE
                    myPostReactions.value = newReaction
                    // The local state is set before the callback runs, so the new reaction is
                    // already on screen whatever the caller does with it.
                    updateReactionAction(data, newReaction)
                },
                { reactionsUserAction(data) },
                { postData, reactionType, index -> commentAction(postData, reactionType, index) },
                faqModifier
            )
        } else {
            // The comment lambda reads myPostReactions at click time, so it sends the latest local
            // reaction rather than the one in data.
            CommentReactionView(
                data.comments,
                data.usersReactedAmount,
                myPostReactions.value,
                data.commentsCount,
                { index -> commentAction(data, myPostReactions.value, index) },
                { reactionsUserAction(data) },
                {
                    // A plain tap adds LIKE only when there is no reaction. Any existing reaction
                    // is cleared, for example LOVE becomes null.
                    val newReaction = if (myPostReactions.value == null) ReactionType.LIKE else null
                    myPostReactions.value = newReaction
                    updateReactionAction(data, newReaction)
                },
                { reactionType ->
                    myPostReactions.value = reactionType
                    updateReactionAction(
                        data,
                        reactionType
                    )
                }
            )
        }



        // A hairline divider 0.5dp high. Because the padding comes before fillMaxWidth and
        // background, the coloured line is inset 16dp on each side.
        Spacer(
            modifier = Modifier
                .height(0.5.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(ColorSchemeHelper.getBox(MaterialTheme.colorScheme))
        )
    }

    // The dialog is drawn outside the Column. onConfirm only calls deletePostAction with the post
    // id, and the dialog is hidden only through onDismiss.
    if (deleteAlertVisible.value) {
        DeleteDialogView(
            onConfirm = { deletePostAction(data.id) },
            onDismiss = {
                deleteAlertVisible.value = false
            }
        )
    }
}

/**
 * Maps a reaction to the colour of its count. SAD, HAHA and WOW share the popular colour, while
 * LIKE and null fall through to the modest colour.
 */
@Composable
fun getReactionColor(reactionType: ReactionType?): Color {
    return when (reactionType) {
        ReactionType.ANGRY -> ColorSchemeHelper.getPurpleSet(MaterialTheme.colorScheme)
        ReactionType.LOVE -> ColorHelper.getPrimaryColor(MaterialTheme.colorScheme)
        ReactionType.SAD -> ColorHelper.getPopular()
        ReactionType.HAHA -> ColorHelper.getPopular()
        ReactionType.WOW -> ColorHelper.getPopular()
        else -> ColorSchemeHelper.getModest(MaterialTheme.colorScheme)
    }
}
