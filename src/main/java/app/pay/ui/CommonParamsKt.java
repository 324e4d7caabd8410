package app.pay.ui;

import kotlin.jvm.functions.Function2;

/** The empty slot contents the credits screens fall back to: a footer and a button icon that draw nothing. */
public final class CommonParamsKt {
    public static final CommonParamsKt INSTANCE = new CommonParamsKt();

    private final kotlin.jvm.functions.Function3 emptyFooter = (scope, composer, changed) -> kotlin.Unit.INSTANCE;
    private final Function2 emptyIcon = (composer, changed) -> kotlin.Unit.INSTANCE;

    private CommonParamsKt() {
    }

    public kotlin.jvm.functions.Function3 getEmptyFooter() {
        return emptyFooter;
    }

    public Function2 getEmptyIcon() {
        return emptyIcon;
    }
}
