/*
 * Immutable data holder for one content node: its id, title, optional watch status, link, signup,
 * assets, quest and author list.
 */
package unnamed

data class ContentNode3(val id: String, val title: String, val watchStatus: EnumValueF?, val eventOnelinkUrl: String?, val mySignup: ProgressDto?, val videoAsset: VideoAsset?, val authors: ArrayList<Author18>, val coverAsset: CoverAsset23?, val quest: Quest16?) {
    /**
     * The printed form is labelled Node rather than with the class name.
     */
    override fun toString(): String {
        return "Node(id=$id, title=$title, watchStatus=$watchStatus, eventOnelinkUrl=$eventOnelinkUrl, mySignup=$mySignup, videoAsset=$videoAsset, authors=$authors, coverAsset=$coverAsset, quest=$quest)"
    }
}
