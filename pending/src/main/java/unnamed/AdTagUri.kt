package unnamed

/**
 * 广告标签 URI，包含模板类型与地址
 */
internal data class AdTagUri(
    internal val templateType: TemplateType,
    internal val uri: String
)
