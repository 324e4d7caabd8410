// Stand-in for Compose's androidx.compose.ui.layout.Placeable, under the name layout.Placeable. Placed only by a subcompose layout (j0.b0_2), whose scope shows what it places.
package layout;

public class Placeable {
    /** Placeable.PlacementScope. */
    public static class PlacementScope {
        /**
         * Nothing is positioned here; only a subclass, as in j0.b0_2, records what is placed.
         */
        public void place(Object placeable) {}
        public static void place$default(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) {}
        public static void placeRelative$default(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) {}
        public static void f(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) {}
        public static void h(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) {}
        /**
         * Of these static helpers only j forwards to place, and even it drops x, y and z.
         */
        public static void j(PlacementScope scope, Object placeable, int x, int y, float z, int mask, Object marker) { scope.place(placeable); }
    }
    public static class a_2 extends PlacementScope {}
    public static final a_2 a_2 = new a_2();
    public static final a_2 PlacementScope = a_2;
    /**
     * Sizes are always 0, not the measured size that Compose reports.
     */
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
    public int m0() { return 0; }
    public int A0() { return 0; }
}
