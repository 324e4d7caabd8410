package app.gif.editor;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

/**
 * A cancellable unit of editor work whose state can be observed.
 */
public interface EditorTask {
    boolean cancel();

    boolean isRunning();

    boolean run();

    /**
     * The observable task state, annotated as never null.
     */
    @NotNull
    State getState();
}
