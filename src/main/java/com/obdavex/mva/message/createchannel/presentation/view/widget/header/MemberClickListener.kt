/*
 * Callback that receives the user whose member entry was clicked.
 */
package com.obdavex.mva.message.createchannel.presentation.view.widget.header

import io.getstream.chat.android.client.models.User

interface MemberClickListener {
    fun onMemberClicked(user: User)
}
