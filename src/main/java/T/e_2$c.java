package T;

import U4.Function1;

import V4.Lambda;

/**
 * Callback that hands the end event to each visited e_2 through k0 and always returns TRUE.
 */
public final class e_2$c extends Lambda implements Function1 {
  public final b_2 val$b;

  public e_2$c(b_2 event) {
    super(1);
    val$b = event;
  }

  @Override
  public Object a(Object o) {
    return b((e_2) o);
  }

  public final Boolean b(e_2 it) {
    it.k0(val$b);
    return Boolean.TRUE;
  }
}
