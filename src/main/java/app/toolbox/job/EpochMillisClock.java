/*
 * A zero-argument function object whose invoke returns LogFiles.INSTANCE.nowMillis() as a Long,
 * shared through INSTANCE as the clock the TaltaVioAnalytics mask constructor falls back to.
 */
package app.toolbox.job;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

import app.core.LogFiles;

public final class EpochMillisClock extends FunctionReferenceImpl implements Function0 {
   public static final EpochMillisClock INSTANCE = new EpochMillisClock();

   public EpochMillisClock() {
      super(0, LogFiles.class, "currentEpochMillis", "currentEpochMillis()J", 1);
   }

   @Override
   public final Long invoke() {
      return LogFiles.INSTANCE.nowMillis();
   }
}
