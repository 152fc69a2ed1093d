package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class MeasurerDesignInfoProvider(private val measurer: Measurer2, private val kind: Int) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Every value of kind, including 0, installs the same measurer as the design info
        // provider.
        when (kind) {
            0 -> p1.setDesignInfoProvider(measurer)
            else -> p1.setDesignInfoProvider(measurer)
        }
    }
}
