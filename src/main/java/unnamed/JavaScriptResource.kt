/*
 * Script resource record: URI, API framework name and a nullable browserOptional flag.
 */
package unnamed

data class JavaScriptResource(
    val apiFramework: String,
    val browserOptional: Boolean?,
    val uri: String
)
