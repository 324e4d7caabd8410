package app.cloudtask;

/**
 * The overlay the transparent-background part shows over its content: the credits info, or the
 * confirmation to discard a conflicting task.
 */
public sealed interface ToolCategory {

    final class CreditsOverlay implements ToolCategory {
        public static final CreditsOverlay INSTANCE = new CreditsOverlay();

        private CreditsOverlay() {
        }

        @Override
        public String toString() {
            return "CreditsOverlay";
        }
    }

    record ConflictOverlay(String taskId) implements ToolCategory {
        public String getTaskId() {
            return taskId;
        }
    }
}
