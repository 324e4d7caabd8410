// Stand-in for Glide's com.bumptech.glide.request.RequestOptions (an AAR): load settings on their own.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    public static RequestOptions decodeTypeOf(Class<?> resourceClass) {
        return new RequestOptions().decode(resourceClass);
    }
}
