/*
 * Provides the default, empty dialog body as a singleton Function3, whose render emits nothing but
 * the I()-guarded U and T calls.
 */
package app.ui;

import F.l_2;

import kotlin.jvm.functions.Function3;

public final class FirstLambda implements Function3 {
    public static final FirstLambda INSTANCE = new FirstLambda();
        public final void render(q.j_2 scope, l_2 composer, int changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
            // 17 = 16 + 1, so skipping needs bit 4 set, bit 0 clear, and u() true. DialogContent
            // always passes 6, so this branch is not taken there.
            if ((changed & 17) == 16 && composer.u()) {
                composer.D();
            } else {
                if (F.o_2.I()) {
                    F.o_2.U(1198713182, changed, -1, "com.drarinex.fire.ui.ComposableSingletons$MmDialogContentKt.lambda-1.<anonymous> (MmDialogContent.kt:30)");
                }
                if (F.o_2.I()) {
                    F.o_2.T();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            render((q.j_2) o, (l_2) o1, ((Number) o2).intValue());
            return kotlin.Unit.INSTANCE;
        }
}
