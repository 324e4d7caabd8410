// Stand-in for QuadFlask colorpicker's OnColorChangedListener under the old app's shrunk name i2.c_2.
package i2;

public interface c_2 {
    void a(int selectedColor);
}
