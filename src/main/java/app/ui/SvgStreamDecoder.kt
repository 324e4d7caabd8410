/*
 * Registers a Glide model loader for CoverRequest models. Each loader caches by the request object
 * itself through ObjectKey, so equal requests share a cache entry. It fetches the stream with a
 * VideoCoverFetcher that is given the factory's single shared renderer.
 */
package app.ui

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

/** Lets Glide load a [CoverRequest] as the stream of a cover image that [renderer] renders. */
internal class SvgStreamDecoder(private val renderer: CoverRenderer) : ModelLoaderFactory<CoverRequest, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CoverRequest, InputStream> =
        object : ModelLoader<CoverRequest, InputStream> {
            override fun buildLoadData(model: CoverRequest, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
                ModelLoader.LoadData(ObjectKey(model), VideoCoverFetcher(model, renderer))

            // Claims every CoverRequest, so Glide never falls through to another loader for this
            // model type.
            override fun handles(model: CoverRequest): Boolean = true
        }

    override fun teardown() {
    }
}
