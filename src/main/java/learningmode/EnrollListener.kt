package learningmode

/** What the learning-mode screen does with an enrolment: start it, and hear how it ended. */
interface EnrollListener {
    fun enrollToQuest(releaseId: Int)

    fun onEnrollError()

    fun onEnrollSuccess()
}
