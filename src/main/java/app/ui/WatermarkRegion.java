package app.ui;

/**
 * The delete mark of a capsule in delete mode (MmCapsuleKt.mmCapsule): the action a tap runs and its label, whether it
 * can run, and whether it is running (the mark then turns into a progress indicator).
 */
public interface WatermarkRegion {
    boolean isLoading();

    boolean isActionEnabled();

    String getActionLabel();

    kotlin.jvm.functions.Function0 getOnAction();
}
