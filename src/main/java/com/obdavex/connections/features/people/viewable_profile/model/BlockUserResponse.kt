/*
 * Holds a block-user reply: a data wrapper around one blockUser string.
 */
package com.obdavex.connections.features.people.viewable_profile.model

data class BlockUserResponse(
   val data: BlockRequestState
) {
   data class BlockRequestState(
      val blockUser : String
   )
}
