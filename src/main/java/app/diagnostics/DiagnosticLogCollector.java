/*
 * Builds a size-capped ZIP of recent diagnostic logs. buildZipPackage gets a snapshot of log files
 * from Logger and redacts each file's text. It then loops: it builds a manifest for the current
 * files and estimates the size of an archive holding them plus manifest.json. If the estimate
 * fits, it writes the archive; otherwise it sheds data from the front and tries again. Failures
 * come back as a failure result carrying "empty_log_snapshot" or "diagnostic_zip_too_large".
 */
package app.diagnostics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.api.CmsBackendIdentitySnapshot;
import app.api.SessionIdentityStore;

import com.drarinex.fire.diagnostics.DiagnosticLogManifest;
import com.drarinex.fire.diagnostics.DiagnosticLogManifestFile;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.LogFiles;
import app.core.DateTimeFields;
import app.core.DateTimeUtils;
import app.core.Logger;
import app.core.OperationState;
import app.crash.ShareProviders;
import app.core.MmLogSnapshot;
import app.core.MmLogSnapshotFile;

public final class DiagnosticLogCollector {
    public final kotlinx.serialization.json.Json json;
    public final long maxZipSize;

    public DiagnosticLogCollector(long j, kotlinx.serialization.json.Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.maxZipSize = j;
        this.json = json;
    }

    public DiagnosticLogCollector(long j, kotlinx.serialization.json.Json bVar, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask selects the default limit of 5242880 bytes (5 MiB). Bit 2 selects a
        // Json whose builder goes through configureJson, which turns on pretty printing.
        this((i & 1) != 0 ? 5242880L : j, (i & 2) != 0 ? u5.JsonKt.Json$default(null, builder -> configureJson((kotlinx.serialization.json.JsonBuilder) builder), 1, null) : bVar);
    }

    public final String buildFileName(String str, String str2) {
        String strB;
        String tag;
        // A non-blank first argument becomes the tag; otherwise the second argument is used.
        // Either way it is passed through sanitizeFileName.
        if (str != null && !StringsKt.isBlank(str) && (strB = FileNameUtils.sanitizeFileName(str)) != null) {
            tag = strB;
        } else {
            tag = FileNameUtils.sanitizeFileName(str2);
        }
        DateTimeFields now = DateTimeUtils.now();
        // The year is followed by month, day, hour, minute and second, each padded to two digits,
        // giving a run of digits with no separators.
        String timestamp = now.getYear() + FileNameUtils.formatTwoDigits(now.getMonth()) + FileNameUtils.formatTwoDigits(now.getDay()) + FileNameUtils.formatTwoDigits(now.getHour()) + FileNameUtils.formatTwoDigits(now.getMinute()) + FileNameUtils.formatTwoDigits(now.getSecond());
        return "fire_logs_" + tag + "_" + timestamp + ".zip";
    }

    public final DiagnosticLogManifest buildManifest(CmsBackendIdentitySnapshot cmsBackendIdentitySnapshot, List list, int i, long j, long j2, String str, String str2, long j3, boolean z) {
        String strA = cmsBackendIdentitySnapshot.getQua();
        String strC = cmsBackendIdentitySnapshot.getAppId();
        String strF = cmsBackendIdentitySnapshot.getServerDomain();
        int size = list.size();
        Iterator it = list.iterator();
        long length = 0;
        while (it.hasNext()) {
            length += ((MmLogSnapshotFile) it.next()).getBytes().length;
        }
        List<MmLogSnapshotFile> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (MmLogSnapshotFile mmLogSnapshotFile : list2) {
            arrayList.add(new DiagnosticLogManifestFile(mmLogSnapshotFile.getFileName(), mmLogSnapshotFile.getBytes().length, mmLogSnapshotFile.getSliceTag()));
        }
        // The mask 1024 flags the slot given 0L for its default. buildZipPackage later fills that
        // slot with the real archive length.
        return new DiagnosticLogManifest(strA, strC, strF, i, j, j2, str, str2, size, length, 0L, j3, z, arrayList, 1024, null);
    }

    public static Object buildZipPackage$default(DiagnosticLogCollector diagnosticLogCollector, String str, String str2, long j, long j2, Long l, CmsBackendIdentitySnapshot cmsBackendIdentitySnapshot, Long l2, int i, Object obj) {
        // Defaults by mask bit: no name, the tag "diagnostics", a 43200000 ms (12 hour) window,
        // the current time as the end, no l, the stored session identity and no l2.
        return diagnosticLogCollector.buildZipPackage((i & 1) != 0 ? null : str, (i & 2) != 0 ? "diagnostics" : str2, (i & 4) != 0 ? 43200000L : j, (i & 8) != 0 ? LogFiles.nowMillis() : j2, (i & 16) != 0 ? null : l, (i & 32) != 0 ? SessionIdentityStore.INSTANCE.loadIdentity() : cmsBackendIdentitySnapshot, (i & 64) != 0 ? null : l2);
    }

