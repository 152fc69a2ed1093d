/*
 * Keeps crash-related feature settings in sync, with [value] choosing the area: 0 is crash
 * reporting, 1 is app terminations, 2 is ANR, and any other value is exit-info diagnostics.
 * onStart copies legacy preference values into that area's settings object once. It then records a
 * migrated flag in PreferenceStore so that later calls skip the copy. The diagnostics area has no
 * migration. onCommand overwrites those settings from a features JSON response, and onMap turns an
 * integer level from a mode map into enabled flags. Settings objects are fetched through holder
 * calls each time rather than kept here, so the class holds no state besides [value].
 */
package unnamed

import org.json.JSONObject

class CrashFeaturesUpdater(val value: Int) : SessionCallbacks, MapCallback {
  private fun reset() {
    when (this.value) {
      0 -> {}
      1 -> {}
      2 -> {}
      else -> {}
    }
  }

  public override fun onStart() {
    when (this.value) {
      0 -> {
        // The migration runs only while the migrated flag is absent or false and a context is
        // available. If getPreferences returns null, the editor below is null too, so the flag is
        // never stored and the migration is tried again on the next start.
        val pref = PreferenceStore.getPreferences()
        if ((pref == null || pref.getBoolean("is_crash_reporting_migrated", false) == false) &&
            ContextProvider.getContext() != null
        ) {
          val globalPrefs = PrefsHelper.prefs()
          // A missing global preference store or key defaults crash reporting to available (true),
          // unlike the ANR branch, which defaults to false.
          val bool = globalPrefs?.getBoolean("CRASH_REPORTINGAVAIL", true) ?: true
          val settings = CrashLazyHolder.getSettings() as CrashSettings
          val dp = settings.crashReportingAvailable
          // The index passed with the delegate selects the property metadata, so each delegate
          // must stay paired with its own index (0 here, as in onCommand's crash branch).
          dp.setValue(settings, CrashSettings.delegatedProperties.get(0), bool)
          // The flag is written only after the value is stored, so a throw before this point
          // leaves the migration to run again.
          val it = PreferenceStore.getPreferences()?.edit()
          if (it != null) {
            it.putBoolean("is_crash_reporting_migrated", true)?.apply()
          }
        }
      }
      1 -> {
        val p = PreferenceStore.getPreferences()
        // Same guard as the crash branch, but the context check sits inside it: with no context
        // nothing is read or written and the flag stays unset.
        if (p == null || p.getBoolean("is_terminations_migrated", false) == false) {
          val instance = ReflectiveCache.getSharedInstance() as TerminationsSettings
          if (ContextProvider.getContext() != null) {
            val prefs = PreferenceStore.getPreferences()
            // Each legacy value has its own default when missing: enabled is false,
            // time_between_sessions is 30000 and logs_percentage is 0.3.
            val bool = prefs?.getBoolean("enabled", false) ?: false
            val kProp = instance.availableState
            kProp.setValue(instance, TerminationsSettings.delegatedProperties.get(0), bool)
            val prefs1 = PreferenceStore.getPreferences()
            val num = prefs1?.getLong("time_between_sessions", 30000L) ?: 30000L
            val kProp1 = instance.thresholdState
            kProp1.setValue(instance, TerminationsSettings.delegatedProperties.get(1), num)
            val prefs2 = PreferenceStore.getPreferences()
            val float = prefs2?.getFloat("logs_percentage", 0.3F) ?: 0.3F
            val kProp2 = instance.stateRatioState
            kProp2.setValue(instance, TerminationsSettings.delegatedProperties.get(2), float)
            val editor2 = PreferenceStore.getPreferences()?.edit()
            if (editor2 != null) {
              editor2.putBoolean("is_terminations_migrated", true)?.apply()
            }
          }
        }
      }
      2 -> {
        val p0 = PreferenceStore.getPreferences()
        if ((p0 == null || p0.getBoolean("is_anr_migrated", false) == false) && ContextProvider.getContext() != null) {
          val globalPrefs = PrefsHelper.prefs()
          val bool = globalPrefs?.getBoolean("ANR_REPORTINGAVAIL", false) ?: false
          val settings = LazyDispatchers.getDispatcher() as AnrSettings
          val dp = settings.anrAvailableDelegate
          dp.setValue(settings, AnrSettings.properties.get(0), bool)
          val it = PreferenceStore.getPreferences()?.edit()
          if (it != null) {
            it.putBoolean("is_anr_migrated", true)?.apply()
          }
        }
      }
    }
  }

