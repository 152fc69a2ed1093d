/*
 * Loads remote config defaults from an XML resource, then fetches and activates remote values and
 * copies two feature flags into PreferenceManager. It also holds config key names, sets the
 * Crashlytics user id and parses JSON string arrays. The chain starts at
 * getValuesFromRemoteConfig: parsed defaults go to setDefaultsAsync, whose success triggers
 * activateAfterDefaults, then fetch, then activate, and finally storeFeatureFlags. Each step is
 * attached as a task listener, so the work runs asynchronously after the call returns. A fetch
 * failure stops the chain, so the stored flags keep their earlier values.
 */
package com.obdavex.mva.controller.helpers.firebase

import android.content.res.Resources
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.mva.core.utils.PreferenceManager
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigClient
import unnamed.AppLogger as ErrorLogger

object FirebaseHelper {
    private const val WHAT_YOU_WILL_LEARN_PROD = "what_you_will_learn_production"
    private const val WHAT_YOU_WILL_LEARN_STAGING = "what_you_will_learn_staging"

    // Remote config keys
    const val CHANNELS_LEVEL_2_SERIES = "channels_level_2_series"
    const val VALUE_STORYBLOK_FALLBACK_MASTERCLASS = "value_storyblok_fallback_masterclass"
    const val FLAG_PROFILE_LANGUAGES = "profile_languages"
    const val FLAG_OTEL_EXPORT_ENABLED = "flag_otel_export_enabled"
    const val FLAG_BRIMELIO_ENABLED = "brimelio_enabled"

    /**
     * Returns the production key; the staging key is not selected here.
     */
    fun getWhatYouWillLearnPath(): String = WHAT_YOU_WILL_LEARN_PROD

    fun setUserId(authId: String) {
        try {
            // Empty ids are skipped, and any exception from Crashlytics is logged as a warning
            // instead of propagating.
            if (authId.isEmpty()) {
                return
            }
            FirebaseCrashlytics.getInstance().setUserId(authId)
        } catch (exception: Exception) {
            ErrorLogger.w(exception)
        }
    }

    fun getValuesFromRemoteConfig(firebaseRemoteConfig: RemoteConfigClient) {
        // Collects key/value pairs from the XML; because it is a HashMap, a repeated key keeps its
        // last value.
        val defaultMap: MutableMap<String?, String?> = HashMap()
        try {
            val resources: Resources? = FirebaseApp.getInstance().applicationContext.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                var entryKey: String? = null
                var entryValue: String? = null
                var tag: String? = null
                // The parser walks events in order, and tag holds the element whose text is being
                // read, so TEXT events outside key or value elements are ignored. For
                // <entry><key>a</key><value>b</value></entry> the map gets a -> b.
                val xmlParser: XmlPullParser = resources.getXml(2132213771)
                var eventType: Int = xmlParser.getEventType()
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xmlParser.getName()
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry is committed only when both its key and value were seen. Both
                        // are then reset, so a half-filled entry never carries into the next one.
                        if (xmlParser.getName().equals("entry")) {
                            if (entryKey != null && entryValue != null) {
                                defaultMap.put(entryKey, entryValue)
                            }
                            entryValue = null
                            entryKey = null
                        }
                        // Clearing tag on every end tag keeps whitespace between elements from
                        // overwriting a key or value.
                        tag = null
                    } else if (eventType == XmlPullParser.TEXT) {
                        if (tag != null) {
                            when (tag) {
                                "key" -> {
                                    entryKey = xmlParser.getText()
                                }
                                "value" -> {
                                    entryValue = xmlParser.getText()
                                }
                            }
                        }
                    }
                    eventType = xmlParser.next()
                }
            }
        } catch (exception: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        } catch (exception: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        }
        val task: Task<Void> = try {
            val config: JSONObject = JSONObject(defaultMap)
            @Suppress("UNCHECKED_CAST")
            firebaseRemoteConfig.setDefaultsAsync(defaultMap as Map<String, Any>)
        } catch (exception2: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception2)
            // An already-completed task is returned instead, so the success listener still runs
            // and the fetch still happens.
            Tasks.forResult(null)
        }
        task.addOnSuccessListener { activateAfterDefaults(firebaseRemoteConfig, it) }
    }

    /**
     * Parses a JSON array of strings with Gson, so ["a","b"] gives two elements; an empty string
     * gives an empty array without parsing.
     */
    fun getStringsFromString(string: String): Array<String> {
        val type = object : TypeToken<Array<String?>?>() {}.type
        return if (string.isNotEmpty()) {
            Gson().fromJson<Array<String>>(string, type)!!
        } else {
            ArrayList<String>().toTypedArray()
        }
    }

    private fun fetchAndActivate(firebaseRemoteConfig: RemoteConfigClient) {
        firebaseRemoteConfig.fetch()
            .addOnSuccessListener { onFetchComplete(firebaseRemoteConfig, it) }
            .addOnFailureListener { onFetchFailure(it) }
    }

    // Fetch failures are ignored.
    private fun onFetchFailure(e: Exception?) {}

    private fun onFetchComplete(firebaseRemoteConfig: RemoteConfigClient, task: Void?) {
        firebaseRemoteConfig.activate()
            .addOnCompleteListener { storeFeatureFlags(firebaseRemoteConfig, it) }
    }

    /**
     * Runs when activate completes, whether or not it succeeded, so the flags reflect whatever
     * values are active, defaults included.
     */
    private fun storeFeatureFlags(firebaseRemoteConfig: RemoteConfigClient, task: Task<*>) {
        PreferenceManager.putBoolean(
            "OTEL_EXPORT_ENABLED",
            firebaseRemoteConfig.getBoolean(FLAG_OTEL_EXPORT_ENABLED)
        )
        PreferenceManager.putBoolean(
            "BRIMELIO_ENABLED",
            firebaseRemoteConfig.getBoolean(FLAG_BRIMELIO_ENABLED)
        )
    }

    /**
     * Called only after setting defaults succeeded, so the fetch always follows the defaults.
     */
    private fun activateAfterDefaults(firebaseRemoteConfig: RemoteConfigClient, task: Void?) {
        fetchAndActivate(firebaseRemoteConfig)
    }
}
