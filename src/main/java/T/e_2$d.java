package T;

import U4.Function1;

import V4.K_2;
import V4.Lambda;

import l0.k_2;
import l0.r0_2;
import l0.s0_2;

/**
 * Traversal callback that looks for a d_2 that the manager accepts through b and whose bounds hold
 * the event position. It stores the first match in the shared holder and cancels the traversal; in
 * every other case the traversal continues.
 */
public final class e_2$d extends Lambda implements Function1 {
  public final K_2 val$b;
  public final e_2 val$c;
  public final b_2 val$d;

  public e_2$d(K_2 found, e_2 node, b_2 event) {
    super(1);
    val$b = found;
    val$c = node;
    val$d = event;
  }

  @Override
  public Object a(Object o) {
    return b((s0_2) o);
  }

  public final r0_2 b(s0_2 it) {
    if (it instanceof d_2) {
      d_2 target = (d_2) it;
      // i_2.a turns the event into the position that f_2.a tests against the node's bounds.
      if (k_2.l(val$c).getDragAndDropManager().b(target) && f_2.a(target, i_2.a(val$d))) {
        val$b.a = it;
        return r0_2.CancelTraversal;
      }
    }
    return r0_2.ContinueTraversal;
  }
}
