/*
 * Holds the palette page's four shared composable lambdas: each of the BodyTextItemLambda,
 * FirstIconLambda, SecondIconLambda and ThirdIconLambda instances is passed once to c_2.c with its
 * own number and false, and the results sit in static fields returned by the getters.
 */
package app.palette;

import N.c_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function3 bodyTextItem = c_2.c(-382370947, false, BodyTextItemLambda.INSTANCE);
    public static Function2 firstIcon = c_2.c(1256513495, false, FirstIconLambda.INSTANCE);
    public static Function2 secondIcon = c_2.c(-2028646066, false, SecondIconLambda.INSTANCE);
    public static Function2 thirdIcon = c_2.c(-869243278, false, ThirdIconLambda.INSTANCE);

    public final Function3 getBodyTextItem() {
        return bodyTextItem;
    }

    public final Function2 getFirstIcon() {
        return firstIcon;
    }

    public final Function2 getSecondIcon() {
        return secondIcon;
    }

    public final Function2 getThirdIcon() {
        return thirdIcon;
    }
}
