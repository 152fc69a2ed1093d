package unnamed

object LangSettingsErrorEvent : LangSettingsEvent()
