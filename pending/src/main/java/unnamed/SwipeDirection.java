/*
 * Swipe outcomes, with NOT_DETECTED for none and one shared companion.
 */
package unnamed;

public enum SwipeDirection {
    NOT_DETECTED,
    UP,
    DOWN,
    LEFT,
    RIGHT;

    public static final SwipeDirectionCompanion Companion = new SwipeDirectionCompanion();

}
