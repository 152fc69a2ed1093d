/*
 * Builds a ChannelConfig2 from the base builder's state, then fills in scale, client config, byte
 * data, report info, the current activity name and session details. When enabled is false, no
 * profiler chain is created and applySessionState changes nothing, so only the base state and the
 * directly assigned fields are set.
 */
package unnamed

import android.content.Context
import java.util.ArrayList

class PerformanceStateBuilder(context: Context) : StateBuilderBase(context) {

    var enabled: Boolean = true

    fun buildSimplifiedState2(): ChannelConfig2 {
        val state =
            buildState()
        // The chain is created and its modifiers are applied before the fields below are set, and
        // it is completed only after applySessionState, so it covers the whole build.
        val myLoggerFactory = createProfilerChain(state)
        state.scaleFactor = 1f
        state.configInfo = ClientConfigProvider.getConfigInfo()
        state.configDetails = ClientConfigProvider.getConfigDetails()
        state.primaryData = ByteStringFactory.getPrimaryData()
        state.secondaryData = ByteStringFactory.getInstance().getSecondaryData()
        state.reportInfo = ReportUtils.getReportInfo()
        // Falls back to "NA" when there is no tracker instance or no current activity.
        state.currentViewName =
            ActivityTracker3.instance?.currentActivity()?.javaClass?.name ?: "NA"
        state.extraInfo = null

        applySessionState(state)

        myLoggerFactory?.complete()

        return state
    }

    fun applySessionState(state: ChannelConfig2) {

        if (enabled) {
            state.scaledInfo = getScaledInfo(1.0f)
            state.baseInfo = getBaseInfo()
            state.extendedData =
                ByteStringFactory.getInstance().getExtendedData()
            state.builderInfo = getBuilderInfo()
            val isSessionProfilerEnabled =
                ConfigManager2.getInstance()
                    .getFeatureState("SESSION_PROFILER") == FeatureFlag3.ENABLED
            // The session profile is attached only when the SESSION_PROFILER flag equals ENABLED,
            // and it is prepared before being stored.
            if (isSessionProfilerEnabled) {
                val sessionProfile =
                    ApmTraceManager.getInstance().sessionProfiler as SessionProfile
                sessionProfile.prepare()
                state.sessionProfile = sessionProfile
            }
        }

    }

    fun createProfilerChain(state: ChannelConfig2): MultiRoleHelper? {
        if (enabled) {
            val loggers =
                ArrayList(listOf(
                    ConfigManager3.fileLogger,
                    ConfigManager3.consoleLogger
                ))
            val myLoggerFactory =
                MultiRoleHelper(loggers)
            myLoggerFactory.applyModifiers(state, FileSelector(0))
            return myLoggerFactory
        }
        return null
    }
}
