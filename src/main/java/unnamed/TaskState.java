package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class TaskState {
  public final Object lock;
  public int        count;
  public ScheduledFuture pendingTask;

  /**
   * count starts at 0 and pendingTask at null; only the lock reference is final.
   */
  public TaskState(Object lock) {
    this.lock = lock;
  }
}
