/*
 * Wraps a chat activity as a zero-argument function that returns one of two view-model inputs.
 * Which one it returns depends on a kind code fixed at construction. The activity getter runs only
 * when invoke is called, not when the object is built.
 */
package unnamed;

import com.obdavex.connections.features.chat.RecentChatsActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelAccessor implements Function0 {
    public final int kind;
    public final RecentChatsActivity activity;

    public ActivityViewModelAccessor(RecentChatsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 2, 4, 6, 8 and 10 return the ViewModelStore. Every other value, including
        // negative kinds and anything above 10, reaches the extras branches. For example, kind 4
        // gives the store, while kind 5 and kind 12 both give getDefaultViewModelCreationExtras().
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getViewModelStore();
            case 7:
                return this.activity.getDefaultViewModelCreationExtras();
            case 8:
                return this.activity.getViewModelStore();
            case 9:
                return this.activity.getDefaultViewModelCreationExtras();
            case 10:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
