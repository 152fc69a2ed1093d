/*
 * Builds a classic-layout modal nudge step around the given content, with a fixed title and a
 * random id from 1000 to 9998, so ids may repeat across calls.
 */
package unnamed

import kotlin.random.Random

object ModalStepFactory {

    @JvmStatic
    fun createModalStep(content: List<FormFactor>): NudgeStep {
        return NudgeStep(
            id = Random.nextInt(1000, 9999),
            title = "Modal Step",
            content = content,
            formFactor = ModalFormFactor(layout = ModalLayout.CLASSIC)
        )
    }
}
