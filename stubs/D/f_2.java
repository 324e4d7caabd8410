// Stand-in for Compose's androidx.compose.material3.CardDefaults, under the name D.f_2.
package D;

public final class f_2 {
    /** $stable */
    public static final int b = 0;
    public static final f_2 a = new f_2();
    public static final f_2 INSTANCE = a;
    /** cardColors(containerColor, contentColor, disabled..., composer, changed, defaults) */
    public final Object a(long container, long content, long disabledContainer, long disabledContent, app.frame.Composer composer, int changed, int defaults) { return new long[] {container, content}; }
    public final D.g_2 b(float elevation, float pressed, float focused, float hovered, float dragged, float disabled, app.frame.Composer composer, int changed, int defaults) { return new D.g_2() {}; }
}
