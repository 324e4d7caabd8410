// Stand-in for the ad module's DefaultNativeTemplate (base.lib.module.template): the plain template that draws a
// TogetherAd native ad. No ad is ever loaded here, so it draws nothing.
package base.lib.module.template;

import com.ifmvo.togetherad.core.custom.native_.BaseNativeTemplate;

public class DefaultNativeTemplate extends BaseNativeTemplate {
}
