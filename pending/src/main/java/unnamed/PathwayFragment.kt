/*
 * An immutable pathway record with required text fields and optional cover, wordmark and textless
 * assets and programs.
 */
package unnamed

data class PathwayFragment(
    val id: String,
    val slug: String,
    val name: String,
    val bundle: String,
    val description: String,
    val textlessCoverAsset: PathwayImageResponse?,
    val coverAsset: PathwayGroupResponse?,
    val wordmarkAsset: PathwayLevelResponse?,
    val programs: List<ProgramDetails>?,
)
