/*
 * Declares where a CmsBackendIdentitySnapshot is read from and written back to.
 */
package app.api;

public interface IdentityStore {
    CmsBackendIdentitySnapshot loadIdentity();

    void saveIdentity(CmsBackendIdentitySnapshot identity);
}
