/*
 * Single-method contract: render the given content function into a render target.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
public interface ContentRenderer {
    void render(RenderTarget target, Function1 content);
}
