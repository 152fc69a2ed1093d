package unnamed;

/**
 * Combines ChannelSender and ilg, and exposes ChannelDefaults.INSTANCE as the constant defaults.
 */
public interface SettingsProvider2 extends ChannelSender, ilg {
    ChannelDefaults defaults = ChannelDefaults.INSTANCE;
}
