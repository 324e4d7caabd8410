package components

/** How a top bar sits over its page: on its own surface, or laid over the content (an immersive preview). */
enum class TopBarVariant {
    Surface,
    Overlay,
}
