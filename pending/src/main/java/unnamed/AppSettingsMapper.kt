/*
 * Converts an app settings response into the AppSettings model. It copies the app name and builds
 * two FileUploadConfig values, one for general files and one for images, each taking its allowed
 * and blocked extension and MIME type lists field by field from the response.
 */
package unnamed

import io.getstream.chat.android.client.api2.model.response.AppSettingsResponse
import io.getstream.chat.android.models.App
import io.getstream.chat.android.models.AppSettings
import io.getstream.chat.android.models.FileUploadConfig

/**
 * The object implements the one-argument function type, so it can be passed wherever a
 * response-to-settings converter is expected or called like a function.
 */
internal object AppSettingsMapper : (AppSettingsResponse) -> AppSettings {
    override fun invoke(appSettingsResponse: AppSettingsResponse): AppSettings {
        return AppSettings(
            app = App(
                name = appSettingsResponse.app.name,
                fileUploadConfig = FileUploadConfig(
                    allowedFileExtensions = appSettingsResponse.app.file_upload_config.allowed_file_extensions,
                    allowedMimeTypes = appSettingsResponse.app.file_upload_config.allowed_mime_types,
                    blockedFileExtensions = appSettingsResponse.app.file_upload_config.blocked_file_extensions,
                    blockedMimeTypes = appSettingsResponse.app.file_upload_config.blocked_mime_types,
                ),
                imageUploadConfig = FileUploadConfig(
                    allowedFileExtensions = appSettingsResponse.app.image_upload_config.allowed_file_extensions,
                    allowedMimeTypes = appSettingsResponse.app.image_upload_config.allowed_mime_types,
                    blockedFileExtensions = appSettingsResponse.app.image_upload_config.blocked_file_extensions,
                    blockedMimeTypes = appSettingsResponse.app.image_upload_config.blocked_mime_types,
                ),
            ),
        )
    }
}
