/*
 * A one-argument callback whose type picks how the value updates ProfileSettingsViewModel state.
 * Type 0 passes the value as a ProfileSetting, and any other type passes it as a Boolean flag.
 */
package unnamed

class ResultCallback5(val owner: ProfileSettingsViewModel, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (type) {
            0 -> {
                val setting = value as ProfileSetting
                ProfileSettingsViewModel.updateState(owner, setting, null, null, null, 14)
            }
            else -> {
                val flag = value as Boolean
                ProfileSettingsViewModel.updateState(owner, null, null, null, flag, 7)
            }
        }
        return Unit
    }
}
