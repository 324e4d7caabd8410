package app.gif.editor

/** Crop aspect presets of the crop tools; aspectRatio is width / height, null for a free crop. */
enum class CropPreset(val aspectRatio: Float?) {
    Free(null),
    OneToOne(1f),
    SixteenToNine(16f / 9f),
    NineToSixteen(9f / 16f),
    ThreeToFour(3f / 4f),
    FourToThree(4f / 3f),
    FiveToFour(5f / 4f),
    OneToTwo(1f / 2f),
    TwoToThree(2f / 3f),
    ThreeToTwo(3f / 2f),
    A4(210f / 297f),
    A5(148f / 210f),
}
