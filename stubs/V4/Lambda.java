/* Stand-in for kotlin.jvm.internal.Lambda under the package V4: each invoke() and its shrunk name (c, a, r, i, n) hand on to whichever one the subclass writes. */
package V4;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }

    public Object invoke() {
        return c();
    }

    public Object c() {
        return invoke();
    }

    public Object invoke(Object p1) {
        return a(p1);
    }

    public Object a(Object p1) {
        return invoke(p1);
    }

    public Object invoke(Object p1, Object p2) {
        return r(p1, p2);
    }

    public Object r(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }

    public Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return n(p1, p2, p3, p4);
    }

    public Object n(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
