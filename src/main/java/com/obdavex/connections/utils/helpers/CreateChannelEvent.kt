/*
 * Possible results of creating a one-to-one channel: success with cid, missing user, failure.
 */
package com.obdavex.connections.utils.helpers

sealed class CreateChannelEvent {
    data class CreateChannelSuccess(val cid: String) : CreateChannelEvent()
    object UserNotExistError : CreateChannelEvent()
    object CreateChannelFail : CreateChannelEvent()
}
