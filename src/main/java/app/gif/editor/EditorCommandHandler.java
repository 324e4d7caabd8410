/*
 * Marks an endpoint that receives EditorCommand values; its defaults helper null-checks the query
 * or command and forwards it unchanged to the generic Endpoint defaults.
 */
package app.gif.editor;

import app.unitpart.Endpoint;
import app.unitpart.PartQuery;

import kotlin.jvm.internal.Intrinsics;

public interface EditorCommandHandler extends Endpoint {

    abstract class EditorCommandHandlerDefaults {
        public static Object executeQuery(EditorCommandHandler $this, PartQuery query) {
            Intrinsics.checkNotNullParameter(query, "query");
            return Endpoint.EndpointDefaults.handleQueryDefault($this, query);
        }

        /**
         * Returns whatever handleCommandDefault returns for this handler.
         */
        public static boolean dispatchCommand(EditorCommandHandler $this, EditorCommand command) {
            Intrinsics.checkNotNullParameter(command, "command");
            return Endpoint.EndpointDefaults.handleCommandDefault($this, command);
        }
    }
}
