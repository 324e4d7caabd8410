// Stand-in for the ad module's DefaultExpressTemplate (base.lib.module.template): the plain template that shows a
// TogetherAd express native ad. No ad is ever loaded here, so it shows nothing.
package base.lib.module.template;

public class DefaultExpressTemplate {
}
