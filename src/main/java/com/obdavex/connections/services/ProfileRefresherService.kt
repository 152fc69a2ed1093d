/*
 * Pulls the user's initial data through the GraphQL query and mirrors it into the local networks
 * and users tables. refreshNetworks suspends the caller and replaces the stored network list
 * wholesale. refreshProfile returns at once, runs the same query in the background, adds networks
 * without clearing them first and also stores the profile.
 */
package com.obdavex.connections.services

import android.content.Context
import com.obdavex.connections.features.community.create_post.networks.data.mapToNetworkEntity
import com.obdavex.connections.features.members.mapToUserEntity
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.GetInitialUserDataQuery

class ProfileRefresherService(
    private val apollo: ApolloNetworkService,
    private val networksDao: NetworksDao,
    private val usersDao: UsersDao,
    private val context: Context
) {

    suspend fun refreshNetworks() {
        val result = apollo.query(GetInitialUserDataQuery()).handleResult()
        // Clears before saving, so networks missing from the response vanish locally; a null edge
        // list, edge or node throws here.
        networksDao.clearAndSaveNetworks(
            result.networkList.edges!!.map { it!!.node!!.fragments.networkFragmentGQL.mapToNetworkEntity() }
        )
    }

    fun refreshProfile() {
        // Each call builds a fresh scope on the Default dispatcher, so the caller can neither
        // await nor cancel the work.
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            when (val result = apollo.query(GetInitialUserDataQuery())) {
                is com.obdavex.connections.network.NetworkResult.Success -> {
                    val data = result.value
                    networksDao.saveNetworks(
                        data.networkList.edges!!.map {
                            it!!.node!!.fragments.networkFragmentGQL
                                .mapToNetworkEntity()
                        }
                    )
                    // The profile is optional in the response, and the user row is written only
                    // when it is present.
                    data.profile?.let {
                        usersDao.saveUser(it.fragments.userFragmentGQL.mapToUserEntity())
                    }
                }
                is com.obdavex.connections.network.NetworkResult.Error -> {
                }
                else -> Unit
            }
        }
    }
}
