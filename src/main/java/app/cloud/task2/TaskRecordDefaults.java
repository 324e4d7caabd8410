package app.cloud.task2;



import kotlin.coroutines.Continuation;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;


// Bridges for the default matcher argument of TransparentTaskRepository.clearActiveTaskRecordIfMatches.
public abstract class TaskRecordDefaults {
    /**
     * Delegates to alwaysMatches, so it accepts every record it is given.
     */
    public static boolean defaultMatcher(TransparentBackgroundActiveTaskRecord record) {
        return alwaysMatches(record);
    }

    // Bit 2 of the mask means the matcher was omitted and the default one is used.
    public static Object clearActiveTaskRecordIfMatchesDefault(TransparentTaskRepository repository,
            TransparentBackgroundActiveTaskRecord record, Function1 matches, Continuation continuation, int mask, Object marker) {
        // A non-null marker means a super call with default arguments. This bridge cannot
        // route that, so it throws instead of dispatching.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearActiveTaskRecordIfMatches");
        }
        // When bit 2 is set, the caller's matches is ignored even if non-null. The lambda
        // casts its argument to the record type, so any other argument fails with
        // ClassCastException.
        return repository.clearActiveTaskRecordIfMatches(record,
                (mask & 2) != 0 ? (given -> defaultMatcher((TransparentBackgroundActiveTaskRecord) given)) : matches, continuation);
    }

    /**
     * Returns true whenever Intrinsics.checkNotNullParameter does not throw, whatever the record's fields hold.
     */
    public static boolean alwaysMatches(TransparentBackgroundActiveTaskRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }

    /**
     * Mask 2 with null matches selects the accept-all default, and the null marker avoids the
     * super-call exception.
     */
    public static Object clearActiveTaskRecord(TransparentTaskRepository repository, TransparentBackgroundActiveTaskRecord record,
            Continuation continuation) {
        return clearActiveTaskRecordIfMatchesDefault(repository, record, null, continuation, 2, null);
    }
}
