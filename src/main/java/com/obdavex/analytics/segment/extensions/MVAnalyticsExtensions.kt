/*
 * Converts plain maps into Segment Properties, Traits and Options, returning null when given
 * nothing, and stamps fixed and caller-supplied super properties onto event properties.
 */
package com.obdavex.analytics.segment.extensions

import com.obdavex.analytics.segment.Config
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits

internal fun Properties.addDynamicSuperProperties(
  dynamicProperties: HashMap<String, Any>
): Properties {
  dynamicProperties.forEach {
    // A key already present is overwritten, so these dynamic values win over earlier ones.
    this[it.key] = it.value
  }

  return this
}

internal fun Properties?.addSuperProperties(config: Config): Properties {
  // A null receiver gets a fresh Properties, so the result is never null.
  val properties = this ?: Properties()

  properties["app_name"] = config.appName
  properties["app_version"] = config.appVersion
  properties["platform"] = "android"
  properties["ui_language"] = config.uiLanguage
  properties["user_level_super_property"] = config.userLevel

  return properties
}

internal fun getEmptyHashMap(): HashMap<String, Any> = hashMapOf()

internal fun getOptions(
  integrations: Map<String, Any>?,
  context: Map<String, Any>?
): Options? {
  // Options are built when either map is non-null, and the other may still be null inside it.
  return if (integrations != null || context != null) {
    Options(integrations, context)
  } else {
    null
  }
}

internal fun Map<String, Any>?.mapToProperties(): Properties? {
  return if (this != null) {
    Properties().apply {
      putAll(this@mapToProperties)
    }
  } else {
    null
  }
}

internal fun Map<String, Any>?.mapToTraits(): Traits? {
  return if (this != null) {
    Traits().apply {
      putAll(this@mapToTraits)
    }
  } else {
    null
  }
}
