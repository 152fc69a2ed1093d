/*
 * Contract for a header view that takes a member list, a member click listener and a listener for
 * typed member queries, and exposes its Context.
 */
package com.obdavex.mva.message.createchannel.presentation.view.widget.header

import android.content.Context
import io.getstream.chat.android.client.models.User

interface AddChannelHeader {
    fun setMemberClickListener(listener: MemberClickListener?)
    fun setMembers(members: List<User>)
    fun getViewContext(): Context
    var membersInputListener: MembersInputChangedListener
}
