package app.gif;

import G4.N_2;
import G4.r_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Failure that carries an error code, a diagnostics map, the outputs that were already completed
 * before the failure, and an optional details value.
 */
public final class GifProcessingException extends IllegalStateException {
    public final ErrorCode code;
    public final List<String> completedOutputs;
    public final Map<String, ?> diagnostics;
    public final FilePickerViewModel details;

    public GifProcessingException(ErrorCode code, String str, Throwable th, Map<String, ? extends Object> map, List<String> completedOutputs, FilePickerViewModel filePickerViewModel) {
        super(str, th);
        Intrinsics.h(code, "code");
        Intrinsics.h(str, "message");
        Intrinsics.h(map, "diagnostics");
        Intrinsics.h(completedOutputs, "completedOutputs");
        this.code = code;
        this.diagnostics = map;
        this.completedOutputs = completedOutputs;
        this.details = filePickerViewModel;
    }

    /**
     * Defaults constructor: mask bits 4, 8, 0x10 and 0x20 replace the cause, diagnostics,
     * completed outputs and details with defaults. The code and message are always taken as given.
     */
    public GifProcessingException(ErrorCode code, String str, Throwable th, Map map, List list, FilePickerViewModel filePickerViewModel, int mask, DefaultConstructorMarker marker) {
        this(code, str, (mask & 4) != 0 ? null : th, (mask & 8) != 0 ? N_2.h() : map, (mask & 0x10) != 0 ? r_2.m() : list, (mask & 0x20) != 0 ? null : filePickerViewModel);
    }

    public final ErrorCode getCode() {
        return this.code;
    }

    public final List<String> getCompletedOutputs() {
        return this.completedOutputs;
    }

    public final Map<String, ?> getDiagnostics() {
        return this.diagnostics;
    }

    public final FilePickerViewModel getDetails() {
        return this.details;
    }
}
