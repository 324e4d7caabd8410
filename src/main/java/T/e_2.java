package T;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.F_2;
import V4.Intrinsics;
import V4.K_2;

import l0.s0_2;
import l0.t0_2;

/**
 * Routes drag-and-drop events to two places: a target q that the factory makes per session, and
 * the descendant d_2 p that is under the pointer. d2 starts a session by building q and visiting
 * descendants with e_2$b. H0 keeps p current and sends m1 or f_2.b as p changes. S and w0 go to q
 * first and to p only when q is null, while C0 asks p first. k0 ends the session through e_2$c and
 * clears q and p, as O1 also does.
 */
public final class e_2 extends androidx.compose.ui.d_2.c_2 implements s0_2, d_2 {
  public static final a_2 r = new a_2(null);
  public static final int s;
  /**
   * Descendant under the pointer, or null when there is none; it is set only by H0 and cleared by
   * m1, k0 and O1.
   */
  public d_2 p;
  /**
   * Target the factory made for the running session; it must be null when d2 begins a new one, or
   * d2 throws.
   */
  public g_2 q;
  public final Function1 n;
  public final Object o;

  static {
    s = 8;
  }

  public e_2(Function1 targetFactory) {
    this.n = targetFactory;
    this.o = a_2.a_3.a;
  }

  @Override
  public Object E() {
    return o;
  }


  @Override
  public void O1() {
    q = null;
    p = null;
  }

  public boolean d2(b_2 event) {
    // When K1 is false the node takes no part and reports false without touching q.
    if (!this.K1()) {
      return false;
    } else {
      if (this.q != null) {
        throw new IllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session");
      }

      this.q = (g_2) this.n.invoke(event);

      F_2 started = new F_2();
      t0_2.b(this, new e_2$b(started, event, this));
      // True when any descendant started or the factory gave a target; a null target with no
      // starting descendant yields false.
      return started.a || this.q != null;
    }
  }


  @Override
  public void S(b_2 event) {
    g_2 child = this.q;
    if (child == null) {
      g_2 node = this.p;
      if (node != null) {
        node.S(event);
      }
    } else {
      child.S(event);
    }

  }

  // Finds the drop target under the pointer and moves enter/exit events along as it changes.
  @Override
  public void H0(b_2 event) {
    d_2 current = this.p;
    d_2 node;
    // The cached p is kept while the position still lies inside its bounds, so the tree is
    // searched only after the pointer leaves it.
    if (current != null && f_2.a(current, i_2.a(event))) {
      node = current;
    } else if (!M0().K1()) {
      node = null;
    } else {
      K_2 newDropTarget = new K_2();
      t0_2.c(this, a_2.a_3.a, new e_2$d(newDropTarget, this, event));
      node = (d_2) newDropTarget.a;
    }

    // Going from no descendant to one, q gets m1 and the new node gets f_2.b, which calls S and
    // then H0 on it.
    if (node != null && current == null) {
      g_2 child = this.q;
      if (child != null) {
        child.m1(event);
      }

      f_2.b(node, event);
    } else if (node == null && current != null) {
      current.m1(event);
      g_2 child = this.q;
      if (child != null) {
        f_2.b(child, event);
      }
    } else if (!Intrinsics.d(node, current)) {
      if (current != null) {
        current.m1(event);
      }

      if (node != null) {
        f_2.b(node, event);
      }
    } else if (node != null) {
      node.H0(event);
    } else {
      g_2 child = this.q;
      if (child != null) {
        child.H0(event);
      }
    }

    this.p = node;
  }

  @Override
  public boolean C0(b_2 event) {
    g_2 current = this.p;
    boolean acceptDropBoolean;
    // A hovered descendant decides the drop, q decides only when none is hovered, and the answer
    // is false when neither exists.
    if (current == null) {
      g_2 child = this.q;
      acceptDropBoolean = child != null ? child.C0(event) : false;
    } else {
      acceptDropBoolean = current.C0(event);
    }

    return acceptDropBoolean;
  }

  @Override
  public void m1(b_2 event) {
    g_2 child = this.q;
    if (child != null) {
      child.m1(event);
    }

    g_2 node = this.p;
    if (node != null) {
      node.m1(event);
    }

    // With p cleared, the next H0 searches the tree again instead of reusing a stale node.
    this.p = null;
  }


  @Override
  public void w0(b_2 event) {
    g_2 child = this.q;
    if (child == null) {
      g_2 node = this.p;
      if (node != null) {
        node.w0(event);
      }
    } else {
      child.w0(event);
    }
  }

  @Override
  public void k0(b_2 event) {
    // If K1 on M0 is false, the end event is dropped and q and p keep their values.
    if (!M0().K1()) {
      return;
    }
    t0_2.b(this, new e_2$c(event));
    g_2 child = this.q;
    if (child != null) {
      child.k0(event);
    }

    // Clearing q here lets the next d2 pass its null check.
    this.q = null;
    this.p = null;
  }

  public static final class a_2 {
    public a_2(DefaultConstructorMarker marker) {
      this();
    }

    public a_2() {
    }

    public static final class a_3 {
      public static final a_3 a = new a_3();
    }
  }
}
