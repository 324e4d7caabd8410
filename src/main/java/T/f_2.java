package T;

import E0.r_2;

import j0.q_2;

import l0.k_2;

/**
 * Hit-test and forwarding helpers for the drag-and-drop nodes. c tests a position against a
 * rectangle built from the node's coordinates, and d gives a target S and then H0. a and b only
 * delegate to c and d.
 */
public abstract class f_2 {
  public static final boolean a(d_2 node, long position) {
    return c(node, position);
  }

  public static final void b(g_2 target, b_2 event) {
    d(target, event);
  }

  // Whether the position lies within the node's laid-out bounds.
  public static final boolean c(d_2 node, long position) {
    // A node whose K1 is false, or whose coordinates report v() false, never matches.
    if (!node.M0().K1()) {
      return false;
    } else {
      q_2 coordinates = k_2.k(node).h();
      boolean result = false;
      if (!coordinates.v()) {
        return false;
      } else {
        long bounds = coordinates.a();
        int width = r_2.g(bounds);
        int height = r_2.f(bounds);
        long p = j0.r_2.e(coordinates);
        float left = W.f_2.e(p);
        float top = W.f_2.f(p);
        // Edges are inclusive: with left 10 and width 20, every x from 10 through 30 matches.
        float right = (float) width + left;
        float bottom = (float) height + top;
        float x = W.f_2.o(position);
        if (x >= left && x <= right) {
          float y = W.f_2.p(position);
          if (y >= top && y <= bottom) {
            result = true;
          }
        }

        return result;
      }
    }
  }

  public static final void d(g_2 target, b_2 event) {
    // S always comes before H0, so an entered target gets S before its first H0.
    target.S(event);
    target.H0(event);
  }
}
