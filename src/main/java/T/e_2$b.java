package T;

import F4.D_2;

import U4.Function1;

import V4.F_2;
import V4.Lambda;

import l0.k_2;

/**
 * Callback run on each visited e_2 when a session starts. It asks that node to start through d2.
 * On success it registers the node with the drag-and-drop manager reached from the outer node,
 * then folds the result into a shared flag.
 */
public final class e_2$b extends Lambda implements Function1 {
  public final F_2 val$b;
  public final b_2 val$c;
  public final e_2 val$d;

  public e_2$b(F_2 flag, b_2 event, e_2 node) {
    super(1);
    val$b = flag;
    val$c = event;
    val$d = node;
  }

  @Override
  public Object a(Object o) {
    return b((e_2) o);
  }

  public final Boolean b(e_2 it) {
    F_2 flag = val$b;
    boolean startedBefore = flag.a;
    boolean started = it.d2(val$c);
    e_2 node = val$d;
    if (started) {
      k_2.l(node).getDragAndDropManager().a(it);
    }
    D_2 unit = D_2.a;
    // The OR keeps the flag true once any visited node has started.
    flag.a = startedBefore | started;
    return Boolean.TRUE;
  }
}
