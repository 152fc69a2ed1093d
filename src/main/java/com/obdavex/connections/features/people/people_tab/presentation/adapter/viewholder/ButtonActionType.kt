/*
 * Lists four card button actions, from friend requests to chat.
 */
package com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder

enum class ButtonActionType {
  SEND_UNDO_FRIEND_REQUEST_ACTION,
  CHAT,
  APPROVE_FRIEND_REQUEST,
  REJECT_FRIEND_REQUEST
}
