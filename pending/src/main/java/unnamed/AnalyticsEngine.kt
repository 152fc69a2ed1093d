/*
 * Routes analytics events by a three-way state. While authenticated, events go straight to a
 * backend sink. While unauthenticated, they are queued in eventQueue and a ProcessActionCoroutine
 * is launched on ioScope. While disabled, they are dropped. The backend is built by the factory on
 * top of ioScope. Because disable cancels that scope, enable has to create a fresh scope and
 * backend before events can flow again.
 */
package unnamed

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig

public class AnalyticsEngine(context: Context, config: AnalyticsConfig, analyticsCollector: AnalyticsCollector?, backendFactory: TaggedValueHolder, licenseCall: AsyncTaskProcessor, eventQueue: EventQueue, scopeProvider: CompositeHelper) : DataDispatcher {
	private val context: Context
	private val config: AnalyticsConfig
	private val factory: TaggedValueHolder
	private val licenseCall: AsyncTaskProcessor
	private val eventQueue: EventQueue
	private val scopeProvider: CompositeHelper
	private var state: EngineState
	private lateinit var ioScope: ChannelScope
	private lateinit var backend: Backend
	private val callback: MultiCallback

	init {
		this.context = context
		this.config = config
		this.factory = backendFactory
		this.licenseCall = licenseCall
		this.eventQueue = eventQueue
		this.scopeProvider = scopeProvider
		this.state = EngineState.Unauthenticated
		this.ioScope = MessageTypeChecks.createScope(scopeProvider)

		this.backend = factory.createEventSink(config, context, ioScope)
		this.callback = MultiCallback(analyticsCollector, this, 16)
	}

	public override fun track(event: AdEventData) {
		when (this.state) {
			EngineState.Authenticated -> {
				backend.send(event)
				return
			}
			EngineState.Disabled -> {
				return
			}
			EngineState.Unauthenticated -> {
				eventQueue.enqueue(event)

				// Passes 0 where the EventData overload passes 1, and every unauthenticated call
				// launches another coroutine on ioScope.
				CoroutineLauncher.launch(ioScope, null, null, ProcessActionCoroutine(this, null, 0), 3)
			}
		}
	}

	public override fun track(event: EventData) {
		when (this.state) {
			EngineState.Authenticated -> {
				backend.send(event)
				return
			}
			EngineState.Disabled -> {
				return
			}
			EngineState.Unauthenticated -> {
				eventQueue.enqueue(event)

				CoroutineLauncher.launch(ioScope, null, null, ProcessActionCoroutine(this, null, 1), 3)
			}
		}
	}

	public override fun disable() {
		// Cancels every coroutine launched in ioScope, including the ones started by
		// unauthenticated track calls.
		cancelScope(ioScope, null)

		state = EngineState.Disabled
		return
	}

	public override fun enable() {
		this.state = EngineState.Unauthenticated

		// A cancelled scope cannot launch again, so a new scope is made and the backend is rebuilt
		// on it rather than reusing the old one.
		this.ioScope = MessageTypeChecks.createScope(this.scopeProvider)
		this.backend = this.factory.createEventSink(this.config, this.context, this.ioScope)
		return
	}
}