    public final Object buildZipPackage(String str, String fileNameTag, long j, long j2, Long l, CmsBackendIdentitySnapshot identity, Long l2) {
        Intrinsics.checkNotNullParameter(fileNameTag, "fileNameTag");
        Intrinsics.checkNotNullParameter(identity, "identity");
        // The window is at least 600000 ms (10 minutes). When l is given, the end is l plus the
        // window; otherwise j2 is used.
        long jCoerceAtLeast = kotlin.ranges.RangesKt.coerceAtLeast(j, 600000L);
        long jLongValue = l != null ? l.longValue() + jCoerceAtLeast : j2;
        long j3 = this.maxZipSize;
        // Byte budget for the query: the limit minus one eighth of it, capped at 65536, then kept
        // within 1 to 5242880. For the default 5242880 this is 5242880 - 65536 = 5177344, which
        // leaves room for headers and the manifest. The clamp also keeps the int cast in range.
        long jCoerceIn = kotlin.ranges.RangesKt.coerceIn(j3 - kotlin.ranges.RangesKt.coerceAtMost(j3 / 8, 65536L), 1L, 5242880L);
        MmLogSnapshot mmLogSnapshotQueryEntries = Logger.INSTANCE.queryEntries(jCoerceAtLeast, jLongValue, (int) jCoerceIn, l2);
        if (mmLogSnapshotQueryEntries.getFiles().isEmpty()) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            return F4.n_2.b(kotlin.ResultKt.createFailure(new IllegalStateException("empty_log_snapshot")));
        }
        Iterable iterable = mmLogSnapshotQueryEntries.getFiles();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MmLogSnapshotFile mmLogSnapshotFile = (MmLogSnapshotFile) it.next();
            // Each file is decoded, redacted and encoded again. Mask 5 keeps the file's name and
            // slice tag from the original and replaces only the bytes.
            arrayList.add(MmLogSnapshotFile.copy$default(mmLogSnapshotFile, null, StringsKt.encodeToByteArray(ShareProviders.redact(StringsKt.decodeToString(mmLogSnapshotFile.getBytes()))), null, 5, null));
        }
        List filesToPack = arrayList;
        boolean truncated = mmLogSnapshotQueryEntries.getTruncated();
        // Drop the first file, or trim the start of the only one left, until the archive fits.
        while (true) {
            // This is reached only when trimming has removed every byte, so no archive under the
            // limit could be built.
            if (!(!filesToPack.isEmpty())) {
                kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                return F4.n_2.b(kotlin.ResultKt.createFailure(new IllegalStateException("diagnostic_zip_too_large")));
            }
            int iHoursCeil = TimeUtils.hoursCeil(mmLogSnapshotQueryEntries.getWindowMillis());
            // The start value for the manifest is l, or else the end minus the snapshot's window
            // length.
            long jLongValue2 = l != null ? l.longValue() : jLongValue - mmLogSnapshotQueryEntries.getWindowMillis();
            // The manifest is rebuilt on each pass because the file count, the total bytes and the
            // truncated flag change as data is shed.
            DiagnosticLogManifest manifestD = buildManifest(identity, filesToPack, iHoursCeil, jLongValue2, jLongValue, mmLogSnapshotQueryEntries.getFromSliceTag(), mmLogSnapshotQueryEntries.getToSliceTag(), j2, truncated);
            this.json.getSerializersModule();
            byte[] bytes = StringsKt.encodeToByteArray(this.json.encodeToString(DiagnosticLogManifest.Companion.serializer(), manifestD));
            List<MmLogSnapshotFile> list = filesToPack;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (MmLogSnapshotFile mmLogSnapshotFile2 : list) {
                arrayList2.add(new StoredZipEntry(mmLogSnapshotFile2.getFileName(), mmLogSnapshotFile2.getBytes()));
            }
            List listPlus = CollectionsKt.plus(arrayList2, new StoredZipEntry("manifest.json", bytes));
            ZipArchive zipArchive = ZipArchive.instance;
            if (zipArchive.estimateSize(listPlus) <= this.maxZipSize) {
                byte[] bytesA = zipArchive.toZipBytes(listPlus);
                kotlin.Result.Companion companion3 = kotlin.Result.Companion;
                // Mask 15359 flags every copy argument except the slot that buildManifest left at
                // its default. The returned manifest therefore gains the final archive length,
                // while the manifest.json inside the archive keeps the default.
                return F4.n_2.b(new DiagnosticLogZipPackage(bytesA, buildFileName(str, fileNameTag), DiagnosticLogManifest.copy$default(manifestD, null, null, null, 0, 0L, 0L, null, null, 0, 0L, bytesA.length, 0L, false, null, 15359, null)));
            }
            if (filesToPack.size() == 1) {
                MmLogSnapshotFile mmLogSnapshotFile3 = (MmLogSnapshotFile) CollectionsKt.single(filesToPack);
                // The cut is the overshoot, at least 1 byte and at most the file length. Example:
                // with a limit of 1000, an estimate of 1300 and a file of 800 bytes, the first 300
                // bytes go and 500 remain. The manifest changes too, so a later pass may trim
                // more.
                int iCoerceAtMost = (int) kotlin.ranges.RangesKt.coerceAtMost(kotlin.ranges.RangesKt.coerceAtLeast(zipArchive.estimateSize(listPlus) - this.maxZipSize, 1L), mmLogSnapshotFile3.getBytes().length);
                byte[] remaining = OperationState.sanitizeString(kotlin.collections.ArraysKt.copyOfRange(mmLogSnapshotFile3.getBytes(), iCoerceAtMost, mmLogSnapshotFile3.getBytes().length));
                // An empty remainder empties the list, so the next pass fails with
                // diagnostic_zip_too_large.
                filesToPack = remaining.length == 0 ? CollectionsKt.emptyList() : CollectionsKt.listOf(MmLogSnapshotFile.copy$default(mmLogSnapshotFile3, null, remaining, null, 5, null));
            } else {
                filesToPack = CollectionsKt.drop(filesToPack, 1);
            }
            // Any shed data marks the manifest as truncated, even if the snapshot itself was not.
            truncated = true;
        }
    }

    public static final kotlin.Unit configureJson(kotlinx.serialization.json.JsonBuilder Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.setPrettyPrint(true);
        return kotlin.Unit.INSTANCE;
    }
}
