/*
 * Holds fixed settings: all three flags true, four threads and RESPECT_PERFORMANCE mode, set in
 * the only constructor and final afterwards.
 */
package unnamed;

public final class PerformanceConfig {

    public final boolean useFlagA;
    public final boolean useFlagB;
    public final boolean useFlagC;
    public final int threadCount;
    public final PerformanceMode mode;
    public PerformanceConfig() {
        this.useFlagA = true;
        this.useFlagB = true;
        this.useFlagC = true;
        this.threadCount = 4;
        this.mode = PerformanceMode.RESPECT_PERFORMANCE;
    }
}
