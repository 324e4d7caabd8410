/*
 * Sends a worker's result, then ends the worker process in a way chosen by whether the receiver
 * confirmed delivery. replyAndScheduleExit attaches a messenger backed by a main-looper handler to
 * the result, sends it, and posts an exit check 500 ms later. If the receiver answered with what 1
 * in the meantime, the normal exit action runs; otherwise the unconfirmed one runs. The flag is
 * written and read only on the main looper thread.
 */
package app.ffmpeg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.core.Logger;

public final class WorkerExitController {
   public final Function0<Unit> exitNormallyAction;
   public final Function0<Unit> exitUnconfirmedAction;
   public final Handler handler;
   /**
    * Set only by the handler when an acknowledgement arrives and never cleared, so one
    * acknowledgement is enough.
    */
   public boolean confirmedNormal;

   public WorkerExitController(Function0<Unit> exitNormally, Function0<Unit> exitUnconfirmed) {
      Intrinsics.checkNotNullParameter(exitNormally, "exitNormally");
      Intrinsics.checkNotNullParameter(exitUnconfirmed, "exitUnconfirmed");
      this.exitNormallyAction = exitNormally;
      this.exitUnconfirmedAction = exitUnconfirmed;
      Looper mainLooper = Looper.getMainLooper();
      this.handler = new Handler(mainLooper) {
         @Override
         public void handleMessage(Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // The receiver acknowledged the result.
            if (message.what == 1) {
               WorkerExitController.this.confirmedNormal = true;
            }

         }
      };
   }

   // Default-argument constructor: bit 1 and bit 2 select the default exit actions.
   public WorkerExitController(Function0<Unit> exitNormally, Function0<Unit> exitUnconfirmed, int defaults, DefaultConstructorMarker marker) {
      if ((defaults & 1) != 0) {
         exitNormally = () -> exitNormallyDefault();
      }

      if ((defaults & 2) != 0) {
         exitUnconfirmed = () -> exitUnconfirmedDefault();
      }

      this(exitNormally, exitUnconfirmed);
   }

   public static final Unit exitNormallyDefault() {
      System.exit(0);
      throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
   }

   /**
    * Kills the current process outright rather than going through an orderly JVM exit.
    */
   public static final Unit exitUnconfirmedDefault() {
      android.os.Process.killProcess(android.os.Process.myPid());
      return Unit.INSTANCE;
   }

   public final void replyAndScheduleExit(Messenger replyTo, Message result) {
      Intrinsics.checkNotNullParameter(replyTo, "replyTo");
      Intrinsics.checkNotNullParameter(result, "result");
      // Replaces any replyTo already on the result, so the receiver's acknowledgement comes back
      // to this controller's handler.
      result.replyTo = new Messenger(this.handler);

      try {
         replyTo.send(result);
      } catch (RemoteException e) {
         // A failed send is only logged. The exit is still scheduled, and since no acknowledgement
         // can arrive, the unconfirmed action runs.
         Logger.INSTANCE.warn("FfmpegWorkerResult", "worker result could not be delivered");
      }

      WorkerExitController controller = this;
      // The receiver has 500 ms to acknowledge; an acknowledgement handled after this check cannot
      // change the choice.
      this.handler.postDelayed(() -> runExitAction(controller), 500L);
   }

   public static final void runExitAction(WorkerExitController controller) {
      if (controller.confirmedNormal) {
         controller.exitNormallyAction.invoke();
      } else {
         controller.exitUnconfirmedAction.invoke();
      }

   }
}
