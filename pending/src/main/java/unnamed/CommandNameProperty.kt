/*
 * A property reference to Command.name whose get casts the receiver to Command, so any other
 * receiver throws ClassCastException. INSTANCE is the shared reference.
 */
package unnamed

import io.getstream.chat.android.models.Command
import kotlin.jvm.internal.PropertyReference1Impl

class CommandNameProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Command).name
    }

    companion object {
        @JvmField
        val INSTANCE = CommandNameProperty(Command::class.java, "name", "getName()Ljava/lang/String;", 0)
    }
}
