package unnamed

/** Whether the signed-in user is banned from the community. */
class IsUserBannedUseCase(val repository: CheckUserPermissionRepository) {

    suspend operator fun invoke(): Boolean = repository.api.isUserBanned()
}
