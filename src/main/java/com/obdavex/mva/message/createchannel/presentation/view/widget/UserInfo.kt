package com.obdavex.mva.message.createchannel.presentation.view.widget

import io.getstream.chat.android.client.models.User

/** A user row of the add-channel list and whether that user is among the chosen members. */
internal data class UserInfo(val user: User, val isSelected: Boolean)
