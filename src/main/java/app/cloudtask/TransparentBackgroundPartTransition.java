/*
 * Bundles the state that a transition produces with the intents it emits as effects. The list is
 * stored as passed, and nothing here checks it for null or emptiness.
 */
package app.cloudtask;

import java.util.List;

/**
 * 部件状态转换的结果：新状态及其产生的效果。
 */
public record TransparentBackgroundPartTransition(
        TransparentBackgroundPartUiState state,
        List<TransparentBackgroundPartIntent> effects
) {
    public TransparentBackgroundPartUiState getState() {
        return state;
    }

    public List<TransparentBackgroundPartIntent> getEffects() {
        return effects;
    }

    @Override
    public String toString() {
        return "TransparentBackgroundPartTransition(state=" + state + ", effects=" + effects + ")";
    }
}
