/* Stand-in for kotlinx.serialization.json.JsonKt under the package u5: Json$default (Json {} with defaults), which
 * the library compiles as a synthetic method that Java source cannot call. */
package u5;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;

public final class JsonKt {
    private JsonKt() {
    }

    public static Json Json$default(Json from, Function1 builderAction, int mask, Object marker) {
        return kotlinx.serialization.json.JsonKt.Json((mask & 1) != 0 || from == null ? Json.Default : from, builder -> {
            builderAction.invoke(builder);
            return kotlin.Unit.INSTANCE;
        });
    }
}
