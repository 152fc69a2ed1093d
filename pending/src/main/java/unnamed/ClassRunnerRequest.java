/*
 * Test request for a single class, whose description is built from the class, its name and its
 * annotations.
 */
package unnamed;

public final class ClassRunnerRequest extends TestRunnable
{

    public final Class testClass;

    public ClassRunnerRequest(Class class1)
    {
        testClass = class1;
    }

    public final Description getDescription()
    {
        Class class1 = testClass;
        return new Description(class1, class1.getName(), class1.getAnnotations());
    }

    /**
     * Running only announces the class description to the notifier; this method invokes nothing
     * else.
     */
    public final void run(TestNotifier testnotifier)
    {
        Class class1 = testClass;
        testnotifier.notifyDescription(new Description(class1, class1.getName(), class1.getAnnotations()));
    }
}
