/*
 * An immutable description of a permission-rationale screen: two identifiers, a header and
 * subtitle, the PermissionNeed it explains, lists of descriptions, steps, boundary tips and
 * actions, and a persistUntilAction flag. equals, hashCode and toString cover all ten fields in
 * declaration order, so two distinct objects with equal content compare equal. copy builds a new
 * scene from explicit values for every field, and copy$default lets a caller pass only the fields
 * to change by marking the rest in a bit mask. The lists are stored as passed rather than copied,
 * so changes made to a passed list later show through the scene and shift its hash.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RationaleScene {
    public final String sceneId;
    public final String usageScenario;
    public final String header;
    public final String subtitle;
    public final PermissionNeed permissionNeed;
    public final List descriptions;
    public final List steps;
    public final List boundaryTips;
    public final List actions;
    /**
     * The mask constructor sets this to true when bit 512 is set.
     */
    public final boolean persistUntilAction;

    /**
     * Every reference parameter is null-checked, and a null fails immediately with the parameter's
     * name. The primitive flag needs no check.
     */
    public RationaleScene(String sceneId, String usageScenario, String header, String subtitle, PermissionNeed permissionNeed, List descriptions, List steps, List boundaryTips, List actions, boolean persistUntilAction) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Intrinsics.checkNotNullParameter(usageScenario, "usageScenario");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(permissionNeed, "permissionNeed");
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        Intrinsics.checkNotNullParameter(steps, "steps");
        Intrinsics.checkNotNullParameter(boundaryTips, "boundaryTips");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.sceneId = sceneId;
        this.usageScenario = usageScenario;
        this.header = header;
        this.subtitle = subtitle;
        this.permissionNeed = permissionNeed;
        this.descriptions = descriptions;
        this.steps = steps;
        this.boundaryTips = boundaryTips;
        this.actions = actions;
        this.persistUntilAction = persistUntilAction;
    }

    public final List getActions() {
        return this.actions;
    }

    public final List getBoundaryTips() {
        return this.boundaryTips;
    }

    public final List getDescriptions() {
        return this.descriptions;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. Lists
     * compare through List.equals, which depends on element order, so the same items in a
     * different order give a different scene.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RationaleScene)) {
            return false;
        } else {
            RationaleScene that = (RationaleScene) other;
            if (!Intrinsics.areEqual(this.sceneId, that.sceneId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usageScenario, that.usageScenario)) {
                return false;
            } else if (!Intrinsics.areEqual(this.header, that.header)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.permissionNeed, that.permissionNeed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.descriptions, that.descriptions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.steps, that.steps)) {
                return false;
            } else if (!Intrinsics.areEqual(this.boundaryTips, that.boundaryTips)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actions, that.actions)) {
                return false;
            } else {
                return this.persistUntilAction == that.persistUntilAction;
            }
        }
    }

    public final String getHeader() {
        return this.header;
    }

    public final PermissionNeed getPermissionNeed() {
        return this.permissionNeed;
    }

    public final String getSceneId() {
        return this.sceneId;
    }

    /**
     * Folds the same ten fields as equals with a multiplier of 31, so equal scenes hash equally.
     * With two fields a and b the result would be 31*h(a)+h(b). Int overflow wraps silently, which
     * is harmless for hashing.
     */
    @Override
    public int hashCode() {
        int result = this.sceneId.hashCode();
        result = result * 31 + this.usageScenario.hashCode();
        result = result * 31 + this.header.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.permissionNeed.hashCode();
        result = result * 31 + this.descriptions.hashCode();
        result = result * 31 + this.steps.hashCode();
        result = result * 31 + this.boundaryTips.hashCode();
        result = result * 31 + this.actions.hashCode();
        return result * 31 + Boolean.hashCode(this.persistUntilAction);
    }

    public final List getSteps() {
        return this.steps;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getUsageScenario() {
        return this.usageScenario;
    }

    /**
     * Lists print through their own toString, so an empty descriptions list shows as
     * "descriptions=[]".
     */
    @Override
    public String toString() {
        String sceneId = this.sceneId;
        String usageScenario = this.usageScenario;
        String header = this.header;
        String subtitle = this.subtitle;
        PermissionNeed permissionNeed = this.permissionNeed;
        List descriptions = this.descriptions;
        List steps = this.steps;
        List boundaryTips = this.boundaryTips;
        List actions = this.actions;
        boolean persistUntilAction = this.persistUntilAction;
        return "RationaleScene(sceneId=" + sceneId + ", usageScenario=" + usageScenario + ", header=" + header + ", subtitle=" + subtitle + ", permissionNeed=" + permissionNeed + ", descriptions=" + descriptions + ", steps=" + steps + ", boundaryTips=" + boundaryTips + ", actions=" + actions + ", persistUntilAction=" + persistUntilAction + ")";
    }

    /**
     * Each set bit in i replaces that parameter with the receiver's current value. Bits follow
     * parameter order, from 1 for sceneId up to 512 for persistUntilAction. Example: i = 8 | 512 =
     * 520 keeps the receiver's subtitle and persistUntilAction and takes every other field from
     * the arguments.
     */
    public static RationaleScene copy$default(RationaleScene rationaleScene_this, String sceneId, String usageScenario, String header, String subtitle, PermissionNeed permissionNeed, List descriptions, List steps, List boundaryTips, List actions, boolean persistUntilAction, int i, Object obj) {
        if ((i & 1) != 0) {
            sceneId = rationaleScene_this.sceneId;
        }

        if ((i & 2) != 0) {
            usageScenario = rationaleScene_this.usageScenario;
        }

        if ((i & 4) != 0) {
            header = rationaleScene_this.header;
        }

        if ((i & 8) != 0) {
            subtitle = rationaleScene_this.subtitle;
        }

        if ((i & 16) != 0) {
            permissionNeed = rationaleScene_this.permissionNeed;
        }

        if ((i & 32) != 0) {
            descriptions = rationaleScene_this.descriptions;
        }

        if ((i & 64) != 0) {
            steps = rationaleScene_this.steps;
        }

        if ((i & 128) != 0) {
            boundaryTips = rationaleScene_this.boundaryTips;
        }

        if ((i & 256) != 0) {
            actions = rationaleScene_this.actions;
        }

        if ((i & 512) != 0) {
            persistUntilAction = rationaleScene_this.persistUntilAction;
        }

        return rationaleScene_this.copy(sceneId, usageScenario, header, subtitle, permissionNeed, descriptions, steps, boundaryTips, actions, persistUntilAction);
    }

    /**
     * Checks the references here, and the constructor checks them again, so a null fails before
     * any scene is built.
     */
    public final RationaleScene copy(String sceneId, String usageScenario, String header, String subtitle, PermissionNeed permissionNeed, List descriptions, List steps, List boundaryTips, List actions, boolean persistUntilAction) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Intrinsics.checkNotNullParameter(usageScenario, "usageScenario");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(permissionNeed, "permissionNeed");
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        Intrinsics.checkNotNullParameter(steps, "steps");
        Intrinsics.checkNotNullParameter(boundaryTips, "boundaryTips");
        Intrinsics.checkNotNullParameter(actions, "actions");
        return new RationaleScene(sceneId, usageScenario, header, subtitle, permissionNeed, descriptions, steps, boundaryTips, actions, persistUntilAction);
    }

    /**
     * Only subtitle (8), descriptions (32), steps (64), boundaryTips (128) and persistUntilAction
     * (512) have defaults. Bits 1, 2, 4, 16 and 256 are ignored. subtitle defaults to "", the
     * lists to kotlin.collections.CollectionsKt.emptyList(), and persistUntilAction to true.
     */
    public RationaleScene(String sceneId, String usageScenario, String header, String subtitle, PermissionNeed permissionNeed, List descriptions, List steps, List boundaryTips, List actions, boolean persistUntilAction, int i, DefaultConstructorMarker marker) {
        // Example: i = 32 | 64 | 128 = 224 makes all three of those lists empty, while subtitle
        // and persistUntilAction come from the arguments as given.
        this(sceneId, usageScenario, header,
                (i & 8) != 0 ? "" : subtitle,
                permissionNeed,
                (i & 32) != 0 ? kotlin.collections.CollectionsKt.emptyList() : descriptions,
                (i & 64) != 0 ? kotlin.collections.CollectionsKt.emptyList() : steps,
                (i & 128) != 0 ? kotlin.collections.CollectionsKt.emptyList() : boundaryTips,
                actions,
                (i & 512) != 0 ? true : persistUntilAction);
    }
}
