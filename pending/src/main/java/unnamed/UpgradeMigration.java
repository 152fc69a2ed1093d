/*
 * Defines migration behaviours for types 0, 1, 2 and any other value, each answering the base
 * class's questions its own way: getKey names it, getVersion gives its version, isNeeded decides
 * from stored preferences or version data whether it must run, and createTask builds its work
 * inside a CombinedTask. Types 0 and 1 have literal keys and are gated on the stored version code
 * and last_contacted_at; the rest use the inherited key and compare the stored version name with
 * "18.0.1" together with the debug flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class UpgradeMigration extends Migration3 {
    /**
     * Chooses the branch in every switch below; values other than 0, 1 and 2 share the default
     * branch.
     */
    public final int type;

    public UpgradeMigration(String str, int i) {
        super(str);
        this.type = i;
    }

    private final void clearLegacyFlags() {
    }

    private final void clearLegacyState() {
    }

    @Override
    public final void run() {
        // Types 0 and 1 do nothing here, leaving their work to the task from createTask; every
        // other type only refreshes ByteStringFactory.
        switch (this.type) {
            case 0:
            case 1:
                break;
            case 2:
                ByteStringFactory.getInstance();
                ByteStringFactory.refresh();
                break;
            default:
                ByteStringFactory.getInstance();
                ByteStringFactory.refresh();
                return;
        }
    }

    @Override
    public String getKey() {
        // Types 0 and 1 return fixed names; every other type defers to Migration3.getKey.
        switch (this.type) {
            case 0:
                return "last_contacted_at_migration";
            case 1:
                return "last_contacted_at_to_last_bug_and_last_chat_time_migration";
            default:
                return super.getKey();
        }
    }

    @Override
    public final int getVersion() {
        // Type 2 and the default both return 4, so they differ only through isNeeded.
        switch (this.type) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return 4;
        }
    }

    @Override
    public final boolean isNeeded() {
        switch (this.type) {
            // Needed only when all three hold: stored version code below 1, ib_device_registered
            // true and last_contacted_at still 0; a missing store reads as unregistered, so it
            // returns false.
            case 0: {
                ByteStringFactory.getInstance();
                int version = ByteStringFactory.getVersionCode();
                boolean needed = false;
                if (1 > version) {
                    SharedPreferences preferences;
                    boolean deviceRegistered;
                    if (ComposeHelpersKt.obtainPreferencesStore() != null && (preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source) != null) {
                        deviceRegistered = preferences.getBoolean("ib_device_registered", false);
                    } else {
                        deviceRegistered = false;
                    }
                    if (deviceRegistered) {
                        SharedPreferences contactPreferences;
                        long lastContactedAt;
                        if (ComposeHelpersKt.obtainPreferencesStore() != null && (contactPreferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source) != null) {
                            lastContactedAt = contactPreferences.getLong("last_contacted_at", 0L);
                        } else {
                            lastContactedAt = 0L;
                        }
                        if (lastContactedAt == 0L) {
                            needed = true;
                        }
                    }
                }
                return needed;
            }
            // The opposite gate on last_contacted_at: needed when the version code is below 3 and
            // a nonzero contact time is stored, so version 2 with last_contacted_at 5000 returns
            // true, while a missing store reads 0 and returns false.
            case 1: {
                ByteStringFactory.getInstance();
                if (3 > ByteStringFactory.getVersionCode()) {
                    SharedPreferences preferences;
                    long lastContactedAt;
                    if (ComposeHelpersKt.obtainPreferencesStore() != null && (preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source) != null) {
                        lastContactedAt = preferences.getLong("last_contacted_at", 0L);
                    } else {
                        lastContactedAt = 0L;
                    }
                    if (lastContactedAt != 0L) {
                        return true;
                    }
                }
                return false;
            }
            // Returns false only when the comparison does not give -1 and the debug flag is set;
            // every other outcome returns true.
            case 2: {
                ByteStringFactory.getInstance();
                String versionName = ByteStringFactory.getVersionName();
                boolean isPreRelease = versionName.contains("-");
                // A name containing "-" compares only first characters, so "2.5-beta" is judged as
                // "1" against "2"; such a name has at least one character, so charAt(0) has
                // something to read.
                if (isPreRelease) {
                    if (FlowUtils.compareVersions(String.valueOf("18.0.1".charAt(0)), String.valueOf(versionName.charAt(0))) != -1) {
                        ByteStringFactory.getInstance();
                        if (ByteStringFactory.isDebug()) {
                            return false;
                        }
                    }
                } else if (FlowUtils.compareVersions("18.0.1", versionName) != -1) {
                    ByteStringFactory.getInstance();
                    if (ByteStringFactory.isDebug()) {
                        return false;
                    }
                }
                return true;
            }
            // Same comparisons as type 2, but false only when the result is not 1 and the debug
            // flag is set.
            default: {
                ByteStringFactory.getInstance();
                String versionName = ByteStringFactory.getVersionName();
                boolean isPreRelease = versionName.contains("-");
                if (isPreRelease) {
                    if (FlowUtils.compareVersions(String.valueOf("18.0.1".charAt(0)), String.valueOf(versionName.charAt(0))) == 1) {
                        return true;
                    }
                    ByteStringFactory.getInstance();
                    if (!ByteStringFactory.isDebug()) {
                        return true;
                    }
                } else {
                    if (FlowUtils.compareVersions("18.0.1", versionName) == 1) {
                        return true;
                    }
                    ByteStringFactory.getInstance();
                    if (!ByteStringFactory.isDebug()) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void prepare(Context context) {
        int type = this.type;
    }

    @Override
    public final AbstractCombinedBaseParent createTask() {
        // Type 0 builds its step without a reference to this migration; the other types pass this
        // into their handler, each with its own integer tag, and every branch wraps the handler in
        // a CombinedTask with 0.
        switch (this.type) {
            case 0:
                ColumnMigrationStep migrationStep = new ColumnMigrationStep(21);
                return new CombinedTask(migrationStep, 0);
            case 1:
                MultiTaskHandler taskHandler = new MultiTaskHandler(this, 3);
                return new CombinedTask(taskHandler, 0);
            case 2:
                MultiCallbackHandler settingsHandler = new MultiCallbackHandler(this, 6);
                return new CombinedTask(settingsHandler, 0);
            default:
                MultiCallbackHandler flagHandler = new MultiCallbackHandler(this, 7);
                return new CombinedTask(flagHandler, 0);
        }
    }

    private final void migrateChats(Context context) {
    }

    private final void migrateBugs(Context context) {
    }

    private final void migrateContacts(Context context) {
    }

    private final void migrateSettings(Context context) {
    }
}
