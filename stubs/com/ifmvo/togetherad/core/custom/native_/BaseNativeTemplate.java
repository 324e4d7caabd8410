// Stand-in for TogetherAd's BaseNativeTemplate (com.ifmvo.togetherad.core.custom.native_): how a native ad is drawn.
package com.ifmvo.togetherad.core.custom.native_;

public abstract class BaseNativeTemplate {
}
