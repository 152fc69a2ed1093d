package unnamed

import com.permissionx.guolindev.request.InvisibleFragment

/**
 * Posts a [BackgroundPermissionLambda] for the granted result, of the variant given by [kind],
 * when [InvisibleFragment.d] allows it.
 */
class PermissionResultLambda(
    private val fragment: InvisibleFragment,
    private val granted: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The branches differ only in the variant passed on: kind 0 gives 0, any other kind gives
        // 1.
        when (kind) {
            0 -> {
                if (fragment.d()) {
                    fragment.f(BackgroundPermissionLambda(granted, fragment, 0))
                }
            }
            else -> {
                if (fragment.d()) {
                    fragment.f(BackgroundPermissionLambda(granted, fragment, 1))
                }
            }
        }
    }
}
