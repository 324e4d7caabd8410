/*
 * A shared function object that takes a ByteSource and returns whether Checks.detectMmAnimatedWebp
 * reports it as animated WebP. invoke casts its argument and forwards to detect, so INSTANCE can
 * be handed straight to ImageSource.readData, as WebpFormatHandler does.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"java:S125", "java:S112"})
public final class AnimatedWebpProbe extends FunctionReferenceImpl implements Function1 {
    @NotNull
    public final static  AnimatedWebpProbe INSTANCE;
	@Override
	public Object invoke(Object p1) {
		// An argument that is not a ByteSource fails here with ClassCastException.
		return detect((ByteSource)p1);
	}

	public final Boolean detect(ByteSource p0) {
		Intrinsics.checkNotNullParameter( p0, "p0" );
		return Checks.detectMmAnimatedWebp( p0 );
	}

	static {
		AnimatedWebpProbe instance = new AnimatedWebpProbe();
		INSTANCE = instance;
	}

	public AnimatedWebpProbe() {
		super( 1, Checks.class,
			"detectMmAnimatedWebp", "detectMmAnimatedWebp(Lcom/drarinex/fire/media/MmMediaByteReader;)Z", 1);
	}
}
