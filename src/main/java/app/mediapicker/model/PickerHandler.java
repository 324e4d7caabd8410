package app.mediapicker.model;

import app.media.ErrorCode;
import kotlin.coroutines.Continuation;
public interface PickerHandler extends ImportHandler {

    abstract class Defaults {
        /**
         * File requests are never served by default: this always returns ImportResult.Failed with
         * ErrorCode.Unavailable, and the handler argument is unused.
         */
        public static Object handle(PickerHandler pickerHandler, MediaPickerRequest.FilesRequest filesRequest,
                Continuation continuation) {
            return new ImportResult.Failed(ErrorCode.Unavailable);
        }
    }

    Object handle(MediaPickerRequest mediaPickerRequest, Continuation continuation);
}
