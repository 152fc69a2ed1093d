/*
 * Base class for loggers that keep a holder object and a clock. Subclasses implement log.
 */
package unnamed

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

abstract class TimestampedLogger {
	val clock: Any
	var holder: Any

	constructor () {
		// The doubled quote produces a literal apostrophe between the seconds and the
		// milliseconds.
		this.holder = SimpleDateFormat ("yyyy-MM-dd HH:mm:ss''SSS", Locale.ENGLISH)
		this.clock = Clock.DEFAULT
	}
	constructor (context: BaseContext ) {
		// A weak reference lets the context be garbage collected while this logger still exists.
		this.holder =WeakReference (context)
		this.clock = StringUtils.getInstance().logSink
	}

	abstract fun log (logLevel: LogLevel, text: String, message: String, throwable: Throwable?)

}
