/*
 * Draws a channel avatar inside a Compose restart group. It reads the avatar shape and two text
 * styles from the theme's composition locals, and wraps each read in trace events. It then picks
 * one of four branches from the channel data: the channel image, a lone member, the other member
 * of a two-person channel that includes the current user, or a group avatar of every member except
 * the current user. Each branch sits in its own replaceable group with a distinct key, so the
 * composer can tell the branches apart. After the restart group ends, a lambda holding all
 * captured arguments is registered so the scope can be re-run on recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@OptIn(InternalComposeApi::class)
fun drawChannelAvatar(
    channel: Channel,
    currentUser: User?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // The restart-group key is the same number used for the ChannelAvatar trace event further
    // down.
    val composer = composer.startRestartGroup(1113118375)

    if (isTraceInProgress()) {
        traceEventStart(
            1482199133,
            6,
            -1,
            "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-shapes> (ChatTheme.kt:262)"
        )
    }
    val shapes = composer.consume(ChatThemeLocals.LocalShapes)
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val avatarShape = shapes.avatar

    if (isTraceInProgress()) {
        traceEventStart(
            -1692473312,
            6,
            -1,
            "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-typography> (ChatTheme.kt:254)"
        )
    }
    val typography = composer.consume(ChatThemeLocals.LocalTypography)
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val textStyle = typography.title3Bold

    if (isTraceInProgress()) {
        traceEventStart(
            -1692473312,
            6,
            -1,
            "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-typography> (ChatTheme.kt:254)"
        )
    }
    // The typography local is consumed a second time rather than reused, and it yields the caption
    // style used only by the group branch.
    val typography2 = composer.consume(ChatThemeLocals.LocalTypography)
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val groupAvatarTextStyle = typography2.captionBold

    // Clears bits 10 through 18 of changed (mask 0x7fc00). The cleaned value is what gets shifted
    // into each callee's flag word below.
    val maskedChanged = changed and 0x7fc00.inv()
    val onlineIndicatorAlignment = Alignment2.TopEnd
    // Built before any branch runs, so the same online-indicator content is passed to both
    // single-user branches and to the restart lambda.
    val onlineIndicatorContent = composableLambda(
        composer,
        -946477714,
        true,
        OnlineIndicatorLambda(onlineIndicatorAlignment, maskedChanged, 0)
    )

    if (isTraceInProgress()) {
        traceEventStart(
            1113118375,
            maskedChanged,
            changed1,
            "io.getstream.chat.android.compose.ui.components.avatar.ChannelAvatar (ChannelAvatar.kt:52)"
        )
    }

    val channelMembers = channel.members
    val membersCount = channelMembers.size

    // A non-empty channel image wins over every member-based branch, even for a channel with one
    // or two members. The name's initials are only the text shown alongside the image.
    if (channel.image.isNotEmpty()) {
        composer.startReplaceableGroup(1642435614)
        val avatarImage = channel.image
        val initials = channel.name.toInitials()

        Avatar(
            avatarImage,
            initials,
            modifier,
            avatarShape,
            textStyle,
            null,
            0L,
            null,
            composer,
            ((maskedChanged shr 9) and 0x380000) or (changed and 0x380) or ((changed1 shl 24) and 0xe000000),
            160
        )
        composer.endReplaceableGroup()
    } else if (membersCount == 1) {
        composer.startReplaceableGroup(1642436080)
        val user = channelMembers.first().user

        val userName = user.name
        val shiftedChanged = maskedChanged shr 3
        UserAvatarComposables.userAvatar(
            user,
            modifier,
            avatarShape,
            null,
            userName,
            true,
            onlineIndicatorAlignment,
            0L,
            onlineIndicatorContent,
            null,
            composer,
            (shiftedChanged and 0x380000) or (shiftedChanged and 0x70) or 8 or (shiftedChanged and 0x70000) or
                (changed and 0xe000000) or ((changed1 shl 27) and 0x70000000),
            136
        )
        composer.endReplaceableGroup()
    } else if (membersCount == 2 && channelMembers.any { it.user.id == currentUser?.id }) {
        composer.startReplaceableGroup(1642436771)

        // first throws if no member has an id different from the current user's, so this relies on
        // the two members having distinct ids.
        val otherMember = channelMembers.first { member ->
            member.user.id != currentUser?.id
        }

        val user2 = otherMember.user
        val userName2 = user2.name
        val shiftedChanged = maskedChanged shr 3
        UserAvatarComposables.userAvatar(
            user2,
            modifier,
            avatarShape,
            null,
            userName2,
            true,
            onlineIndicatorAlignment,
            0L,
            onlineIndicatorContent,
            null,
            composer,
            (shiftedChanged and 0x380000) or (shiftedChanged and 0x70) or 8 or (shiftedChanged and 0x70000) or
                (changed and 0xe000000) or ((changed1 shl 27) and 0x70000000),
            136
        )
        composer.endReplaceableGroup()
    } else {
        // Also reached for zero members, for two members without the current user, and for three
        // or more. With zero members, otherUsers is empty.
        composer.startReplaceableGroup(1642437397)
        val otherUsers = channelMembers.filter {
            it.user.id != currentUser?.id
        }.map { it.user }

        GroupAvatarRenderer.renderGroupAvatar(
            otherUsers,
            modifier,
            avatarShape,
            groupAvatarTextStyle,
            composer,
            ((maskedChanged shr 3) and 0x70) or 8 or ((changed1 shl 12) and 0xe000)
        )
        composer.endReplaceableGroup()
    }

    if (isTraceInProgress()) {
        traceEventEnd()
    }

    // A null scope means nothing needs restarting, so no update lambda is registered.
    val tmpScope = composer.endRestartGroup()
    if (tmpScope == null) {
        return
    }
    tmpScope.updateScope(
        ComposableContentLambda8(
            channel,
            currentUser,
            modifier,
            avatarShape,
            textStyle,
            groupAvatarTextStyle,
            onlineIndicatorAlignment,
            onlineIndicatorContent,
            changed,
            changed1
        )
    )
}
