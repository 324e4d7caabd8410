package app.media

import android.os.Build
import java.util.Locale

/** The Live Photo providers, one for each vendor format. */
object ReplySender {
    private val providers: List<LivePhotoProvider> =
        listOf(
            HonorProvider.INSTANCE,
            HuaweiProvider.INSTANCE,
            SamsungSefSupport.INSTANCE,
            XiaomiDeviceProbe.INSTANCE,
            OplusProvider.INSTANCE,
            GoogleMediaProvider.INSTANCE,
        )

    /** The provider whose brands name this device's brand or maker; any other device writes Google's motion photo. */
    fun createProvider(): LivePhotoProvider {
        val names = setOf(Build.BRAND.lowercase(Locale.ROOT), Build.MANUFACTURER.lowercase(Locale.ROOT))
        return providers.firstOrNull { provider -> provider.brands.any { it in names } } ?: GoogleMediaProvider.INSTANCE
    }
}
