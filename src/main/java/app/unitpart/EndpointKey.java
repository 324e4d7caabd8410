package app.unitpart;

/**
 * Key that compares endpoints by identity. It is used as an effect key so the endpoint effect
 * restarts when a different endpoint instance is passed in.
 */
public final class EndpointKey {

    public final Object endpoint;

    public EndpointKey(Object endpoint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        this.endpoint = endpoint;
    }

    @Override
    public boolean equals(Object other) {
        // Identity, not equals(): a different endpoint instance always gives an unequal key, even
        // if the two compare equal.
        return other instanceof EndpointKey
            && endpoint == ((EndpointKey) other).endpoint;
    }

    @Override
    public int hashCode() {
        return endpoint.hashCode();
    }
}
