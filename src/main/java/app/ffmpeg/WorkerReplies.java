/*
 * Helpers for both ends of the result handshake. sendResult delivers a worker result through a new
 * WorkerExitController with default exit actions. acknowledgeResult answers through the messenger
 * that the controller put in result.replyTo.
 */
package app.ffmpeg;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.Logger;

public abstract class WorkerReplies {
   /**
    * Mask 3 picks both default actions: System.exit(0) when acknowledged within 500 ms, killing
    * the process otherwise.
    */
   public static final void sendResult(Messenger replyTo, Message result) {
      Intrinsics.checkNotNullParameter(replyTo, "replyTo");
      Intrinsics.checkNotNullParameter(result, "result");
      (new WorkerExitController((Function0)null, (Function0)null, 3, (DefaultConstructorMarker)null)).replyAndScheduleExit(replyTo, result);
   }

   public static final void acknowledgeResult(Message result) {
      Intrinsics.checkNotNullParameter(result, "result");

      try {
         Messenger replyTo = result.replyTo;
         // Without a replyTo nothing is sent; what 1 is the code that WorkerExitController's
         // handler treats as confirmation.
         if (replyTo != null) {
            replyTo.send(Message.obtain((Handler)null, 1));
         }
      } catch (RemoteException e) {
         Logger.INSTANCE.warn("FfmpegWorkerResult", "worker result acknowledgement could not be delivered");
      }

   }
}
