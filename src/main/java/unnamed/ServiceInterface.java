/*
 * Marker interface extending IInterface for a Binder service; it adds no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface
{
}
