/*
 * Acts as a bound function reference whose invoke runs one of several actions chosen by kind,
 * which is fixed at construction. Each branch casts the bound receiver to the type it needs, so a
 * receiver of another type ends in a ClassCastException. Kinds 0 to 2 return a Boolean about the
 * calling thread, and the other kinds act on their receiver and return Unit.
 */
package unnamed

import android.os.Looper
import com.obdavex.mva.core.utils.Event
import kotlin.jvm.internal.FunctionReferenceImpl

public class ReceiverActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                receiver as ThreadChecker
                val threadName: String = Thread.currentThread().name
                // Passes the current thread's name and a prefix to StringUtils3.startsWith and
                // returns its result. Kind 1 does the same with another prefix.
                StringUtils3.startsWith(threadName, "Firebase Background Thread #", false)
            }
            1 -> {
                receiver as ThreadChecker
                val threadName: String = Thread.currentThread().name
                StringUtils3.startsWith(threadName, "Firebase Blocking Thread #", false)
            }
            2 -> {
                (receiver as ThreadChecker)
                // True on any thread other than the main looper's.
                !Looper.getMainLooper().isCurrentThread
            }
            3 -> {
                (receiver as StateOwner).state
                Unit
            }
            4 -> {
                val state = (receiver as DiscoverViewModel).state
                // Retry until the timestamp update is applied atomically.
                while (true) {
                    val value = state.value
                    // compareAndSet succeeds only if no other writer changed state since it was
                    // read. Otherwise the loop reads the state again and rebuilds the copy with a
                    // fresh time.
                    if (state.compareAndSet(
                            value,
                            DiscoverUiState.copyWith(value as DiscoverUiState, null, System.currentTimeMillis(), null, 11)
                        )
                    ) {
                        break
                    }
                }
                Unit
            }
            5 -> {
                val receiver = receiver as DiscoverViewModel
                val map = HashMap<String, String?>()
                map["cta_name"] = "learn_more"
                map["cta_url"] = "https://www.obdavex.com/mastery/?utm_source=mv_app_android&utm_content=programs_mastery_learnmore"
                map["cta_source"] = "programs_masteries_banner"
                (receiver.analytics as AnalyticsClient).getStore().logEvent("mastery_purchase_cta_clicked", map)
                receiver.mutableLiveData.setValue(Event(OpenMasteryPage))
                Unit
            }
            6 -> {
                (receiver as BoundActionTarget).perform()
                Unit
            }
            else -> {
                (receiver as BackgroundAnrPlugin).applyEnabledState()
                Unit
            }
        }
    }
}
