/*
 * Exposes the base URL by asking EnvironmentHolder on each call, so it follows whichever mode is
 * current.
 */
package app.share.runtime;

import app.contract.AccountQuotes;

public final class ShareEnvironment implements AccountQuotes {
    public static final ShareEnvironment instance = new ShareEnvironment();

    @Override // app.contract.AccountQuotes
    public String baseUrl() {
        return EnvironmentHolder.instance.resolveBaseUrl();
    }
}
