package app.core

/** A sink for bytes that names what it was given; the SHA-256 digest returns its hex form. */
interface BinaryStorage {
    /** Takes the first [count] bytes of [bytes]. */
    fun write(bytes: ByteArray, count: Int)

    val name: String
}
