package unnamed

sealed class LangSettingsEvent
