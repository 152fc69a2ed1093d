/*
 * Saves a record for one key with the given count.
 */
package unnamed;

public final class UpdateEntryTask implements Action4 {
    public final String key;
    public final int count;

    public UpdateEntryTask(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public final void run() {
        String str = this.key;
        UserRecord existing = BelmetorUtils2.getRecord(str);
        // The stored timestamp is kept when a record exists; a new key gets timestamp 0.
        BelmetorUtils2.saveRecord(new UserRecord(str, this.count, existing != null ? existing.timestamp : 0L));
    }
}
