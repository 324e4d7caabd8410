package app.share

/** Signs a share request for a platform whose messenger wants it signed (QQ on Harmony); no build holds one. */
interface ShareSigner {
    fun sign(payload: String): String
}
