package app.cloud.task

/**
 * One server-side image service: [serviceCode] names it to the server and keys its stores, [outputKind] is what it
 * delivers and [outputScale] how many times larger the output is than the source.
 */
data class CloudTaskSpec(
    val serviceCode: String,
    val presentation: Presentation,
    val outputKind: OutputKind,
    val outputScale: Int = 1,
    val isEnabled: Boolean = true,
)
