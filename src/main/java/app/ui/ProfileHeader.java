package app.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Emit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.NodeActions;

import app.account.LoginMethod;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The profile page's header: the avatar (when shown), the nickname or, when there is none (not signed in), the
 * header label; the primary and secondary labels under it (membership and credits) and the badge. The avatar and
 * the name open the account (onAvatarClick, onEditClick); the badge takes onBadgeClick.
 */
public final class ProfileHeader {
    private ProfileHeader() {
    }

    public static final void show(boolean showAvatar, List authMethods, List linkedAccounts, String nickName, String headerLabel,
            String headImgUrl, LoginMethod currentLoginMethod, boolean showManageSubscriptions, String primaryLabel, String secondaryLabel,
            boolean badgeVisible, Function0 onBadgeClick, Function0 onAvatarClick, Function0 onEditClick,
            app.frame.Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        String name = nickName == null || nickName.isEmpty() ? headerLabel : nickName;
        c.emit(-1120406327, Modifier.Companion, null, () -> {
            if (showAvatar) {
                c.emit(1405394218, NodeActions.click(Modifier.Companion, onAvatarClick != null, onAvatarClick), headImgUrl == null ? "avatar" : headImgUrl, null);
            }
            c.emit(name == null ? 0 : name.hashCode(), NodeActions.click(Modifier.Companion, onEditClick != null, onEditClick), name, null);
            if (primaryLabel != null && !primaryLabel.isEmpty()) {
                Emit.text(primaryLabel, c);
            }
            if (secondaryLabel != null && !secondaryLabel.isEmpty()) {
                c.emit(secondaryLabel.hashCode(), NodeActions.click(Modifier.Companion, onBadgeClick != null, onBadgeClick), secondaryLabel, null);
            }
            if (badgeVisible) {
                c.emit(-1930431650, NodeActions.click(Modifier.Companion, onBadgeClick != null, onBadgeClick), "•", null);
            }
        });
    }
}
