/*
 * An abstract Activity base whose only member is a nullable static Boolean shared by every
 * subclass.
 */
package unnamed;

import android.app.Activity;

public abstract class BaseActivity2 extends Activity {
    public static Boolean cachedFlag;
}
