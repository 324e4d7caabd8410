/*
 * Holds two Compose lambda singletons, built once at class load, that wrap NameFormatLambdaOne and
 * NameFormatLambdaTwo under the same keys those classes pass to their trace events. The getters
 * return those shared instances.
 */
package app.nameformat;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class NameFormatComposables {

    public static final NameFormatComposables INSTANCE = new NameFormatComposables();
    public static Function2 lambdaOne = ComposableLambdaKt.composableLambdaInstance(-715979944, false, NameFormatLambdaOne.INSTANCE);
    public static Function2 lambdaTwo = ComposableLambdaKt.composableLambdaInstance(152722767, false, NameFormatLambdaTwo.INSTANCE);

    public final Function2 getLambdaOne() {
        return lambdaOne;
    }

    public final Function2 getLambdaTwo() {
        return lambdaTwo;
    }

}
