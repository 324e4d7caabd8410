package app.editor.units;

/**
 * Holds two shared function objects for the image-to-stickers unit, built once in the static
 * initializer by passing the singleton style-editor and output lambdas to N.c_2.c with fixed keys
 * and false.
 */
public final class AiImageToStickersComposables {
    public static final AiImageToStickersComposables instance;
    public static kotlin.jvm.functions.Function4 lambda1;
    public static kotlin.jvm.functions.Function3 lambda2;

    static {
        AiImageToStickersComposables aiImageToStickersComposables = new AiImageToStickersComposables();
        instance = aiImageToStickersComposables;
        // Key -1072135379 matches the number AiImageToStickersEditorLambda passes to o_2.U, and
        // -730439426 below matches AiImageToStickersOutputLambda.
        lambda1 = N.c_2.c(-1072135379, false, AiImageToStickersEditorLambda.instance);
        lambda2 = N.c_2.c(-730439426, false, AiImageToStickersOutputLambda.instance);
    }

    public final kotlin.jvm.functions.Function4 getLambda1() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function3 getLambda2() {
        return lambda2;
    }
}
