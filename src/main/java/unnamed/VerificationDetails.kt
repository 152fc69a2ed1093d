/*
 * Holds a vendor with its script, executable, tracking-event and parameter lists; toString labels
 * the value Verification rather than using the class name.
 */
package unnamed

data class VerificationDetails(
    val vendor: String,
    val javaScriptResources: java.util.ArrayList<*>,
    val executableResources: java.util.ArrayList<*>,
    val trackingEvents: List<*>,
    val verificationParameters: java.util.ArrayList<*>
) {
    override fun toString(): String =
        "Verification(vendor=$vendor, javaScriptResources=$javaScriptResources, executableResources=$executableResources, trackingEvents=$trackingEvents, verificationParameters=$verificationParameters)"
}
