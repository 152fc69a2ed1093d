/*
 * Single-method contract that maps one ReducerState to another.
 */
package unnamed;

public interface Reducer {
    ReducerState reduce(ReducerState source);

}
