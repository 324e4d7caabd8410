// Stand-in for Compose Multiplatform resources' ResourceItem (org.jetbrains.compose.resources), under the name I5.B_2:
// one file of a resource with its qualifiers.
package I5;

public final class B_2 {
    public final java.util.Set<?> qualifiers;
    public final String path;

    public B_2(java.util.Set<?> qualifiers, String path) { this.qualifiers = qualifiers; this.path = path; }

    public String getPath() { return path; }
}
