/*
 * Models the rows of a letter-grouped user list: a user row, optionally tagged with a letter, or a
 * letter separator row.
 */
package com.obdavex.mva.message.createchannel.presentation.view.widget

internal sealed class UserListItem {
    data class UserItem(val letter: Char? = null, val userInfo: UserInfo) : UserListItem()
    data class Separator(val letter: Char) : UserListItem()

    /**
     * Separator ids are the letter itself, and user rows take the id of their user.
     */
    val id: String
        get() = when (this) {
            is Separator -> letter.toString()
            is UserItem -> userInfo.user.id
        }
}
