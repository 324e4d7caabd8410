/*
 * Copies source from sourceStart up to sourceEnd into destination at destinationOffset; bad ranges
 * throw from toCharArray.
 */
package app.ime

fun copyChars(
    source: String,
    destination: CharArray,
    destinationOffset: Int,
    sourceStart: Int,
    sourceEnd: Int,
) {
    source.toCharArray(
        destination = destination,
        destinationOffset = destinationOffset,
        startIndex = sourceStart,
        endIndex = sourceEnd,
    )
}
