/*
 * Serves as the restart callback for VideoOutputTabPage.content. It captures the page, every
 * argument and the three flag words of one composition pass. When invoked with a composer, it
 * replays that call through contentEntry.
 */
package app.taltavio.ui;

import app.media.ResourceSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.frame.Composer;

import java.util.List;

public final class VideoOutputTabContentLambda implements Function2 {
    public final VideoOutputTabPage owner;
    public final Function2 content;
    public final List records;
    public final String title;
    public final Function1 onRecordClick;
    public final ResourceSource previewSession;
    public final Function1 onDeleteRecords;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean enabled;
    public final SaveLocationState selection;
    /**
     * As the constructor call in content shows, changedFlags carries changed, defaultFlags carries
     * changed1 and extraFlags carries defaults; they are forwarded in that same order.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public VideoOutputTabContentLambda(VideoOutputTabPage owner, Function2 content, List records, String title, Function1 onRecordClick, ResourceSource previewSession, Function1 onDeleteRecords, Function0 onDismiss, Function0 onConfirm, boolean enabled, SaveLocationState selection, int changedFlags, int defaultFlags, int extraFlags) {
        this.owner = owner;
        this.content = content;
        this.records = records;
        this.title = title;
        this.onRecordClick = onRecordClick;
        this.previewSession = previewSession;
        this.onDeleteRecords = onDeleteRecords;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.selection = selection;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second argument is cast to Integer and unboxed into an int parameter, so a null
        // there fails with NullPointerException.
        return VideoOutputTabPage.contentEntry(this.owner, this.content, this.records, this.title, this.onRecordClick, this.previewSession, this.onDeleteRecords, this.onDismiss, this.onConfirm, this.enabled, this.selection, this.changedFlags, this.defaultFlags, this.extraFlags, (Composer) composer, (Integer) force);
    }
}
