package parts;

import app.gif.editor.EditorController;
import app.gif.editor.SourcePreparationRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function1 adapter that forwards each SourcePreparationRequest to sendRequest on the bound
 * receiver. The receiver must be an EditorController because it is cast on every call.
 */
public final class SourceRequestHandler extends FunctionReferenceImpl implements Function1 {
        public SourceRequestHandler(Object receiver) {
            super(1, receiver, EditorController.class, "sendRequest", "sendRequest(Lapp/gif/editor/SourcePreparationRequest;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            invokeRequest((SourcePreparationRequest) obj);
            return Unit.INSTANCE;
        }

        public final void invokeRequest(SourcePreparationRequest request) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "p0");
            ((EditorController) this.receiver).sendRequest(request);
        }
    }
