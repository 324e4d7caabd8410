// Stand-in for Compose's androidx.compose.ui.layout.Placeable, under the name app.layout.Placeable. Never placed: nothing is measured.
package app.layout;

public class Placeable {
    /** Placeable.PlacementScope. */
    public static class PlacementScope {
        public static void place$default(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) {}
        public static void placeRelative$default(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) {}
        public static void f(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) {}
        public static void h(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) {}
        public static void j(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) {}
    }
    public static class a_2 extends PlacementScope {}
    public static final a_2 a_2 = new a_2();
    public static final a_2 PlacementScope = a_2;
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
    public int m0() { return 0; }
    public int A0() { return 0; }
}
