// Stand-in for Compose Multiplatform resources' DrawableResource (org.jetbrains.compose.resources), under the name
// I5.d_2: a drawable named by id, with the files that hold it.
package I5;

public final class d_2 {
    public final String id;
    public final java.util.Set<B_2> items;

    public d_2(String id, java.util.Set<B_2> items) { this.id = id; this.items = items; }

    public String getId() { return id; }
    public java.util.Set<B_2> getItems() { return items; }
    @Override public String toString() { return id; }
}
