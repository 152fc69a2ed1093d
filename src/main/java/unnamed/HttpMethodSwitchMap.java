/*
 * Maps HttpMethod ordinals to switch labels: Get to 1, Post to 2 and every other constant to 0. A
 * constant that is absent at run time is skipped.
 */
package unnamed;

public abstract class HttpMethodSwitchMap {
    public static final int[] $SwitchMap$unnamed$HttpMethod;

    static {
        int[] ordinals = new int[HttpMethod.values().length];
        try {
            ordinals[HttpMethod.Get.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HttpMethod.Post.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HttpMethod = ordinals;
    }
}
