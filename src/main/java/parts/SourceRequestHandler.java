package parts;

import app.gif.editor.EditorController;
import core.GifSourcePreparationRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import V4.q_2;

/**
 * Function1 adapter that forwards each GifSourcePreparationRequest to requestSources on the bound
 * receiver. The receiver must be an EditorController because it is cast on every call.
 */
public final class SourceRequestHandler extends q_2 implements Function1 {
        public SourceRequestHandler(Object receiver) {
            super(1, receiver, EditorController.class, "requestSources", "requestSources(Lcom/drarinex/fire/taltavio/editor/GifSourcePreparationRequest;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((GifSourcePreparationRequest) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(GifSourcePreparationRequest request) {
            V4.t_2.h(request, "p0");
            ((EditorController) this.b).requestSources(request);
        }
    }
