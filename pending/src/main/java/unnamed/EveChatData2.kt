/*
 * Wraps an EveChat as Data, printing it as Data(eveChat=…).
 */
package unnamed

data class EveChatData(val eveChat: EveChat) : Data {
    override fun toString(): String = "Data(eveChat=$eveChat)"
}
