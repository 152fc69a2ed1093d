// Stand-in for the bundled bug-report SDK's core (not the real library).
package ai.belmetor.featuresrequest;

/** The SDK's feature requests feature; its screens set state 1 while shown and 0 when they go away. */
public class FeaturesRequestPlugin {
    private volatile int state;

    public void setState(int state) {
        this.state = state;
    }
}
