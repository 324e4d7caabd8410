/*
 * Immutable display data for the overlay shown while a blocking GIF run is in progress: a required
 * main message, an optional supporting message and a required overlay action, with equals,
 * hashCode and toString based on the values of all three fields.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

/**
 * 阻塞 GIF 主操作期间遮罩的展示数据：主文案、可选的次级文案和遮罩上的动作。
 */
public final class GifBlockingRunOverlayModel {
    public final String message;
    /**
     * This is the only nullable field; null is allowed and counts as 0 in hashCode.
     */
    public final String supportingMessage;
    public final com.drarinex.fire.taltavio.editor.BlockingOverlayAction action;


    /**
     * Rejects a null message or action through checkNotNullParameter, so the getters and hashCode
     * can dereference them without further checks.
     */
    public GifBlockingRunOverlayModel(String message, String supportingMessage, com.drarinex.fire.taltavio.editor.BlockingOverlayAction action) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(action, "action");
        this.message = message;
        this.supportingMessage = supportingMessage;
        this.action = action;
    }


    public final String getMessage() {
        return message;
    }


    public final String getSupportingMessage() {
        return supportingMessage;
    }


    public final com.drarinex.fire.taltavio.editor.BlockingOverlayAction getAction() {
        return action;
    }


    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifBlockingRunOverlayModel)) {
            return false;
        }
        GifBlockingRunOverlayModel gifBlockingRunOverlayModel = (GifBlockingRunOverlayModel) other;
        if (!Intrinsics.areEqual(this.message, gifBlockingRunOverlayModel.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportingMessage, gifBlockingRunOverlayModel.supportingMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, gifBlockingRunOverlayModel.action)) {
            return false;
        }
        return true;
    }


    @Override // java.lang.Object
    public int hashCode() {
        // Combines the fields in declaration order as (message*31 + supporting)*31 + action; for
        // example, a null supportingMessage makes the middle term 0, so only message and action
        // decide the hash.
        int result = this.message.hashCode() * 31;
        String supportingMessage = this.supportingMessage;
        return ((result + (supportingMessage == null ? 0 : supportingMessage.hashCode())) * 31) + this.action.hashCode();
    }


    @Override // java.lang.Object
    public String toString() {
        return "GifBlockingRunOverlayModel(message=" + this.message + ", supportingMessage=" + this.supportingMessage + ", action=" + this.action + ")";
    }
}
