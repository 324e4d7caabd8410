// Stand-in for Compose's androidx.compose.runtime.IntState.
package androidx.compose.runtime;

public interface IntState extends State<Integer> {
    int getIntValue();
    @Override default Integer getValue() { return getIntValue(); }
}