  public override fun onCommand(command: String?) {
    when (this.value) {
      0 -> {
        // A null command leaves every crash setting untouched and logs nothing.
        if (command != null) {
          val kResult = runCatching {
            // The ignored-non-fatals list is stored before the JSON is parsed. If
            // JSONObject(command) throws, that list is already updated while the four flags below
            // keep their previous values.
            val objs = AppUtils2.parseIgnoredNonFatals(command)
            val settings = CrashLazyHolder.getSettings() as CrashSettings
            val dp = settings.storage
            dp.setValue(settings, CrashSettings.delegatedProperties.get(4), objs)
            val jObj = JSONObject(command)
            // optBoolean returns false for a missing key, so a response without crash_reporting
            // turns crash reporting off.
            val isEnabled = jObj.optBoolean("crash_reporting")
            val jObj1 = jObj.optJSONObject("crashes")
            // Without a crashes object these defaults apply: metadata callback off, non-fatal
            // reporting on and realtime metadata sync off.
            val mdCallback = if (jObj1 != null) jObj1.optBoolean("metadata_callback", false) else false
            val nonFatal = if (jObj1 != null) jObj1.optBoolean("non_fatal", true) else true
            val mdSync = if (jObj1 != null) jObj1.optBoolean("realtime_metadata", false) else false
            val settings1 = CrashLazyHolder.getSettings() as CrashSettings
            val dp1 = settings1.crashReportingAvailable
            dp1.setValue(settings1, CrashSettings.delegatedProperties.get(0), isEnabled)
            val dp2 = settings1.crashMetaDataCallbackEnabled
            dp2.setValue(settings1, CrashSettings.delegatedProperties.get(1), mdCallback)
            val dp3 = settings1.nonFatalReportingAvailable
            dp3.setValue(settings1, CrashSettings.delegatedProperties.get(2), nonFatal)
            val dp4 = settings1.metadataImmediateSyncAvailable
            dp4.setValue(settings1, CrashSettings.delegatedProperties.get(3), mdSync)
            val str = StringBuilder("Crash reporting enabled = ").append(isEnabled).toString()
            FlowUtils.logInfo("BELMETOR-CR", str)
          }
          // Any exception from parsing, casting or storing is caught, reported with code 0 and
          // logged, and onCommand then returns normally.
          val ex = kResult.exceptionOrNull()
          if (ex != null) {
            val msg = FileUtils3.buildErrorMessage("Something went wrong while parsing crash_reporting from features response", ex)
            ViewVisibilityUtils.reportError(0, msg, ex)
            FlowUtils.logError("BELMETOR-CR", msg, ex)
          }
        }
      }
      1 -> {
        // Any path that does not reach the return below ends by disabling terminations. That
        // covers a null command, a missing crashes or android_user_termination object, and an
        // exception thrown while storing.
        val kResult = runCatching {
          if (command != null) {
            val response = command
            // The inner runCatching turns a JSONException from getJSONObject into null. A
            // malformed or incomplete response is therefore not reported as an error; it just
            // falls through to the disable step.
            val rmPrefConfig = runCatching {
              val jObj = JSONObject(response)
              val jObj1 = jObj.getJSONObject("crashes")
              jObj1.getJSONObject("android_user_termination")
            }
            val ANDROID_USER_TERMINATION = rmPrefConfig.getOrNull()
            if (ANDROID_USER_TERMINATION != null) {
              val instance = ReflectiveCache.getSharedInstance() as TerminationsSettings
              // For example, {"crashes":{"android_user_termination":{"enabled":true}}} sets
              // availability to true, the threshold to 30000 and the ratio to 0.3f.
              val availability = ANDROID_USER_TERMINATION.optBoolean("enabled", false)
              val kProp = instance.availableState
              kProp.setValue(instance, TerminationsSettings.delegatedProperties.get(0), availability)
              val prefbgThreshold = ANDROID_USER_TERMINATION.optLong("time_between_sessions", 30000L)
              val kProp1 = instance.thresholdState
              kProp1.setValue(instance, TerminationsSettings.delegatedProperties.get(1), prefbgThreshold)
              // logs_percentage is read as a double and narrowed to Float, the type the ratio
              // delegate stores.
              val prefbgRatio = ANDROID_USER_TERMINATION.optDouble("logs_percentage", 0.3F.toDouble()).toFloat()
              val kProp2 = instance.stateRatioState
              kProp2.setValue(instance, TerminationsSettings.delegatedProperties.get(2), prefbgRatio)
              // Settings applied; skip the fallback that disables terminations below
              return
            }
          }
        }
        val ex = kResult.exceptionOrNull()
        if (ex != null) {
          // No context text is passed to buildErrorMessage here; the description goes in the log
          // tag argument instead.
          val msg = FileUtils3.buildErrorMessage(null, ex)
          ViewVisibilityUtils.reportError(0, msg, ex)
          FlowUtils.logError("Something went wrong while parsing App terminations from features response ", msg, ex)
        }
        val instance = ReflectiveCache.getSharedInstance() as TerminationsSettings
        val kProp = instance.availableState
        kProp.setValue(instance, TerminationsSettings.delegatedProperties.get(0), false)
      }
      2 -> {
        val kResult = runCatching {
          if (command != null) {
            val json = command
            val jObj = JSONObject(json)
            // Without a crashes object both ANR flags keep their previous values. With one, a
            // missing anr or anr_v2 key sets that flag to false.
            val jObj1 = jObj.optJSONObject("crashes")
            if (jObj1 != null) {
              val nonFatal = jObj1.optBoolean("anr")
              val settings = LazyDispatchers.getDispatcher() as AnrSettings
              var dp = settings.anrAvailableDelegate
              dp.setValue(settings, AnrSettings.properties.get(0), nonFatal)
              val anrV2 = jObj1.optBoolean("anr_v2")
              val settings2 = LazyDispatchers.getDispatcher() as AnrSettings
              dp = settings2.anrV2AvailableDelegate
              // anr_v2 uses property index 2; index 1 is never written in this method.
              dp.setValue(settings2, AnrSettings.properties.get(2), anrV2)
            }
          }
        }
        val ex = kResult.exceptionOrNull()
        if (ex != null) {
          val msg = FileUtils3.buildErrorMessage("Something went wrong while parsing ANR from features response ", ex)
          ViewVisibilityUtils.reportError(0, msg, ex)
          FlowUtils.logError("BELMETOR-Core", msg, ex)
        }
      }
      else -> {
        if (command != null) {
          val json = command
          val kResult = runCatching {
            val jObj = JSONObject(json)
            val jObj1 = jObj.optJSONObject("crashes")
            if (jObj1 != null) {
              val diag = jObj1.optJSONObject("exit_info")
              if (diag != null) {
                val isEnabled = diag.optBoolean("enabled")
                // A missing crashes or exit_info object leaves the diagnostics flag unchanged,
                // while exit_info without enabled sets it to false.
                val bVal = EventsHub.diagnosticsSettings.value as DiagnosticsSettings
                val dp = bVal.diagnosticsAvailableDelegate
                dp.setValue(bVal, DiagnosticsSettings.delegatedProperties.get(0), isEnabled)
              }
            }
          }
          // Failures are handed to ResultHelper.resultOr along with Unit, the message and true,
          // instead of being reported inline as in the other branches.
          ResultHelper.resultOr(kResult, Unit, "Something went wrong parsing crash diagnostics response", true)
        }
      }
    }
  }

