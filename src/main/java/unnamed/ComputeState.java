/*
 * Three constants, NOT_COMPUTED, COMPUTING and RECURSION_WAS_DETECTED, with no further members.
 */
package unnamed;

public enum ComputeState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED;

}
