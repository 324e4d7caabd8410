/*
 * Function object that, when invoked with a SessionKey, forwards it to
 * MediaImportAction2.onSelectionMade along with seven captured values: the action, the
 * MediaImporter, the LaunchScope and four StateValues. It returns that call's result.
 */
package app.media.picker;

import async.LaunchScope;

import kotlin.jvm.functions.Function1;

import app.mediapicker.model.MediaImporter;
import model.SessionKey;

import runtime.StateValue;

public final class ImportActionFunction implements Function1 {
    public final MediaImportAction action;
    public final StateValue createCamera;
    public final StateValue createDefault;
    public final StateValue createFiles;
    public final StateValue createGallery;
    public final LaunchScope dispatcher;
    public final MediaImporter scope;

    /**
     * The four StateValues are stored as createGallery, createFiles, createCamera and
     * createDefault in argument order and forwarded in that same order.
     */
    public ImportActionFunction(MediaImportAction mediaImportAction, MediaImporter mediaImporter, LaunchScope launchScope, StateValue stateValue, StateValue stateValue2, StateValue stateValue3, StateValue stateValue4) {
        this.action = mediaImportAction;
        this.scope = mediaImporter;
        this.dispatcher = launchScope;
        this.createGallery = stateValue;
        this.createFiles = stateValue2;
        this.createCamera = stateValue3;
        this.createDefault = stateValue4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to SessionKey, so any other non-null type throws
        // ClassCastException, while null passes the cast.
        return MediaImportAction2.onSelectionMade(this.action, this.scope, this.dispatcher, this.createGallery, this.createFiles, this.createCamera, this.createDefault, (SessionKey) obj);
    }
}