  public override fun onMap(map: Map<Int, Int>) {
    when (this.value) {
      0 -> {
        // Crash reporting and diagnostics both pass the whole map to SupportChatUtils.requireModes
        // instead of reading a key here.
        SupportChatUtils.requireModes(map)
      }
      1 -> {
        // Key 64 holds the terminations level: above 0 enables sessions and above 1 also enables
        // repro steps. So 1 gives true/false, 2 or more gives true/true, and 0 or less gives
        // false/false. An absent key changes nothing.
        val num = map.get(64)
        if (num != null) {
          val instance = ReflectiveCache.getSharedInstance() as TerminationsSettings
          val bool = num > 0
          instance.sessionEnabled = bool
          val bool2 = num > 1
          instance.reproStepsEnabled = bool2
        }
      }
      2 -> {
        // Key 16 is read the same way for ANR, but level 1 enables only ANR v2, and the original
        // ANR flag needs level 2 or more.
        val num = map.get(16)
        if (num != null) {
          val dispatcher = LazyDispatchers.getDispatcher() as AnrSettings
          val bool = num > 0
          dispatcher.anrV2Enabled = bool
          val bool2 = num > 1
          dispatcher.anrEnabled = bool2
        }
      }
      else -> {
        SupportChatUtils.requireModes(map)
      }
    }
  }
}
