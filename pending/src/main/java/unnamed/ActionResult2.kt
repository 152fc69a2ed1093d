/*
 * Holds an id with a TriggerType; its text form is labelled Result.
 */
package unnamed

data class ActionResult2(val id: String, val trigger: TriggerType) {
    override fun toString(): String {
        return "Result(id=" + id + ", trigger=" + trigger + ")"
    }
}
