/*
 * Contract for types that accept an Observer3 through subscribe.
 */
package unnamed;

public interface Subscribable {
    void subscribe(Observer3 observer3);
}
