/*
 * Bundles several unrelated callback interfaces into one class whose integer kind, fixed at
 * construction, picks the branch each shared method takes, so one instance always behaves the same
 * way. The Context constructor ignores its argument and uses kind 15, which reaches the else
 * branch of accept, apply and create.
 */
package unnamed

import com.instabug.library.model.session.NullSessionException
import com.instabug.library.model.session.SessionLocalEntity

import android.content.Context
import android.util.Pair

import androidx.arch.core.util.Function
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.work.impl.model.WorkSpec

import com.google.firebase.datatransport.TransportRegistrar

//region Belmetor
// One class serving several callbacks; kind selects the behaviour of each shared method
class BelmetorCallbacks(val kind: Int) : ErrorListener, ComponentFactory,
    VisualTransformation,
    Function<Any, Any?>,
    BitmapSink,
    ErrorCallback, MapperFunction,
    BooleanCallback {
    constructor(context: Context): this(15)
    override fun onResult(str: Boolean) {
        customerConfigs.setEnabled(str)
    }

    override fun onError(e: Exception) {
    }

    override fun getIdentifier(): String {
        return getInstance().identifier
    }

    /**
     * True only when the priority's level is at least that of ERROR; the message is never
     * examined.
     */
    fun shouldLog(priority: LogLevel5, message: String): Boolean {
        return priority.level >= LogLevel5.ERROR.level
    }

    /**
     * Any kind other than 7 or 10 treats value as the cause of the failure, so there it must be a
     * Throwable or null or the cast throws.
     */
    override fun accept(value: Any?) {
        when (kind) {
            7 -> callback.invoke(value)
            10 -> {
                value as Pair<*, *>
            }
            else -> logError("BELMETOR-Core", "Error while starting session profiler", value as Throwable?)
        }

    }

    /**
     * Kind 6 expects a List, kind 9 a Long, and every other kind a nullable SessionLocalEntity;
     * any other input type throws ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {

            6 -> {
                return WorkSpec.a(input as List<*>)
            }

            9 -> {
                // Example: input 4 gives (4 + 1) * 1000 = 5000, computed in Long.
                val i = (input as Long) + 1
                return i * 1000
            }

            else -> {
                // A null entity produces an ErrorFlow instead of throwing.
                val sessionLocalEntity = input as SessionLocalEntity?
                return if (sessionLocalEntity != null)
                    SuccessFlow(SessionEntityTask(sessionLocalEntity, 18))
                else
                    ErrorFlow(NullSessionException(0))
            }

        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        return VisualTransformation.Companion.a(text)
    }

    /**
     * Kinds 2 and 3 each choose their own registrar factory; every other kind, including 15, uses
     * the remaining one.
     */
    override fun create(container: ComponentContainer): Any {
        return when (kind) {
            2 -> TransportRegistrar.c(container)
            3 -> TransportRegistrar.b(container)
            else -> TransportRegistrar.a(container)
        }

    }


}
//endregion
