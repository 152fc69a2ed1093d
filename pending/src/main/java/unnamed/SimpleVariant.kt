/*
 * TriggerConfig variant wrapping one SimpleTriggerConfig; equals, hashCode and toString all derive
 * from that config alone, so equal configs give equal variants.
 */
package unnamed

class SimpleVariant(val config: SimpleTriggerConfig) : TriggerConfig() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SimpleVariant) {
            return false
        }
        return this.config == other.config
    }

    override fun hashCode(): Int {
        return this.config.hashCode()
    }

    override fun toString(): String {
        return "Simple(config=" + this.config + ")"
    }
}
