/*
 * Declares an abstract holder with a static UpdateLauncher accessor.
 */
package app.core;

import domain.UpdateLauncher;

    public abstract class PrivacyPolicyProvider {
        public static final UpdateLauncher getPolicy() {
            return null;
        }
    }
