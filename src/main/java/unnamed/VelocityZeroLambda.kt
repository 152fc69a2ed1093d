/*
 * A suspending function that ignores the given velocity and always returns Velocity.Zero.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

internal class VelocityZeroLambda : suspend (Velocity) -> Velocity
{
	override suspend fun invoke(velocity: Velocity): Velocity = Velocity.Zero
}
