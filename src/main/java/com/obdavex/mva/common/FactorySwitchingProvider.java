package com.obdavex.mva.common;

import dagger.internal.Provider;

/**
 * One class serves the assisted factories. switchId selects which one get() builds, and each
 * factory shares both components by reference.
 */
public final class FactorySwitchingProvider implements Provider<Object> {
    public final DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl;

    /**
     * Valid values are 4 and 5. Any other value makes get() throw AssertionError.
     */
    public final int switchId;

    public FactorySwitchingProvider(DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
            DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl, int switchId) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
        this.switchId = switchId;
    }

    // Returns the assisted factory selected by switchId.
    @Override
    public final Object get() {
        // Each call constructs a new factory instance.
        switch (switchId) {
            case 4:
            return new CategoryEventsListViewModelFactory(this);

            case 5:
            return new MyEventsListViewModelFactory(this);

            default: throw new AssertionError(switchId);
        }
    }
}
