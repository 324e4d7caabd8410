/*
 * Keeps crash events waiting to be sent, one JSON record per event, in a key-value store, plus a
 * second store for events the privacy gate has not released. A save passes the privacy and reclaim
 * checks, merges with any stored record for the same id, and reaches writePending, which enforces
 * the count and byte caps and verifies each write by reading it back. Every listing goes through
 * pendingRecordSequence, which first runs migrateLegacyStore to quarantine unreleased records and
 * move the old Settings2 list into per-event files. savePendingEvent, removeEvents,
 * replaceIfUnchanged and the list and select methods synchronize on CrashStoreLock's lock;
 * writePending, migrateLegacyStore and readRecord take no lock themselves.
 */
package app.crash;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import com.drarinex.fire.crash.CrashEvent;
import com.drarinex.fire.crash.CrashPendingRecord;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.core.KeyValueStore;
import app.core.LogFiles;
import app.core.Logger;
import app.core.Settings2;

import kotlinx.serialization.json.JsonBuilder;

public final class CrashStore {
    /**
     * Caps the sum of all stored entry sizes, including the counters and any legacy-corrupt copy.
     * writePending checks it unless capacity is bypassed.
     */
    public final long maxPendingBytes;
    /**
     * Caps the number of event-*.json files, and is checked only when a write would add a new
     * file.
     */
    public final int maxPendingCount;
    /**
     * Names the Settings2 key of the legacy list, and its hex form names both stores.
     */
    public final String storeKey;
    /**
     * The event store is created on first use, in namespace "fire-crash" and named by
     * toHex(storeKey), so constructing a CrashStore touches no storage.
     */
    public final kotlin.Lazy eventStoreHolder;
    /**
     * This shared codec ignores unknown JSON keys, so records carrying extra fields still decode.
     */
    public final kotlinx.serialization.json.Json json;
    /**
     * The store for records held back by the privacy gate is named like the event store with
     * "-privacy-held" appended.
     */
    public final kotlin.Lazy privacyStoreHolder;

    public CrashStore(String key, int maxCount, long maxBytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.storeKey = key;
        this.maxPendingCount = maxCount;
        this.maxPendingBytes = maxBytes;
        this.json = u5.JsonKt.Json$default(null, builder -> json$lambda$1((JsonBuilder) builder), 1, null);
        this.eventStoreHolder = kotlin.LazyKt.lazy(() -> createEventStore$lambda$0(this));
        this.privacyStoreHolder = kotlin.LazyKt.lazy(() -> privacyStoreHolder$lambda$2(this));
    }

    public static final KeyValueStore createEventStore$lambda$0(CrashStore store) {
        return new KeyValueStore("fire-crash", HexEncoding.toHex(store.storeKey));
    }

    public static final Unit json$lambda$1(JsonBuilder builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public static final long listTimestamps$lambda$10(CrashPendingRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "it");
        return record.getEvent().getTimestamp();
    }

    public static final KeyValueStore privacyStoreHolder$lambda$2(CrashStore store) {
        return new KeyValueStore("fire-crash", HexEncoding.toHex(store.storeKey) + "-privacy-held");
    }

    public static final CrashPendingRecord access$readRecord(CrashStore store, String fileName) {
        return store.readRecord(fileName);
    }

