/*
 * Builds the three quick panel icon lambdas once, when the class loads, by wrapping each
 * QuickPanelLambda singleton with the same key its trace call uses, and exposes them through
 * getters.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function2;
import composition.ComposableLambdaKt;

// Cached composable lambdas for the icons of the quick panel.
public final class QuickPanelLambdas {
   public static final QuickPanelLambdas INSTANCE = new QuickPanelLambdas();

   /**
    * These fields are static but not final, so the getters return whatever value was last assigned
    * to them.
    */
   public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(34657645, false, QuickPanelLambda1.INSTANCE);
   public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1613636310, false, QuickPanelLambda2.INSTANCE);
   public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1236203366, false, QuickPanelLambda3.INSTANCE);

   public final Function2 getLambda1() {
      return lambda1;
   }

   public final Function2 getLambda2() {
      return lambda2;
   }

   public final Function2 getLambda3() {
      return lambda3;
   }
}
