package app.mediapicker.model;

import kotlin.coroutines.Continuation;
public interface PickerHandler extends ImportHandler {

    abstract class Defaults {
        /**
         * File requests are never served by default: this always returns ImportResult.Failed with
         * ErrorKind.Unavailable, and the handler argument is unused.
         */
        public static Object handle(PickerHandler pickerHandler, MediaPickerRequest.FilesRequest filesRequest,
                Continuation continuation) {
            return new ImportResult.Failed(ErrorKind.Unavailable);
        }
    }

    Object handle(MediaPickerRequest mediaPickerRequest, Continuation continuation);
}
