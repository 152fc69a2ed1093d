/*
 * Supplies a settings singleton on request: DefaultSettings.INSTANCE for variant 0 and
 * EmptySettings.INSTANCE for every other variant.
 */
package unnamed;

public final class SettingsProvider implements LazyValueProvider {
    public final int variant;

    public SettingsProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return DefaultSettings.INSTANCE;
            default:
                return EmptySettings.INSTANCE;
        }
    }
}
