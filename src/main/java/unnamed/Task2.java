/*
 * Callback with a single run method that takes nothing and returns nothing.
 */
package unnamed;

public interface Task2 {
    void run();
}
