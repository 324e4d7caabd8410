// Stand-in for ButterKnife's runtime (com.jakewharton:butterknife, an Android AAR): Unbinder, which the
// project's generated *_ViewBinding classes implement.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> { };
}
