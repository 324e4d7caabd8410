package app.cloud.task;

import app.cloud.task2.TransparentTaskRepository;

/**
 * Picks the task repository that handles a given task spec.
 */
public interface CapabilityProvider {
    TransparentTaskRepository resolve(CloudTaskSpec spec);
}
