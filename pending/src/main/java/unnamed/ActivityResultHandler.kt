/*
 * Routes an activity result back into an InvisibleFragment according to the request type fixed at
 * construction. For types 0 to 7, the handler wraps the fragment in an action object with a fixed
 * integer code and hands it to postForResult. Types 0, 1 and 7 also pass the cast result. Any
 * other type asks the fragment's task to request the forwarded permissions again, but only when
 * checkForGC allows it.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.InvisibleFragment

class ActivityResultHandler(private val fragment: InvisibleFragment, private val requestType: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (requestType) {
            // The result must be a Map here; any other value makes the cast throw a
            // ClassCastException.
            0 -> {
                fragment.postForResult(
                    SwitchLambda8(fragment, result as Map<*, *>,
                        14
                    )
                )
            }
            // Types 1 and 7 cast the result to a non-null Boolean, so a null or non-Boolean result
            // throws. The two types differ only in the trailing code, 0 or 1.
            1 -> {
                fragment.postForResult(
                    PermissionResultLambda(fragment, (result as Boolean),
                        0
                    )
                )
            }
            // Types 2 to 6 ignore the result and pass only the fragment and a code. The code is
            // not the request type: for example, type 4 posts code 5 and type 5 posts code 4.
            2 -> {
                fragment.postForResult(
                    PermissionRequestAction(fragment,
                        7
                    )
                )
            }
            3 -> {
                fragment.postForResult(
                    PermissionRequestAction(fragment,
                        8
                    )
                )
            }
            4 -> {
                fragment.postForResult(
                    PermissionRequestAction(fragment,
                        5
                    )
                )
            }
            5 -> {
                fragment.postForResult(
                    PermissionRequestAction(fragment,
                        4
                    )
                )
            }
            6 -> {
                fragment.postForResult(
                    PermissionRequestAction(fragment,
                        6
                    )
                )
            }
            7 -> {
                fragment.postForResult(
                    PermissionResultLambda(fragment, (result as Boolean),
                        1
                    )
                )
            }
            else -> {
                // requestAgain gets a new ArrayList copied from forwardPermissions, not the set
                // itself.
                if (fragment.checkForGC()) fragment.task.requestAgain(ArrayList(fragment.pb.forwardPermissions))
            }
        }
    }
}
