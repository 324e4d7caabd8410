// Stand-in for Compose Material's RippleAlpha.
package androidx.compose.material.ripple;

public record RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
}
