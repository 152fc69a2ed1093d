/*
 * Holds one LearningRepository, assigned once at construction.
 */
package unnamed

public class RepositoryHolder49(repository: LearningRepository) {
    @JvmField
    public val repository: LearningRepository
    
    init {
        this.repository = repository
    }
}
