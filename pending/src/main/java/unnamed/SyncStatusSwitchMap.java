/*
 * Lookup table for switching on SyncStatus: indexed by ordinal, it gives case numbers 1 to 5 for
 * the five listed statuses and 0 for any other. Each store is wrapped in a NoSuchFieldError catch
 * so the table still loads if a listed constant is missing at runtime.
 */
package unnamed;

import io.getstream.chat.android.models.SyncStatus;

public abstract class SyncStatusSwitchMap {
   public static final int[] $SwitchMap$io$getstream$chat$android$models$SyncStatus;

   static {
      int[] map = new int[SyncStatus.values().length];
      try {
         map[SyncStatus.FAILED_PERMANENTLY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[SyncStatus.IN_PROGRESS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[SyncStatus.SYNC_NEEDED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[SyncStatus.AWAITING_ATTACHMENTS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[SyncStatus.COMPLETED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$getstream$chat$android$models$SyncStatus = map;
   }
}
