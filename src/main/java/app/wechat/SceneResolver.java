/*
 * Decides whether a share request can go through WeChat by narrowing a fixed rule list in stages.
 * It keeps rules for the request's scene, then rules whose mode equals the request's mode and
 * whose MIME types accept the request's normalized type, then rules listing the lowercased source
 * scheme. The smallest size limit among the scheme matches is returned. If no rule lists the
 * scheme, the content rules are checked again through their host lists. A stage that leaves no
 * rules returns an unavailable result with a reason code.
 */
package app.wechat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import core.MimeTypeMatcher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.share.WechatShareGatewayCapability;
import app.share.WechatShareGatewayCapabilityRequest;

public final class SceneResolver implements CapabilityPolicy {
    public final List<SessionKey> rules;

    public SceneResolver(Collection<SessionKey> rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        // The rules are copied into a new list here, so later changes to the passed collection do
        // not affect checks.
        this.rules = CollectionsKt.toList(rules);
    }

    @Override // wechat.CapabilityPolicy
    public WechatShareGatewayCapability checkCapability(WechatShareGatewayCapabilityRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        ArrayList<SessionKey> sceneRules = new ArrayList<>();
        for (SessionKey rule : this.rules) {
            if (rule.getScene() == request.getScene()) {
                sceneRules.add(rule);
            }
        }
        // When no rule covers the scene the reason is wechat.scene_unsupported, which differs from
        // the content reason used by the later stages.
        if (sceneRules.isEmpty()) {
            return WechatShareGatewayCapability.Companion.unavailable("wechat.scene_unsupported");
        }
        // The request type is normalized once and then compared with each rule's types, which are
        // normalized the same way.
        final String mimeType = WechatConvertersKt.normalizeMimeType(request.getMimeType());
        ArrayList<SessionKey> contentRules = new ArrayList<>();
        for (SessionKey rule : sceneRules) {
            // Rules whose mode differs from the request are dropped first, so the switch only ever
            // sees the request's own mode.
            if (rule.getMode() != request.getMode()) {
                continue;
            }
            boolean matches;
            switch (rule.getMode()) {
                // Auto mode needs an exact string match after both sides are normalized; each rule
                // type is compared with plain equality.
                case Auto: {
                    matches = false;
                    for (Object type : (Iterable) rule.getMimeTypes()) {
                        if (Intrinsics.areEqual(WechatConvertersKt.normalizeMimeType((String) type), mimeType)) {
                            matches = true;
                            break;
                        }
                    }
                    break;
                }
                case File: {
                    MimeTypeMatcher matcher = new MimeTypeMatcher(rule.getMimeTypes(), null, 2, null);
                    // File mode goes through MimeTypeMatcher, and a matcher with no types rejects
                    // everything instead of accepting any type.
                    matches = !matcher.isEmpty() && MimeTypeMatcher.matches$default(matcher, mimeType, "", null, 4, null);
                    break;
                }
                default:
                    // Any mode other than Auto or File throws instead of being counted as a
                    // mismatch.
                    throw new NoWhenBranchMatchedException();
            }
            if (matches) {
                contentRules.add(rule);
            }
        }
        if (contentRules.isEmpty()) {
            return WechatShareGatewayCapability.Companion.unavailable("wechat.content_unsupported");
        }
        // Locale.ROOT makes the lowercasing independent of the device locale, and the rule schemes
        // pass through toLowerCaseSet before the contains check.
        String sourceScheme = request.getSourceScheme().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(sourceScheme, "toLowerCase(...)");
        ArrayList<SessionKey> schemeRules = new ArrayList<>();
        for (SessionKey rule : contentRules) {
            if (WechatConvertersKt.toLowerCaseSet(rule.getSchemes()).contains(sourceScheme)) {
                schemeRules.add(rule);
            }
        }
        // Smallest size limit among the rules listing the scheme
        Iterator<SessionKey> schemeIterator = schemeRules.iterator();
        Long schemeLimit;
        if (!schemeIterator.hasNext()) {
            schemeLimit = null;
        } else {
            schemeLimit = schemeIterator.next().getSizeLimit();
            while (schemeIterator.hasNext()) {
                Long next = schemeIterator.next().getSizeLimit();
                // compareTo > 0 keeps the smaller value, so limits 10, 5 and 8 leave 5.
                if (schemeLimit.compareTo(next) > 0) {
                    schemeLimit = next;
                }
            }
        }
        if (schemeLimit != null) {
            // A scheme match is available with the smallest limit. Mask 2 marks the second
            // argument as defaulted, so the false passed here is not the value used.
            return WechatShareGatewayCapability.Companion.available$default(WechatShareGatewayCapability.Companion, schemeLimit, false, 2, null);
        }
        // This stage runs only when no content rule lists the scheme. Each rule's host set is
        // checked for the same lowercased scheme string.
        ArrayList<SessionKey> hostRules = new ArrayList<>();
        for (SessionKey rule : contentRules) {
            if (WechatConvertersKt.toLowerCaseSet(rule.getHosts()).contains(sourceScheme)) {
                hostRules.add(rule);
            }
        }
        Iterator<SessionKey> hostIterator = hostRules.iterator();
        Long hostLimit = !hostIterator.hasNext() ? null : hostIterator.next().getSizeLimit();
        while (hostIterator.hasNext()) {
            Long next = hostIterator.next().getSizeLimit();
            // This is the same minimum scan as for schemes; for example, host limits 20 and 12
            // give 12.
            if (hostLimit.compareTo(next) > 0) {
                hostLimit = next;
            }
        }
        if (hostLimit != null) {
            // The host path passes true explicitly as the second argument, unlike the scheme path.
            return WechatShareGatewayCapability.Companion.available(hostLimit, true);
        }
        // With neither schemes nor hosts matching, the result carries the same reason as a MIME
        // mismatch, so the two cases cannot be told apart.
        return WechatShareGatewayCapability.Companion.unavailable("wechat.content_unsupported");
    }
}
