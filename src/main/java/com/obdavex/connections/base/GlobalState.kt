/*
 * Holds three shared MutableStateFlows, for post creation, mentions and network updates, each
 * starting from its state's default constructor; any holder of the same instance sees the others'
 * updates.
 */
package com.obdavex.connections.base

import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import com.obdavex.connections.features.community.mentions.data.state.MentionsState
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import kotlinx.coroutines.flow.MutableStateFlow

class GlobalState(
    val createPostState: MutableStateFlow<CreatePostState> = MutableStateFlow(CreatePostState()),
    val mentionsState: MutableStateFlow<MentionsState> = MutableStateFlow(MentionsState()),
    val networksUpdateState: MutableStateFlow<NetworksUpdateState> = MutableStateFlow(NetworksUpdateState())
)
