package app.nameformat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one NameFieldKt.restartNameField call, so the call can be replayed with identical
 * values whenever this function is invoked.
 */
public final class NameFormatScreenContent implements Function2 {

    /**
     * The fields are assigned out of parameter order. The first parameter becomes title, the
     * second onClick and the third hint, so check positions against invoke before changing the
     * signature.
     */
    public NameFormatScreenContent(final String str, final Function1 function1, final String str2, final Function0 function0, final Modifier modifier, final boolean z, final String str3, final String str4, final String str5, final String str6, final Function1 function12, final Function1 function13, final Function1 function14, final int i, final int i2, final int i3) {
        this.hint = str2;
        this.onClick = function1;
        this.title = str;
        this.shape = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.prefix = str3;
        this.suffix = str4;
        this.sample = str5;
        this.separator = str6;
        this.leadingContent = function12;
        this.trailingContent = function13;
        this.supportingContent = function14;
        this.minLines = i;
        this.maxLines = i2;
        this.padding = i3;
    }

    /**
     * p1 must be a Composer and p2 an Integer, or the casts throw. The argument order must match
     * restartNameField exactly, because several neighbouring parameters share a type and a swap
     * would still compile.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return NameFieldKt.restartNameField(this.title, (kotlin.jvm.functions.Function1) this.onClick, this.hint, (kotlin.jvm.functions.Function0) this.shape, this.modifier, this.enabled, this.prefix, this.suffix, this.sample, this.separator, (kotlin.jvm.functions.Function1) this.leadingContent, (kotlin.jvm.functions.Function1) this.trailingContent, (kotlin.jvm.functions.Function1) this.supportingContent, this.minLines, this.maxLines, this.padding, (F.l_2) p1, ((Number) p2).intValue());
    }

    public final String title;
    public final Function1 onClick;
    public final String hint;
    public final Function0 shape;
    public final Modifier modifier;
    public final boolean enabled;
    public final String prefix;
    public final String suffix;
    public final String sample;
    public final String separator;
    public final Function1 leadingContent;
    public final Function1 trailingContent;
    public final Function1 supportingContent;
    public final int minLines;
    public final int maxLines;
    public final int padding;
}