    /**
     * A record is ready once its next attempt time is at or before now and the privacy gate
     * releases its event.
     */
    public static final boolean selectRecentRecords$lambda$11(long now, CrashPendingRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "it");
        return record.getNextAttemptAt() <= now && PrivacyGate.INSTANCE.isPrivacyReleased(record.getEvent());
    }

    /**
     * Accepts only names of the form event-….json, which skips the "deferred" and "capture_failed"
     * counters and "legacy-corrupt".
     */
    public static final boolean sortedRecordSequence$lambda$8(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
        return kotlin.text.StringsKt.endsWith(name, ".json", false) && kotlin.text.StringsKt.startsWith(name, "event-", false);
    }

    public static boolean writePending$default(CrashStore store, CrashPendingRecord record, boolean deferred, boolean bypassCapacity, int mask, Object marker) {
        // When bit 4 of mask is set, bypassCapacity becomes false.
        return store.writePending(record, deferred, (mask & 4) != 0 ? false : bypassCapacity);
    }

    public final boolean markPrivacyHeld(String fileName, String content) {
        // Succeeds only when the write reports success and reading the entry back returns
        // identical text.
        return getPrivacyStore().write(fileName, content) && kotlin.jvm.internal.Intrinsics.areEqual(getPrivacyStore().read(fileName), content);
    }

    public final boolean savePendingEvent(CrashEvent event, boolean deferred) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        synchronized (CrashStoreLock.getLock()) {
            // An event the gate has not released is refused: false is returned and nothing is
            // stored.
            if (!PrivacyGate.INSTANCE.isPrivacyReleased(event)) {
                return false;
            }
            // A reclaimed-process or aggregate-exit event counts as handled: true is returned and
            // nothing is written.
            if (ReclaimClassifier.INSTANCE.classifyReclaim(event) != null) {
                return true;
            }
            // Migration runs first, so a legacy copy of this id is already in the event store
            // before the merge below reads it.
            migrateLegacyStore();
            CrashEvent merged = ShareProviders.sanitize(event);
            // A blank id, or one over 120 bytes, throws IllegalArgumentException here, out of
            // savePendingEvent.
            CrashPendingRecord existing = readRecord(eventFileName(event.getId()));
            // Keeps the stored event when its body is longer and starts with the new body,
            // treating the new one as a truncated copy. For example, stored "ABCDEF" with new
            // "ABC" keeps "ABCDEF".
            if (existing != null && existing.getEvent().getBody().length() > merged.getBody().length() && kotlin.text.StringsKt.startsWith(existing.getEvent().getBody(), merged.getBody(), false)) {
                merged = existing.getEvent();
            }
            // A null note or attachment list inherits the stored value, while any non-null value,
            // even an empty one, replaces it.
            String userNote = event.getUserNote();
            if (userNote == null) {
                userNote = existing != null ? existing.getEvent().getUserNote() : null;
            }
            List attachments = event.getAttachments();
            if (attachments == null) {
                attachments = existing != null ? existing.getEvent().getAttachments() : null;
            }
            // Only userNote and attachments are copied onto the chosen event; every other field of
            // merged stays as is.
            CrashEvent updated = CrashEvent.copy$default(merged, null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, 0L, null, userNote, attachments, null, null, null, 15204351, null);
            // A new id gets a fresh record. An unchanged body and fingerprint keep the stored
            // attempts and next-attempt time. Any change resets attempts and nextAttemptAt to 0
            // and clears the boolean flag, so the record is due again at once. The capacity caps
            // apply.
            return writePending(existing == null ? new CrashPendingRecord(updated, 0, 0L, null, false, null, 62, null) : kotlin.jvm.internal.Intrinsics.areEqual(existing.getEvent().getBody(), updated.getBody()) && kotlin.jvm.internal.Intrinsics.areEqual(existing.getEvent().getFingerprint(), updated.getFingerprint()) ? CrashPendingRecord.copy$default(existing, updated, 0, 0L, null, false, null, 62, null) : CrashPendingRecord.copy$default(existing, updated, 0, 0L, null, false, null, 40, null), deferred, false);
        }
    }

    public static boolean retryRecord$default(CrashStore store, CrashPendingRecord record, String reason, boolean longBackoff, int mask, Object marker) {
        return store.retryRecord(record, reason, (mask & 4) != 0 ? false : longBackoff);
    }

    /**
     * Deletes each id's file in set iteration order. A blank or over-long id makes eventFileName
     * throw, which ends the loop and leaves the ids after it stored.
     */
    public final void removeEvents(Set<String> eventIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventIds, "eventIds");
        synchronized (CrashStoreLock.getLock()) {
            for (String eventId : eventIds) {
                getEventStore().delete(eventFileName(eventId));
            }
        }
    }

    /**
     * Rejects ids that are blank or over 120 UTF-8 bytes with IllegalArgumentException. Any other
     * id becomes "event-" + toHex(id) + ".json", the shape the listing filters match.
     */
    public final String eventFileName(String eventId) {
        if (StringsKt.isBlank(eventId) || kotlin.text.StringsKt.encodeToByteArray(eventId).length > 120) {
            throw new IllegalArgumentException("invalid event id");
        }
        return "event-" + HexEncoding.toHex(eventId) + ".json";
    }

    public final KeyValueStore getEventStore() {
        return (KeyValueStore) this.eventStoreHolder.getValue();
    }

    public final KeyValueStore getPrivacyStore() {
        return (KeyValueStore) this.privacyStoreHolder.getValue();
    }

    /**
     * Serializes the sanitized record, checks capacity unless bypassCapacity is true, then writes
     * under the id's file name and confirms by reading back. It takes no lock; the synchronized
     * callers in this class hold CrashStoreLock when they call it.
     */
    public final boolean writePending(CrashPendingRecord record, boolean deferred, boolean bypassCapacity) {
        boolean written = true;
        Object result;
        try {
            String fileName = eventFileName(record.getEvent().getId());
            kotlinx.serialization.json.Json codec = this.json;
            // The event passes through ShareProviders.sanitize again at write time, so only its
            // sanitized form is ever stored.
            CrashPendingRecord sanitized = CrashPendingRecord.copy$default(record, ShareProviders.sanitize(record.getEvent()), 0, 0L, null, false, null, 62, null);
            codec.getSerializersModule();
            String encoded = codec.encodeToString(CrashPendingRecord.Companion.serializer(), sanitized);
            List names = getEventStore().listNames();
            // Gets the size of the entry this write would replace. A size of 0 is treated as a new
            // entry, which is the only case where the count cap is checked.
            long existingSize = getEventStore().sizeOf(fileName);
            Iterator it = names.iterator();
            // The total covers every name in the store, not only event files, so the counters and
            // legacy-corrupt also use up the byte budget.
            long totalSize = 0L;
            while (it.hasNext()) {
                totalSize += getEventStore().sizeOf((String) it.next());
            }
            boolean hasRoom = true;
            if (!bypassCapacity) {
                // Replacing an existing file never hits the count cap; a new file does once
                // maxPendingCount event files are already stored.
                if (existingSize == 0L) {
                    int eventCount = 0;
                    if (!names.isEmpty()) {
                        for (Object name : names) {
                            String candidate = (String) name;
                            if (kotlin.text.StringsKt.startsWith(candidate, "event-", false) && kotlin.text.StringsKt.endsWith(candidate, ".json", false)) {
                                eventCount++;
                            }
                        }
                    }
                    if (eventCount >= this.maxPendingCount) {
                        hasRoom = false;
                    }
                }
                // Subtracts the old size because that entry is replaced. For example, total 1000,
                // existing 200, new 300 UTF-8 bytes and a cap of 1000 gives 1100 > 1000, so there
                // is no room.
                if (hasRoom && totalSize - existingSize + kotlin.text.StringsKt.encodeToByteArray(encoded).length > this.maxPendingBytes) {
                    hasRoom = false;
                }
            }
            if (!hasRoom) {
                // 超出容量时只累计对应状态的计数，不覆盖已有记录。
                String status;
                if (deferred) {
                    status = "deferred";
                } else {
                    status = "capture_failed";
                }
                // A missing or non-numeric counter restarts from 0, so the first overflow stores
                // "1".
                String counter = getEventStore().read(status);
                Long previous;
                long longValue;
                if (counter != null && (previous = kotlin.text.StringsKt.toLongOrNull(counter)) != null) {
                    longValue = previous;
                } else {
                    longValue = 0L;
                }
                getEventStore().write(status, String.valueOf(longValue + 1L));
                Logger.INSTANCE.warn("CrashStore", "pending capacity reached status=" + status + "; existing evidence retained");
                written = false;
            } else if (!getEventStore().write(fileName, encoded) || !kotlin.jvm.internal.Intrinsics.areEqual(getEventStore().read(fileName), encoded)) {
                written = false;
            }
            result = F4.n_2.b(written);
        } catch (Throwable error) {
            result = F4.n_2.b(kotlin.ResultKt.createFailure(error));
        }
        Throwable failure = F4.n_2.e(result);
        if (failure != null) {
            // The log carries only the error's simple class name, not its message.
            Logger.INSTANCE.warn("CrashStore", "pending write failed error=" + Reflection.getOrCreateKotlinClass(failure.getClass()).getSimpleName());
        }
        return (Boolean) (F4.n_2.g(result) ? Boolean.FALSE : result);
    }

    public final void migrateLegacyStore() {
        Object legacyResult;
        // Quarantine runs first, so stored records the gate does not release are moved aside
        // before legacy events are added.
        quarantinePrivacyMismatches();
        try {
            // An absent setting reads as "[]", which the check below treats as nothing to migrate.
            legacyResult = F4.n_2.b(Settings2.INSTANCE.getString(this.storeKey, "[]"));
        } catch (Throwable error) {
            legacyResult = F4.n_2.b(kotlin.ResultKt.createFailure(error));
        }
        String legacy = (String) (F4.n_2.g(legacyResult) ? null : legacyResult);
        if (legacy == null) {
            return;
        }
        // Both "[]" and blank text leave the setting untouched.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(legacy, "[]") && !StringsKt.isBlank(legacy)) {
            Object decoded;
            try {
                kotlinx.serialization.json.Json codec = this.json;
                codec.getSerializersModule();
                decoded = F4.n_2.b((List) codec.decodeFromString(new kotlinx.serialization.internal.ArrayListSerializer(CrashEvent.Companion.serializer()), legacy));
            } catch (Throwable error) {
                decoded = F4.n_2.b(kotlin.ResultKt.createFailure(error));
            }
            if (F4.n_2.e(decoded) == null) {
                List<CrashEvent> events = (List<CrashEvent>) decoded;
                if (events == null || !events.isEmpty()) {
                    for (CrashEvent event : events) {
                        PrivacyGate gate = PrivacyGate.INSTANCE;
                        // With a threshold set, each unreleased event is parked once in the
                        // privacy store under its event file name, and an entry already there is
                        // left alone. Released events, or every event when no threshold is set, go
                        // to the event store as deferred writes unless a record with that id
                        // already exists.
                        if (gate.getThreshold() != null && !gate.isPrivacyReleased(event)) {
                            String fileName = eventFileName(event.getId());
                            if (getPrivacyStore().read(fileName) == null) {
                                kotlinx.serialization.json.Json codec = this.json;
                                CrashPendingRecord held = new CrashPendingRecord(ShareProviders.sanitize(event), 0, 0L, null, false, null, 62, null);
                                codec.getSerializersModule();
                                if (!markPrivacyHeld(fileName, codec.encodeToString(CrashPendingRecord.Companion.serializer(), held))) {
                                    return;
                                }
                            }
                        } else if (readRecord(eventFileName(event.getId())) == null && !writePending$default(this, new CrashPendingRecord(event, 0, 0L, null, false, null, 62, null), true, false, 4, null)) {
                            // A failed hold or write returns without clearing the setting, so the
                            // whole list is retried next call. Events already saved are then
                            // skipped by the existence checks.
                            return;
                        }
                    }
                }
                // Reached only after every event was held, skipped or written, so the list is
                // cleared only when nothing is left unsaved.
                Settings2.INSTANCE.putString(this.storeKey, "[]");
                return;
            }
            // Undecodable legacy text is copied into the event store as "legacy-corrupt" and
            // backed up under storeKey + "_CORRUPT_BACKUP_V1" before the setting is reset. If the
            // copy fails, the setting stays and decoding is tried again next call.
            if (getEventStore().write("legacy-corrupt", legacy)) {
                Settings2 settings = Settings2.INSTANCE;
                settings.putString(this.storeKey + "_CORRUPT_BACKUP_V1", legacy);
                settings.putString(this.storeKey, "[]");
            }
        }
    }

    public final void quarantinePrivacyMismatches() {
        // With no threshold, no event counts as released, so quarantine is skipped instead of
        // moving every record aside.
        if (PrivacyGate.INSTANCE.getThreshold() == null) {
            return;
        }
        Iterable names = getEventStore().listNames();
        ArrayList eventFiles = new ArrayList<>();
        for (Object name : names) {
            String candidate = (String) name;
            if (kotlin.text.StringsKt.startsWith(candidate, "event-", false) && kotlin.text.StringsKt.endsWith(candidate, ".json", false)) {
                eventFiles.add(name);
            }
        }
        for (String fileName : (ArrayList<String>) eventFiles) {
            Object result;
            try {
                String content = getEventStore().read(fileName);
                if (content == null) {
                    continue;
                }
                kotlinx.serialization.json.Json codec = this.json;
                codec.getSerializersModule();
                CrashPendingRecord record = (CrashPendingRecord) codec.decodeFromString(CrashPendingRecord.Companion.serializer(), content);
                // An unreleased record is copied to the privacy store and verified, and only then
                // deleted from the event store, so at every step it exists in at least one store.
                // A failed copy or delete throws to the catch below.
                if (!PrivacyGate.INSTANCE.isPrivacyReleased(record.getEvent()) && (!markPrivacyHeld(fileName, content) || !getEventStore().delete(fileName))) {
                    throw new IllegalStateException("Check failed.");
                }
                result = F4.n_2.b(Unit.INSTANCE);
            } catch (Throwable error) {
                result = F4.n_2.b(kotlin.ResultKt.createFailure(error));
            }
            Throwable failure = F4.n_2.e(result);
            // Failures are logged per file and the loop moves on; the file stays in the event
            // store and is tried again at the next migration.
            if (failure != null) {
                Logger.INSTANCE.warn("CrashStore", "privacy quarantine deferred error=" + Reflection.getOrCreateKotlinClass(failure.getClass()).getSimpleName());
            }
        }
    }

    /**
     * Writes only if the stored event still equals the record's event, apart from the note,
     * attachments and diagnostic log (which CrashReporter resolves before sending). A concurrent
     * body change therefore wins over stale retry data.
     */
    public final boolean replaceIfUnchanged(CrashPendingRecord record) {
        boolean replaced;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        synchronized (CrashStoreLock.getLock()) {
            CrashPendingRecord stored = readRecord(eventFileName(record.getEvent().getId()));
            if (stored == null) {
                replaced = false;
            } else {
                replaced = false;
                // Rebuilds the stored event with the record's note, attachments, diagnostic log
                // path and logs swapped in, then compares it with the record's event. Any other
                // difference, such as a new body or fingerprint, means no write and false.
                if (kotlin.jvm.internal.Intrinsics.areEqual(CrashEvent.copy$default(stored.getEvent(), null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, 0L, null, record.getEvent().getUserNote(), record.getEvent().getAttachments(), record.getEvent().getDiagnosticLogPath(), record.getEvent().getDiagnosticLogs(), null, 8912895, null), record.getEvent())) {
                    // Passing bypassCapacity true skips both caps, so an update to an existing
                    // record is never refused for lack of space.
                    replaced = writePending(record, true, true);
                }
            }
        }
        return replaced;
    }

    /**
     * Runs migration eagerly and takes the name list at call time, but reads each file only while
     * the sequence is iterated. The locked callers here iterate it while holding the lock. Entries
     * that readRecord maps to null drop out.
     */
    public final kotlin.sequences.Sequence pendingRecordSequence() {
        migrateLegacyStore();
        return kotlin.sequences.SequencesKt.mapNotNull(kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(getEventStore().listNames()), name -> sortedRecordSequence$lambda$8((String) name)), new CrashStore$RecordReader(this));
    }

    /**
     * Materializes every record the sequence yields and sorts them by event timestamp, then event
     * id, ascending.
     */
    public final List<CrashPendingRecord> sortedRecordSequence() {
        kotlin.sequences.Sequence records = pendingRecordSequence();
        CrashStore$RecordTimeSorter byTime = new CrashStore$RecordTimeSorter();
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.sortedWith(records, new CrashStore$TieBreakSorter(byTime)));
    }

    /**
     * Timestamps come in the order the sequence yields them, without sorting.
     */
    public final List<Long> listTimestamps() {
        List<Long> timestamps;
        synchronized (CrashStoreLock.getLock()) {
            timestamps = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(pendingRecordSequence(), record -> listTimestamps$lambda$10((CrashPendingRecord) record)));
        }
        return timestamps;
    }

    /**
     * Deletes pending records that are both privacy-released and labeled by ReclaimClassifier, and
     * returns their timestamps. The name list is captured before the loop, so deletions do not
     * change which names are visited.
     */
    public final List<Long> takeReadyTimestamps() {
        ArrayList arrayList;
        synchronized (CrashStoreLock.getLock()) {
            arrayList = new ArrayList();
            for (Iterator it = pendingRecordSequence().iterator(); it.hasNext();) {
                CrashPendingRecord record = (CrashPendingRecord) it.next();
                if (PrivacyGate.INSTANCE.isPrivacyReleased(record.getEvent()) && ReclaimClassifier.INSTANCE.classifyReclaim(record.getEvent()) != null) {
                    getEventStore().delete(eventFileName(record.getEvent().getId()));
                    arrayList.add(Long.valueOf(record.getEvent().getTimestamp()));
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns events in time-then-id order, with the list presized from the record count.
     */
    public final List<CrashEvent> listEvents() {
        ArrayList arrayList;
        synchronized (CrashStoreLock.getLock()) {
            Iterable records = sortedRecordSequence();
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
            for (CrashPendingRecord record : (Iterable<CrashPendingRecord>) records) {
                arrayList.add(record.getEvent());
            }
        }
        return arrayList;
    }

    public final boolean retryRecord(CrashPendingRecord record, String reason, boolean longBackoff) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
        // Attempts count up to 30 and then stay there.
        int attempts = kotlin.ranges.RangesKt.coerceAtMost(record.getAttempts() + 1, 30);
        // 指数退避，上限 15 分钟；longBackoff 时固定延后一天。
        long delay = 86400000L;
        if (!longBackoff) {
            // The delay is 5000 ms × 2^min(attempts, 8), capped at 900000 ms. Attempt 1 waits 10
            // s, attempt 3 waits 40 s and attempt 7 waits 640 s; from attempt 8 the 1280 s product
            // is cut to 900 s.
            delay = kotlin.ranges.RangesKt.coerceAtMost((1L << kotlin.ranges.RangesKt.coerceAtMost(attempts, 8)) * 5000L, 900000L);
        }
        // Sets attempts, the next attempt time and the reason cut to 100 characters, keeping the
        // rest of the record. Because the write goes through replaceIfUnchanged, the retry is
        // dropped with false if the stored event changed meanwhile.
        return replaceIfUnchanged(CrashPendingRecord.copy$default(record, null, attempts, LogFiles.nowMillis() + delay, StringsKt.take(reason, 100), false, null, 49, null));
    }

    /**
     * Returns at most limit ready records with the earliest timestamps, breaking ties by id.
     */
    public final List<CrashPendingRecord> selectRecentRecords(long now, int limit) {
        ArrayList arrayList;
        synchronized (CrashStoreLock.getLock()) {
            arrayList = new ArrayList();
            Iterator it = kotlin.sequences.SequencesKt.filter(pendingRecordSequence(), record -> selectRecentRecords$lambda$11(now, (CrashPendingRecord) record)).iterator();
            while (it.hasNext()) {
                arrayList.add((CrashPendingRecord) it.next());
                CrashStore$RecordTimeComparator byTime = new CrashStore$RecordTimeComparator();
                // After each add the list is resorted and the last, latest entry dropped once it
                // exceeds limit. With limit 2 and times 30, 10, 20 the list goes [30], [10, 30],
                // [10, 20, 30], then [10, 20]. A limit of 0 or less yields an empty list.
                CollectionsKt.sortWith(arrayList, new CrashStore$TieBreakComparator(byTime));
                if (arrayList.size() > limit) {
                    arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                }
            }
        }
        return arrayList;
    }

    public CrashStore(String key, int maxCount, long maxBytes, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bits select defaults: bit 1 uses key "FIRE_CRASH_PENDING_EVENTS_V1", bit 2 sets the
        // count cap to Integer.MAX_VALUE, and bit 4 sets the byte cap to 33554432 (32 MiB).
        this((mask & 1) != 0 ? "FIRE_CRASH_PENDING_EVENTS_V1" : key, (mask & 2) != 0 ? Integer.MAX_VALUE : maxCount, (mask & 4) != 0 ? 33554432L : maxBytes);
    }

    /**
     * Decodes a stored record and re-sanitizes its event, and a missing entry gives null. Read and
     * decode errors are caught and logged without deleting the entry, so the stored text stays in
     * place.
     */
    public final CrashPendingRecord readRecord(String fileName) {
        Object result;
        try {
            String content = getEventStore().read(fileName);
            CrashPendingRecord record;
            if (content != null) {
                kotlinx.serialization.json.Json codec = this.json;
                codec.getSerializersModule();
                CrashPendingRecord decoded = (CrashPendingRecord) codec.decodeFromString(CrashPendingRecord.Companion.serializer(), content);
                if (decoded != null) {
                    record = CrashPendingRecord.copy$default(decoded, ShareProviders.sanitize(decoded.getEvent()), 0, 0L, null, false, null, 62, null);
                } else {
                    record = null;
                }
            } else {
                record = null;
            }
            result = F4.n_2.b(record);
        } catch (Throwable error) {
            result = F4.n_2.b(kotlin.ResultKt.createFailure(error));
        }
        if (F4.n_2.e(result) != null) {
            Logger.INSTANCE.warn("CrashStore", "pending record unreadable; original retained");
        }
        return (CrashPendingRecord) (F4.n_2.g(result) ? null : result);
    }
}
