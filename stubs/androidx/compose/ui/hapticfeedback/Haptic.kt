// Stand-in for Compose's HapticFeedback: there is no device to buzz.
package androidx.compose.ui.hapticfeedback

interface HapticFeedback { fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {} }
enum class HapticFeedbackType { LongPress, TextHandleMove, Confirm, Reject, ContextClick, VirtualKey, ToggleOn, ToggleOff, SegmentTick }
object NoHapticFeedback : HapticFeedback
