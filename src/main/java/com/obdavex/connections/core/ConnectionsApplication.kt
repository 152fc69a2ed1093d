/*
 * Bootstraps the connections module when constructed and publishes it as a static instance.
 * Property initialisers build the Dagger component first. The init block then stores the instance,
 * passes the access token to Apollo before any profile refresh, starts the Unsplash setup and
 * initialises ThreeTen.
 */
package com.obdavex.connections.core

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.base.GlobalState
import com.obdavex.connections.core.di.ConnectionsAppModule
import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.core.di.DaggerConnectionsComponent
import com.obdavex.loginmodule.common.LoginModule
import com.unsplash.pickerandroid.photopicker.UnsplashPhotoPicker

@Suppress("IMPLICIT_CAST_TO_ANY")
class ConnectionsApplication (
  val coreApplication: Application,
  val serverUrl: String,
  var accessToken : String,
  val analytics: MVAnalyticsHelper,
  val loginModule: LoginModule
) {
  companion object {
    /**
     * Each construction sets this, and the latest one wins; reading it before any construction
     * throws.
     */
    lateinit var instance: ConnectionsApplication
      private set
  }

  /**
   * Built during property initialisation, before init runs, so the init block can already use it.
   */
  val appComponent: ConnectionsComponent = DaggerConnectionsComponent.builder()
      .connectionsAppModule(ConnectionsAppModule(this))
      .build()

  val globalState = GlobalState()

  init {
    instance = this

    authorizeRequests()

    AndroidThreeTen.init(coreApplication)
  }

  private fun authorizeRequests() {
    // Set up apollo service.
    appComponent.apollo().accessToken = accessToken

    // After setting up authenticating services, fetch data
    fetchInitialData()

    // Init Unsplash API to get Photos.
    initUnsplash()
  }

  private fun fetchInitialData() {
    // If an empty token is set, skip refreshing profile.
    if (accessToken.isNotEmpty()) appComponent.profileRefresherService().refreshProfile()
  }

  private fun initUnsplash() {
    // The keys are read only when the fetch completes, so the picker is set up asynchronously
    // after construction returns.
    appComponent.firebaseRemoteConfig().fetchAndActivate()
        .addOnCompleteListener {
          val accessKey = appComponent.firebaseRemoteConfig().getString("unsplashAccessKey")
          val secretKey = appComponent.firebaseRemoteConfig().getString("unsplashSecretKey")
          UnsplashPhotoPicker.init(coreApplication, accessKey, secretKey)
        }
  }

  fun logout() {
    // Only Apollo's token is cleared; the accessToken property keeps its value.
    appComponent.apollo().accessToken = null
  }
}
