// Stand-in for QuadFlask colorpicker's OnColorSelectedListener under the old app's shrunk name i2.d_2.
package i2;

public interface d_2 {
    void a(int selectedColor);
}
