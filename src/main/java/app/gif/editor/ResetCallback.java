/*
 * Boolean-returning callback that receives an onFinished function.
 */
package app.gif.editor;

import kotlin.jvm.functions.Function1;

public interface ResetCallback {
    boolean invoke(Function1 onFinished);
}
