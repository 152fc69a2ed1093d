/*
 * A provider that builds a new PerformanceManager on each get call, drawing its seven dependencies
 * from the providers given at construction.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerformanceManagerFactory implements DependencyProvider {
    /**
     * The four instance providers feed the first four constructor arguments in order. The second
     * and fourth both yield Event3.
     */
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;
    public final ValueProvider remoteConfigProvider;
    public final ValueProvider networkInfoProvider;
    public final ValueProvider sessionManagerProvider;

    public PerformanceManagerFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third, InstanceProvider fourth, ValueProvider remoteConfig, ValueProvider networkInfo, ValueProvider sessionManager) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.remoteConfigProvider = remoteConfig;
        this.networkInfoProvider = networkInfo;
        this.sessionManagerProvider = sessionManager;
    }

    @Override
    public final Object get() {
        // The providers are queried in argument order, and each result is cast to its parameter
        // type. A provider returning another type fails here with ClassCastException before the
        // manager is built.
        return new PerformanceManager((AuthConfig2) this.firstProvider.get(), (Event3) this.secondProvider.get(), (InstallationsSource) this.thirdProvider.get(), (Event3) this.fourthProvider.get(), (RemoteConfigManager) this.remoteConfigProvider.get(), (NetworkInfo) this.networkInfoProvider.get(), (SessionManager) this.sessionManagerProvider.get());
    }
}
