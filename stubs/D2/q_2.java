// Stand-in for Glide's com.bumptech.glide.load.engine.GlideException (an AAR) under its shrunk name D2.q_2: a
// failed load and the failures that caused it; e() is getCauses(). Glide's GlideException stand-in is one.
package D2;

import java.util.List;

public class q_2 extends Exception {
    private final List<Throwable> causes;

    protected q_2(String detailMessage, List<Throwable> causes) {
        super(detailMessage, causes.isEmpty() ? null : causes.get(0));
        this.causes = causes;
    }

    public List<Throwable> e() {
        return causes;
    }
}
