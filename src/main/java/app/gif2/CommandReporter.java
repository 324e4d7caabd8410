/*
 * Sends command stage reports and failure reports to a remote Messenger, and logs each stage
 * report locally. Both kinds of report go out as a Message with what 1027 whose Bundle carries
 * different keys. Stage reports hold the stage name and an optional result code. Failure reports
 * hold command diagnostics and a failure summary. Whenever a stage is null, the defaultStage given
 * at construction takes its place. A RemoteException from sending is caught in both methods, and
 * sendStage also catches any other Throwable around its send.
 */
package app.gif2;

import app.core.Logger;
import app.ffmpeg.FailureInfo;
import app.gif.FailureCommandDiagnostics;
import app.gif.GifFailureUtils;

import kotlin.Unit;
import F4.n_2;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class CommandReporter {
    /**
     * Receives every report; the constructor rejects null.
     */
    public final Messenger replyTo;
    /**
     * Fallback for a null stage argument and for a failure without its own stage; it may itself be
     * null.
     */
    public final String defaultStage;

    public CommandReporter(Messenger replyTo, String defaultStage) {
        Intrinsics.checkNotNullParameter(replyTo, "replyTo");
        this.replyTo = replyTo;
        this.defaultStage = defaultStage;
    }

    /**
     * Default-argument entry: bit 1 of i drops str and bit 2 drops num. So mask 3 calls
     * sendStage(null, null), which reports a start of defaultStage. obj is ignored.
     */
    public static /* synthetic */ void sendStage$default(CommandReporter commandReporter, String str, Integer num, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            num = null;
        }
        commandReporter.sendStage(str, num);
    }

    public final void sendFailure(FailureInfo evidence) {
        Intrinsics.checkNotNullParameter(evidence, "evidence");
        // The failure's own stage wins, and defaultStage is only a fallback.
        String stage = evidence.getStage();
        if (stage == null) {
            stage = this.defaultStage;
        }
        Object diagnosticsResult;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            String command = evidence.getCommand();
            // With no stage at all, this throw is caught below, so the report still goes out
            // without the three command keys.
            if (stage == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Anything GifFailureUtils.createFailure throws is also caught and wrapped by
            // ResultKt.createFailure rather than propagated.
            diagnosticsResult = n_2.b(GifFailureUtils.createFailure(command, stage));
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            diagnosticsResult = n_2.b(ResultKt.createFailure(th));
        }
        // Yields null when n_2.g holds for the result, which leaves the command, stage and
        // truncated keys out of the bundle.
        FailureCommandDiagnostics failureCommandDiagnostics = (FailureCommandDiagnostics) (n_2.g(diagnosticsResult) ? null : diagnosticsResult);
        Message obtain = Message.obtain(null, 1027);
        Bundle bundle = new Bundle();
        if (failureCommandDiagnostics != null) {
            bundle.putString("gt_failure_command", failureCommandDiagnostics.getCommand());
            bundle.putString("gt_failure_command_stage", failureCommandDiagnostics.getStage());
            bundle.putBoolean("gt_failure_command_truncated", failureCommandDiagnostics.isTruncated());
        }
        bundle.putString("gt_failure_source_kind", evidence.getSourceKind().name());
        bundle.putString("gt_native_failure_summary", evidence.getSummary());
        FailureInfo.Kind causeKind = evidence.getCauseKind();
        // A missing cause kind is stored as a null string under its key rather than left out.
        bundle.putString("gt_native_failure_cause", causeKind != null ? causeKind.name() : null);
        obtain.setData(bundle);
        try {
            this.replyTo.send(obtain);
        } catch (RemoteException e) {
            // The receiving side is gone; the report is dropped.
        }
    }

    /** The stage's end: code 0 is success, any other code a failure. */
    public final void sendResult(String str, int code) {
        sendStage(str, Integer.valueOf(code));
    }

    public final void sendStage(String str, Integer num) {
        // If both the argument and defaultStage are null, nothing is logged or sent.
        if (str == null) {
            String str2 = this.defaultStage;
            if (str2 == null) {
                return;
            } else {
                str = str2;
            }
        }
        // A null code marks a start, 0 a success, and any other code a failure logged as a
        // warning, so sendResult("x", 1) warns with resultCode=1.
        if (num == null) {
            Logger.INSTANCE.info("TaltaVioFfmpeg", "command start stage=" + str);
        } else if (num.intValue() == 0) {
            Logger.INSTANCE.info("TaltaVioFfmpeg", "command result stage=" + str + " resultCode=" + num);
        } else {
            Logger.INSTANCE.warn("TaltaVioFfmpeg", "command failed stage=" + str + " resultCode=" + num);
        }
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Messenger messenger = this.replyTo;
            String str3 = str;
            Integer num2 = num;
            Message obtain = Message.obtain(null, 1027);
            Bundle bundle = new Bundle();
            bundle.putString("gt_execution_stage", str3);
            // A start report leaves the result-code key out entirely instead of storing a
            // placeholder.
            if (num2 != null) {
                bundle.putInt("gt_command_result_code", num2.intValue());
            }
            obtain.setData(bundle);
            messenger.send(obtain);
            n_2.b(Unit.INSTANCE);
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            n_2.b(ResultKt.createFailure(th));
        }
    }
}
