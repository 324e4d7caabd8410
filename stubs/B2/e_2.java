// Stand-in for Glide's com.bumptech.glide.load.HttpException (an AAR) under its shrunk name B2.e_2: an HTTP load
// that ended with a status other than 2xx; a() is getStatusCode().
package B2;

import java.io.IOException;

public class e_2 extends IOException {
    private final int statusCode;

    public e_2(int statusCode) {
        super("Http request failed, status code: " + statusCode);
        this.statusCode = statusCode;
    }

    public int a() {
        return statusCode;
    }
}
