/*
 * Each crash-reporting switch is a mutable property delegated to sharedPreferencesLazy with its
 * default from CrashReportingDefaults. The ignore list for non-fatal reports goes through
 * SessionBridge with a StringListStrategy.
 */
package unnamed

internal class CrashReportingSettings : CrashConfigurationProvider {

  override var isCrashReportingAvailable: Boolean by sharedPreferencesLazy(CrashReportingDefaults.crashReporting)

  override var isCrashMetaDataCallbackEnabled: Boolean by sharedPreferencesLazy(CrashReportingDefaults.crashMetaDataCallback)

  override var isNonFatalReportingAvailable: Boolean by sharedPreferencesLazy(CrashReportingDefaults.nonFatalReporting)

  override var isMetadataImmediateSyncAvailable: Boolean by sharedPreferencesLazy(CrashReportingDefaults.metadataImmediateSync)

  override var ignoreNonFatalList: MutableList<String> by SessionBridge(StringListStrategy())

}
