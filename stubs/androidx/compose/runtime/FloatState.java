// Stand-in for Compose's androidx.compose.runtime.FloatState.
package androidx.compose.runtime;

public interface FloatState extends State<Float> {
    float getFloatValue();
    @Override default Float getValue() { return getFloatValue(); }
}
