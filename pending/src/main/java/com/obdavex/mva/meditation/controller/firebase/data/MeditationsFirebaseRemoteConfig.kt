/*
 * Lazily builds a config object from the manager's app, applies settings with a 12-hour minimum
 * fetch interval on the config's own executor, then chains a further task on that same executor.
 */
package com.obdavex.mva.meditation.controller.firebase.data

import L4.a_2
import L4.b
import L4.g_2
import com.google.android.gms.tasks.Tasks
import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager
import gx.f_2
import java.util.concurrent.Executor
import z.e

class MeditationsFirebaseRemoteConfig(firebaseHelper: MeditationFirebaseManager) {

  val remoteConfig: b by lazy {
    val config = firebaseHelper.firebaseApp.c(g_2::class.java).b("firebase")
    // Minimum fetch interval of 12 hours
    val settingsBuilder = f_2()
    settingsBuilder.a(43200L)
    val settings = f_2(0, 0)
    settings.a = settingsBuilder.a
    settings.b = settingsBuilder.b
    val applySettings = e(8, config, settings)
    val executor: Executor = config.c
    // The settings task is only submitted, not awaited, so the calls below can run before it
    // finishes.
    Tasks.call(executor, applySettings)
    config.h()
    config.b().onSuccessTask(executor, a_2(config))
    config
  }

}
