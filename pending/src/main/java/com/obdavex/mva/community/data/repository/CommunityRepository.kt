/*
 * Serves a list of communities through one LiveData, fed first by a cached copy from the DAO and
 * then by the network response. loadCommunities starts a database read on its own background
 * thread and, alongside it, a CommunityAPI request whose hooks post the fresh list and then
 * rewrite the DAO on another background thread. A shared AtomicBoolean, guarded by synchronized
 * blocks, keeps a late database read from overwriting a network result that was already posted.
 */
package com.obdavex.mva.community.data.repository

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.lib.common.analytics.Analytics
import com.obdavex.mva.community.data.api.CommunityAPI
import com.obdavex.mva.community.data.entity.APICommunities
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import com.obdavex.mva.database.entities.community.Community

/**
 * CommunityRepository
 * responsible retrieving data from the network to a MutableLiveData
 * MutableLiveData - activity / fragment observes the changes
 */
class CommunityRepository(private var api: MVServices, private var apiCommunityDao: Community.IDao?) {

    private val _communityLiveDate = MutableLiveData<List<Community>>()

    val communityLiveData: MutableLiveData<List<Community>>
        get() = _communityLiveDate

    fun loadCommunities(): LiveData<List<Community>> {
        val networkArrived = AtomicBoolean(false)
        val getAllCommunitiesTask = Runnable {
            val allCommunities = apiCommunityDao?.all ?: ArrayList()
            // An empty cache posts nothing, so observers keep their current value until the
            // network answers.
            if (allCommunities.isNotEmpty()) {
                // The check and the post happen under the same lock the network hooks use, so the
                // cached list can never follow a network value.
                synchronized(networkArrived) {
                    if (!networkArrived.get()) {
                        communityLiveData.postValue(allCommunities)
                    }
                }
            }
        }
        try {
            val handlerThread = HandlerThread("MyHandlerThread")
            handlerThread.start()
            val handler = Handler(handlerThread.looper)
            handler.post(getAllCommunitiesTask)
            // quitSafely still runs the task already queued, then lets the thread end instead of
            // leaving it idle.
            handlerThread.quitSafely()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Constructing this object starts the request; the instance itself is not kept.
        object : CommunityAPI(api) {
            override fun onResult(userCommunity: APICommunities.UserCommunity) {
                // update data to livedata
                synchronized(networkArrived) {
                    networkArrived.set(true)
                    communityLiveData.postValue(userCommunity.data)
                }
                // save to database
                val dbTask = Runnable {
                    // Runs on a new background thread so the DAO write stays off the thread that
                    // delivered the response.
                    saveCommunities(userCommunity.data)
                }

                try {
                    val handlerThread = HandlerThread("MyHandlerThread")
                    handlerThread.start()
                    val handler = Handler(handlerThread.looper)
                    handler.post(dbTask)
                    handlerThread.quitSafely()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onEmptyResponse(code: Int) {
                val dbTask = Runnable {
                    clear()
                }

                try {
                    val handlerThread = HandlerThread("MyHandlerThread")
                    handlerThread.start()
                    val handler = Handler(handlerThread.looper)
                    handler.post(dbTask)
                    handlerThread.quitSafely()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Marks the network as arrived, so a pending cache read can no longer replace this
                // empty list.
                synchronized(networkArrived) {
                    networkArrived.set(true)
                    communityLiveData.postValue(emptyList())
                }
                Analytics.d(110, 0L, true, null)
            }

            /**
             * Errors leave the LiveData unchanged, so any cached list already posted stays
             * visible.
             */
            override fun onError(t: Throwable) {
                Analytics.d(111, 0L, true, null)
            }
        }
        return _communityLiveDate
    }

    fun saveCommunities(communities: ArrayList<Community>) {
        // Clearing first makes the stored set match the new list exactly; a null DAO turns both
        // calls into no-ops.
        apiCommunityDao?.clear()
        apiCommunityDao?.saveAllCommunities(communities)
    }

    fun clear() {
        apiCommunityDao?.clear()
    }

    companion object {

        /**
         * Status codes 0 to 3; only the loading and got-content values are readable outside this
         * class.
         */
        private var LOADING_CONTENT = 0
        private var NO_CONTENT = 1
        private var GOT_CONTENT = 2
        private var TYPE_ERROR = 3

        val loadingContent: Int
            get() = LOADING_CONTENT

        val gotContent: Int
            get() = GOT_CONTENT

        private val noContent: Int
            get() = NO_CONTENT
    }

}
