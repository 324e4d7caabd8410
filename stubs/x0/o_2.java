// Stand-in for Compose's androidx.compose.ui.text.font.FontFamily, under the name x0.o_2: a named family.
package x0;

public class o_2 {
    public static final o_2 Monospace = new o_2("monospace");

    public final String name;

    public o_2(String name) { this.name = name; }
}
