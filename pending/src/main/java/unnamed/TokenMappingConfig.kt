package unnamed

object TokenMappingConfig : ConfigProvider {

    private val tokenMappingEnabledPref: SettingDelegate<Boolean> =
        PrefsHelper.keyedPreference(default = false, key = "ib_is_token_mapping_enabled")
    private val mappedAppTokenPref: SettingDelegate<String?> =
        PrefsHelper.keyedPreference(default = "", key = "ib_mapped_app_token")

    var isTokenMappingEnabled: Boolean by tokenMappingEnabledPref
    private var mappedAppToken: String? by mappedAppTokenPref

    /**
     * Returns the stored mapped app token when mapping is enabled and that token is not empty,
     * otherwise the default app token.
     */
    fun getAppToken(): String {
        // A null or empty mapped token falls back to the default app token, as does disabled
        // mapping.
        return if (isTokenMappingEnabled && !mappedAppToken.isNullOrEmpty()) {
            // A delegated property cannot be smart-cast, so it is read again here with a fallback
            // for null.
            mappedAppToken ?: StringUtils.getInstance().appToken
        } else {
            StringUtils.getInstance().appToken
        }
    }
}
