package T;

/**
 * Callbacks that e_2 forwards drag-and-drop events to; only C0 returns a result, a boolean.
 */
public interface g_2 {

  void k0(b_2 event);

  void S(b_2 event);

  void m1(b_2 event);

  boolean C0(b_2 event);
  void w0(b_2 event);
  void H0(b_2 event);

}
