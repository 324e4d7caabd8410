// Stand-in for Compose's androidx.compose.ui.Alignment, under the name R.c_2. The root of its spellings; AlignmentAll passes as each of them.
package R;

public interface c_2 {
    /** Alignment.Horizontal. */
    interface b_2 {}
    /** Alignment.Vertical. */
    interface c_3 {}
    /** Alignment.Companion: nothing is laid out, so every alignment is the same one object. */
    class a_2 {
        /**
         * Unlike Compose, where each Alignment.Companion member is its own BiasAlignment with its
         * own biases, every getter here returns one shared object, so any two alignments compare
         * equal and no layout can tell them apart.
         */
        public final androidx.compose.ui.AlignmentAll a() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll b() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll c() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll d() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll e() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll f() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll g() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll h() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll i() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll j() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll k() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll l() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll m() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll n() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll o() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
        public final androidx.compose.ui.AlignmentAll p() { return androidx.compose.ui.AlignmentAll.INSTANCE; }
    }
    androidx.compose.ui.AlignmentNames a = new androidx.compose.ui.AlignmentNames();
}
