/*
 * Holds four private preference values (two Boolean flags, one keyword set and one more flag),
 * each delegated through preferencePropertyFactory.e with a default value and a string key; the
 * other two constructor values are kept as fields.
 */
package unnamed

class ApmPreferences(
    private val apmConfig: FeatureFlag2,
    preferencePropertyFactory: NativeScreenLoadingStagesValidator,
    private val isCurrentPlatformCpProvider: AnrIncidentFactory
) : ApmPreferencesContract {
    private var keywordSanitizationFeatureEnabled: Boolean by preferencePropertyFactory.e(true,
        "IS_KW_SANITIZATION_FEATURE_ENABLED")
    private var iBGSanitizationKeywords: Set<String> by preferencePropertyFactory.e(ExcludedKeys.excludedKeys,
        "SANITIZATION_KEYWORDS")
    private var networkSpansFeatureEnabled: Boolean by preferencePropertyFactory.e(false,
        "network_spans_enabled")
    private var cpNativeInterceptionFeatureEnabled: Boolean by preferencePropertyFactory.e(true,
        "cp_native_interception_enabled")
}
