/*
 * Disposal handle that removes the header notice stored for its part and source key from the
 * controller's notice registry when disposed; registerNoticeListener in PartHeaderNotices creates
 * it.
 */
package app.gif.editor;

public final class NoticeDisposable implements F.I_2 {
    public final EditorController controller;
    public final ToolFeature partId;
    public final String sourceKey;

    public NoticeDisposable(EditorController controller, ToolFeature partId, String sourceKey) {
        this.controller = controller;
        this.partId = partId;
        this.sourceKey = sourceKey;
    }

    @Override
    public void dispose() {
        this.controller.getHeaderNoticeRegistry().dismiss(this.partId, this.sourceKey);
    }
}
