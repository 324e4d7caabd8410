package app.ui;

import F.l_2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.PlatformLocalsKotlinKt;

/** Reports to the system that the first screen is fully drawn, in compiled form. */
public final class ReportDrawnKt {
    private ReportDrawnKt() {
    }

    /** A remembered action that reports the hosting activity fully drawn. */
    public static kotlin.jvm.functions.Function0 rememberReportDrawn(l_2 composer, int changed) {
        composer.startGroup(-1532519327);
        Object slot = composer.rememberedValue();
        if (slot == l_2.a.a()) {
            Context context;
            try {
                context = (Context) composer.consume(PlatformLocalsKotlinKt.getLocalContext());
            } catch (IllegalStateException noContext) {
                context = null;
            }
            Context host = context;
            slot = (kotlin.jvm.functions.Function0) () -> {
                if (host instanceof Activity activity) {
                    activity.reportFullyDrawn();
                }
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(slot);
        }
        composer.endGroup();
        return (kotlin.jvm.functions.Function0) slot;
    }
}
