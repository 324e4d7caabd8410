/*
 * Holds one tool's rules for remembering editor parameters. The constructor derives the storage
 * key, collects the reader and validator functions exposed by the tool's editor parts, and rejects
 * tools with no readers. recall reads current values from a session into one
 * GifRememberedParameters, and accepts checks a run's input paths and counts. restore writes saved
 * values back through ObbeMexHelpers.applyParameters and verifies them by reading again with the
 * same readers, in part order.
 */
package com.drarinex.fire.taltavio.editor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexRunResult;
import app.gif.editor.ToolId;
import app.toolbox.job.TelemetryCodes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ToolRememberSpec {
    public final GifToolSpec tool;
    public final String toolName;
    public final String rememberKey;
    /**
     * Leading slots of the tool's editor parts, in part order; parts without one are skipped.
     */
    public final List<Function2> parameterReaders;
    /**
     * Trailing slots, called by accepts with the run result, the path count and the expected
     * count.
     */
    public final List<Function3> validators;

    public ToolRememberSpec(GifToolSpec tool) {
        this.tool = tool;
        // GifCompress is stored under "smart_compress" instead of its telemetry name. Changing
        // toolName changes rememberKey, e.g. "taltavio.remember.smart_compress".
        this.toolName = tool.getMediaKind() == ToolId.GifCompress ? "smart_compress" : TelemetryCodes.toToolName(tool.getMediaKind());
        this.rememberKey = "taltavio.remember." + this.toolName;
        Iterable<?> parts = tool.getEditorUnit().getParts();
        List<Function2> readers = new ArrayList<>();
        for (Object item : parts) {
            ObbeMexPart part = (ObbeMexPart) item;
            Function2 reader = part.getLeadingSlot();
            if (reader != null) {
                readers.add(reader);
            }
        }
        this.parameterReaders = readers;
        Iterable<?> validatorParts = this.tool.getEditorUnit().getParts();
        List<Function3> checks = new ArrayList<>();
        for (Object item : validatorParts) {
            ObbeMexPart part = (ObbeMexPart) item;
            Function3 validator = part.getTrailingSlot();
            if (validator != null) {
                checks.add(validator);
            }
        }
        this.validators = checks;
        // With no readers, recall would always return null, so construction fails instead.
        if (this.parameterReaders.isEmpty()) {
            String message = this.tool.getMediaKind() + " must declare which parameters to remember";
            throw new IllegalArgumentException(message.toString());
        }
    }

    public final String getRememberKey() {
        return this.rememberKey;
    }

    // Paths must be present and non-blank; tools without multiple inputs always expect a single path.
    public final boolean accepts(ObbeMexRunResult result, List<String> paths, int requestedCount) {
        if (paths.isEmpty()) {
            return false;
        }
        for (String path : paths) {
            if (StringsKt.isBlank(path)) {
                return false;
            }
        }
        // Single-input tools ignore requestedCount, so a request of 4 becomes an expected count of
        // 1.
        int expectedCount = requestedCount;
        if (!this.tool.supportsMultipleInputs()) {
            expectedCount = 1;
        }
        // Without validators, the path count must equal the expected count. With validators, that
        // comparison is left to them, and every one must return true.
        if (this.validators.isEmpty()) {
            return paths.size() == expectedCount;
        }
        for (Function3 validator : this.validators) {
            if (!((Boolean) validator.invoke(result, paths.size(), expectedCount))) {
                return false;
            }
        }
        return true;
    }

    public final GifRememberedParameters recall(ObbeMexSession session) {
        List<GifRememberedParameters> values = new ArrayList<>();
        for (Function2 reader : this.parameterReaders) {
            GifRememberedParameters value = (GifRememberedParameters) reader.invoke(this.tool, session);
            if (value != null) {
                values.add(value);
            }
        }
        // Zero values give null, one gives that value itself, and more are wrapped in Parts.
        return values.size() == 0 ? null : values.size() == 1 ? (GifRememberedParameters) CollectionsKt.single(values) : new GifRememberedParameters.Parts(values);
    }

    public final ObbeMexSession restore(GifRememberedParameters parameters, ObbeMexSession session, boolean preserveParts) {
        List expected = parameters.asList();
        // Applies onto the given session; the original session object remains the base for the
        // fallback below.
        ObbeMexSession applied = ObbeMexHelpers.applyParameters(expected, session, preserveParts);
        List<GifRememberedParameters> actual = new ArrayList<>();
        for (Function2 reader : this.parameterReaders) {
            GifRememberedParameters value = (GifRememberedParameters) reader.invoke(this.tool, applied);
            if (value != null) {
                actual.add(value);
            }
        }
        // List equality checks both order and element equality, so the readers must return values
        // in the same order and form that asList produced.
        if (Intrinsics.areEqual(actual, expected)) {
            return applied;
        }
        // Round trip differs: apply only the read-back values whose type was also expected, onto the original session.
        for (GifRememberedParameters current : actual) {
            if (expected == null || !expected.isEmpty()) {
                Iterator candidates = expected.iterator();
                while (candidates.hasNext()) {
                    GifRememberedParameters candidate = (GifRememberedParameters) candidates.next();
                    if (candidate.getClass() == current.getClass()) {
                        // Applies the read-back value rather than the saved one, once per read
                        // value, and discards the result of the first full apply.
                        session = current.applyTo(session, preserveParts);
                        break;
                    }
                }
            }
        }
        // If no read-back value had an expected type, the original session comes back unchanged.
        return session;
    }
}
