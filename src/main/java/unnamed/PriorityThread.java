/*
 * Thread whose constructor decides how it runs: one form runs its given Runnable, the other lowers
 * its own priority and idles until interrupted.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final int id;

    /**
     * The label and Runnable form sets id 0.
     */
    public PriorityThread(String label, Runnable action) {
        super(action, label);
        this.id = 0;
    }

    /**
     * The group and name form sets id 1, so it has no Runnable to run.
     */
    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        this.id = 1;
    }

    @Override
    public void run() {
        int id = this.id;

        switch (id) {
            default:
                super.run();
                return;
            case 1:
                // 19 is the lowest thread priority on Android.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    // Idles at low priority until interrupted.
                    try {
                        // It holds this thread's monitor while waiting, and an interrupt ends the
                        // loop and the thread.
                        while (true) {
                            this.wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
        }
    }
}
