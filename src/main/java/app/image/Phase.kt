package app.image

/** Which part of the GIF compression search ParameterSearch is in; it starts at MaximumSize. */
enum class Phase {
    MaximumSize,
    Dimensions,
    FrameRate,
    Neighborhood,
}
