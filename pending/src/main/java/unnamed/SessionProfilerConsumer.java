/*
 * Feeds values into an ApmTraceManager, with the kind chosen at construction deciding how accept
 * reads its argument. Kind 0 treats the argument as a ScreenPhase and starts or finishes a trace;
 * any other kind treats it as a Long tick, samples device readings from the manager's TelemetryHub
 * into its SessionProfile and commits the profile. Memory and storage are sampled on every tick;
 * battery, orientation and network only on ticks divisible by 2000.
 */
package unnamed;

import com.instabug.library.sessionprofiler.a$b;

public final class SessionProfilerConsumer implements BitmapSink {
    /**
     * 0 selects ScreenPhase handling and every other value selects tick handling, so callers must
     * pass an argument of the matching type or the cast fails.
     */
    public final int kind;
    public final ApmTraceManager manager;

    public SessionProfilerConsumer(ApmTraceManager apmTraceManager, int kind) {
        this.kind = kind;
        this.manager = apmTraceManager;
    }

    @Override // unnamed.BitmapSink
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ScreenPhase screenPhase = (ScreenPhase) obj;
                ScreenPhase start = ScreenPhase.START;
                ApmTraceManager apmTraceManager = this.manager;
                // Phases other than START and FINISH make no call on the trace.
                if (screenPhase == start) {
                    apmTraceManager.startTrace();
                    return;
                } else if (screenPhase == ScreenPhase.FINISH) {
                    apmTraceManager.finishTrace();
                    return;
                } else {
                    apmTraceManager.getClass();
                    return;
                }
            default:
                long longValue = ((Long) obj).longValue();
                ApmTraceManager traceManager = this.manager;
                // The profile and data provider come from untyped manager fields and are cast
                // here; a null provider makes the tick do nothing, with no commit.
                SessionProfile sessionProfile = (SessionProfile) traceManager.profile;
                try {
                    TelemetryHub sessionProfilerDataProvider = (TelemetryHub) traceManager.dataProvider;
                    if (sessionProfilerDataProvider != null) {
                        // Example: tick 4000 gives 4000 % 2000 == 0, so all five readings are
                        // taken; tick 4500 takes only memory and storage. A tick of 0 also
                        // matches.
                        if (longValue % 2000 == 0) {
                            try {
                                // Keeps the catch clause legal for the checked exception.
                                if (false) {
                                    throw (a$b) null;
                                }
                                // Each reading has its own try, so a failed read is logged and the
                                // remaining readings are still collected.
                                BatteryStatusJson batteryStatus = sessionProfilerDataProvider.getBatteryStatus();
                                sessionProfile.batteryStates.add(batteryStatus);
                            } catch (a$b exception) {
                                PlatformUtils.logWarning("BELMETOR-Core", "Couldn't attach battery state (Null app context)");
                            }
                            try {
                                OrientationMode orientationMode = sessionProfilerDataProvider.getOrientation();
                                sessionProfile.orientationModes.add(orientationMode);
                            } catch (a$b exception) {
                                PlatformUtils.logWarning("BELMETOR-Core", "Couldn't attach orientation mode (Null app context)");
                            }
                            try {
                                if (false) {
                                    throw (a$b) null;
                                }
                                NetworkState networkState = sessionProfilerDataProvider.getNetworkType();
                                sessionProfile.networkStates.add(networkState);
                            } catch (a$b exception) {
                                PlatformUtils.logWarning("BELMETOR-Core", "Couldn't attach network state (Null app context)");
                            }
                        }
                        try {
                            if (false) {
                                throw (a$b) null;
                            }
                            SeriesSample memoryUsage = sessionProfilerDataProvider.getMemoryUsage();
                            sessionProfile.memoryUsages.add(memoryUsage);
                        } catch (a$b exception) {
                            PlatformUtils.logWarning("BELMETOR-Core", "Couldn't attach used memory (Null app context)");
                        }
                        try {
                            if (false) {
                                throw (a$b) null;
                            }
                            SeriesSample storageUsage = sessionProfilerDataProvider.getStorageUsage();
                            sessionProfile.storageUsages.add(storageUsage);
                        } catch (a$b exception) {
                            PlatformUtils.logWarning("BELMETOR-Core", "Couldn't attach used storage (Null app context)");
                        }
                        // Commit runs once per tick, after whichever readings were added.
                        sessionProfile.commit();
                        return;
                    }
                    return;
                } catch (OutOfMemoryError e) {
                    if (!((Boolean) traceManager.lowMemoryLogged).booleanValue()) {
                        ViewVisibilityUtils.logError(0, "Couldn't capture session profiler. Device is low on memory ", e);
                        traceManager.lowMemoryLogged = Boolean.TRUE;
                        return;
                    }
                    return;
                }
        }
    }
}
