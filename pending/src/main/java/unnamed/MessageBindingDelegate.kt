/*
 * Binds message list view holders in one of two modes fixed at construction: avatar mode picks the
 * sender's or own avatar and sets their visibility, reply mode shows or hides the reply preview.
 * Each holder override except b and e branches on mode, calling setAvatarVisibility then
 * bindAvatar, or bindReply; b defers to its super implementation in reply mode and e binds
 * nothing. The shared config field keeps whatever the constructor received, and each helper casts
 * it back to the type its mode needs.
 */
package unnamed

import android.view.View
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.MessageReplyView
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

class MessageBindingDelegate : b61 {

    // 0 binds the sender avatars, 1 binds the reply preview.
    private val mode: Int
    /**
     * Holds a kvc in mode 0 and an nyc in mode 1; the helpers cast it back, so a helper used in
     * the other mode throws ClassCastException.
     */
    private val config: Any

    constructor(showAvatarPredicate: kvc) {
        mode = 0
        config = showAvatarPredicate
    }

    constructor(style: nyc) {
        mode = 1
        config = style
    }

    override fun a(holder: c94, messageItem: rsc) {
        if (mode == 0) {
            val avatarMine: UserAvatarView = holder.binding.userAvatarMineView
            val avatar: UserAvatarView = holder.binding.userAvatarView
            setAvatarVisibility(avatarMine, avatar, messageItem.c)
            val avatarView: UserAvatarView = if (!messageItem.c) avatar else avatarMine
            bindAvatar(avatarView, messageItem)
        } else {
            bindReply(holder.binding.replyView, messageItem)
        }
    }

    /**
     * This holder's avatar fields need explicit casts to UserAvatarView, and in reply mode the
     * super implementation of b runs instead of bindReply.
     */
    override fun b(holder: dqc, messageItem: rsc) {
        if (mode == 0) {
            val avatarMine: UserAvatarView = holder.binding.userAvatarMineView as UserAvatarView
            val avatar: UserAvatarView = holder.binding.userAvatarView as UserAvatarView
            setAvatarVisibility(avatarMine, avatar, messageItem.c)
            val avatarView: UserAvatarView = if (!messageItem.c) avatar else avatarMine
            bindAvatar(avatarView, messageItem)
        } else {
            super.b(holder, messageItem)
        }
    }

    override fun c(holder: wb7, messageItem: rsc) {
        if (mode == 0) {
            val avatarMine: UserAvatarView = holder.binding.userAvatarMineView
            val avatar: UserAvatarView = holder.binding.userAvatarView
            setAvatarVisibility(avatarMine, avatar, messageItem.c)
            val avatarView: UserAvatarView = if (!messageItem.c) avatar else avatarMine
            bindAvatar(avatarView, messageItem)
        } else {
            bindReply(holder.binding.replyView, messageItem)
        }
    }

    override fun d(holder: kf9, messageItem: rsc) {
        if (mode == 0) {
            val avatarMine: UserAvatarView = holder.binding.userAvatarMineView
            val avatar: UserAvatarView = holder.binding.userAvatarView
            setAvatarVisibility(avatarMine, avatar, messageItem.c)
            val avatarView: UserAvatarView = if (!messageItem.c) avatar else avatarMine
            bindAvatar(avatarView, messageItem)
        } else {
            bindReply(holder.binding.replyView, messageItem)
        }

    }

    override fun e(holder: uf9, messageItem: rsc) {
        // Nothing is bound for this view holder in either mode.
    }

    override fun f(holder: b1b, messageItem: rsc) {
        if (mode == 0) {
            val avatarMine: UserAvatarView = holder.binding.userAvatarMineView
            val avatar: UserAvatarView = holder.binding.userAvatarView
            setAvatarVisibility(avatarMine, avatar, messageItem.c)
            val avatarView: UserAvatarView = if (!messageItem.c) avatar else avatarMine
            bindAvatar(avatarView, messageItem)
        } else {
            bindReply(holder.binding.replyView, messageItem)
        }
    }

    override fun g(holder: l9c, messageItem: rsc) {
        if (mode == 0) {
            val avatarMine: UserAvatarView = holder.binding.userAvatarMineView
            val avatar: UserAvatarView = holder.binding.userAvatarView
            setAvatarVisibility(avatarMine, avatar, messageItem.c)
            val avatarView: UserAvatarView = if (!messageItem.c) avatar else avatarMine
            bindAvatar(avatarView, messageItem)
        } else {
            bindReply(holder.binding.replyView, messageItem)
        }
    }

    override fun h(
        holder: dyc,
        messageItem: rsc
    ) {
        if (mode == 0) {
            val avatarMine: UserAvatarView = holder.binding.userAvatarMineView
            val avatar: UserAvatarView = holder.binding.userAvatarView
            setAvatarVisibility(avatarMine, avatar, messageItem.c)
            val avatarView: UserAvatarView = if (!messageItem.c) avatar else avatarMine
            bindAvatar(avatarView, messageItem)
        } else {
            bindReply(holder.binding.replyView, messageItem)
        }
    }

    /**
     * The two views always get opposite visibility, so exactly one is VISIBLE before bindAvatar
     * may hide the chosen one.
     */
    private fun setAvatarVisibility(
        mineAvatarView: UserAvatarView,
        otherAvatarView: UserAvatarView,
        isMine: Boolean
    ) {
        otherAvatarView.visibility = if (!isMine) View.VISIBLE else View.GONE
        mineAvatarView.visibility = if (isMine) View.VISIBLE else View.GONE
    }

    fun bindAvatar(avatar: UserAvatarView, messageItem: rsc) {
        (config as kvc).javaClass

        // Worked case: with c true the own avatar was chosen and made visible, but !c is false
        // here, so it is set GONE and both avatars end hidden; with c false, g false and
        // yg9.A(messageItem) false, the other avatar is hidden too.
        val isVisible = messageItem.c.not() && (messageItem.g || yg9.A(
            messageItem
        ))

        avatar.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            avatar.setUser(messageItem.a.user)
        }
    }

    fun bindReply(view: MessageReplyView, messageItem: rsc) {
        val replyTo = messageItem.a.replyTo
        if (replyTo != null) {
            view.visibility = View.VISIBLE
            // Shown and bound only when the message has a replyTo, passing c and the nyc style
            // held in config; a reply-mode instance is required for the cast.
            view.a(replyTo, messageItem.c, config as nyc)
        } else {
            view.visibility = View.GONE
        }
    }

}
