package app.unitpart;

/**
 * Non-Compose runtime surface for one mounted Part.
 */
public interface Endpoint {

    /**
     * Submits a command into the mounted Part runtime. Returning true means this endpoint accepted
     * and handled the command; false means it did not handle this command.
     */
    boolean handleCommand(Object command);

    /**
     * Resolves queries owned by this endpoint's runtime host. Returning null keeps the query passive
     * and lets the caller continue to other endpoints.
     */
    Object handleQuery(PartQuery query);

    /** Default behaviour: commands are not handled and queries resolve to null. */
    abstract class EndpointDefaults {
        /**
         * Accepts any non-null command and reports it unhandled, so it never makes dispatchCommand
         * return true.
         */
        public static boolean handleCommandDefault(Endpoint endpoint, Object command) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
            return false;
        }

        /**
         * Null lets PartBus.query move on to the next endpoint.
         */
        public static Object handleQueryDefault(Endpoint endpoint, PartQuery query) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
            return null;
        }
    }
}
