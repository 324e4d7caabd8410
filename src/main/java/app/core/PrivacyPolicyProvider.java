package app.core;

import app.api.UpdateLauncher;

    public abstract class PrivacyPolicyProvider {
        /**
         * Always returns null, so callers must handle a missing policy.
         */
        public static final UpdateLauncher getPolicy() {
            return null;
        }
    }
