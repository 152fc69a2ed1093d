package unnamed

/** Told each time the member turns "download only over Wi-Fi" on or off. */
fun interface WifiPreferenceListener {
    fun onChanged(isChecked: Boolean)
}
