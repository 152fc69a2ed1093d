/*
 * Immutable key and label, read from the source and delegate fields of a TaskDispatcher; builder()
 * makes a new TaskDispatcher to fill them.
 */
package unnamed;

public final class ResultKey {

    public final KeyType key;
    public final String label;

    public ResultKey(TaskDispatcher taskDispatcher) {
        // Both casts fail with ClassCastException if the dispatcher holds values of other types.
        this.key = (KeyType) taskDispatcher.source;
        this.label = (String) taskDispatcher.delegate;
    }

    public static TaskDispatcher builder() {
        return new TaskDispatcher(7, '\0');
    }

    public final KeyType getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }
}
