package app.share;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Each provider serves exactly one ShareTarget. ShareProviderRegistry keys providers by target(),
 * so two providers with the same target cannot both be registered.
 */
public interface ShareProvider {
    ShareTargetCapability capability(ShareRequest request);

    void prepare(ShareRequest request, Function1 function1);

    Object share(ShareRequest shareRequest, Continuation continuation);

    j5.f_2 stateFlow();

    ShareTarget target();

    abstract class ShareProviderDefaults {
        public static Object defaultShare(ShareProvider shareProvider, ShareRequest shareRequest, Continuation continuation) {
            return shareProvider.capability(shareRequest);
        }

        public static j5.f_2 defaultStateFlow(ShareProvider shareProvider) {
            return j5.h_2.w(Unit.INSTANCE);
        }
    }
}
