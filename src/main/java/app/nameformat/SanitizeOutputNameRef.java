/*
 * Wraps sanitizeOutputFileBaseName as a Function1 reference; the shared INSTANCE is what the name
 * field remembers as its sanitizer when no sanitize argument is passed.
 */
package app.nameformat;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SanitizeOutputNameRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final SanitizeOutputNameRef INSTANCE = new SanitizeOutputNameRef();

    public SanitizeOutputNameRef() {
        super(1, NameFieldKt.class, "sanitizeOutputFileBaseName",
                "sanitizeOutputFileBaseName(Ljava/lang/String;)Ljava/lang/String;", 1);
    }

    public final String sanitize(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        return NameFieldKt.sanitizeOutputFileBaseName(str);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails this cast; a null passes it but is rejected inside sanitize.
        return sanitize((String) obj);
    }
}
