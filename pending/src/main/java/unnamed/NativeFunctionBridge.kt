/*
 * Bridge for the "callNativeFunction" channel that keeps named fetch handlers and sends error
 * replies to the script side as an onNativeMessage call. The call carries a JSON object with id,
 * data and error.
 */
package unnamed

internal class NativeFunctionBridge(
    private val contextManager: ContextManager
) : NativeBridgeBase("callNativeFunction") {

    private val handlers = mutableMapOf<String, FetchHandler>()
    private val json: JsonConfig = ServiceLocator2.createConfiguredJson(JsBridgeFunction.JSON_CONFIG_ACTION)

    init {
        messageHandler = NativeBridgeCallbacks(this, 1)
    }

    fun registerHandler(handler: FetchHandler) {
        // A handler with the same name replaces the earlier one.
        handlers[handler.getName()] = handler
    }

    /**
     * Send an error response to a request.
     */
    fun sendMessage(id: String?, error: String?) {
        val responseData = buildResponse(id = id, data = null, error = error)

        val message = "onNativeMessage(${responseData})"
        contextManager.send(message, StateMachineHandlers.n)
    }

    private fun buildResponse(id: String?, data: String?, error: String?): String {
        // Null data is parsed as JSON null, then stored as its string form.
        val parsedData = json.parseToJsonElement(data ?: "null")

        return buildJsonObject {
            put("id", id)
            put("data", parsedData.toString())
            put("error", error)
        }.toString()
    }
}
