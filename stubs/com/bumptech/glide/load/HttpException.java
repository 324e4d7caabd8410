// Stand-in for Glide's com.bumptech.glide.load.HttpException (an AAR): an HTTP load that ended
// with a status other than 2xx.
package com.bumptech.glide.load;

import java.io.IOException;

public class HttpException extends IOException {
    private final int statusCode;

    public HttpException(int statusCode) {
        super("Http request failed, status code: " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
