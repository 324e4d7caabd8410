package Q3;

import java.util.LinkedHashMap;
import java.util.Map;

/** Makes the network settings of the core: the headers that describe the app on each request. */
public class ConfigFactory {
    public Map<String, String> create(AppMeta meta) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-App-Version", meta.versionName);
        headers.put("X-App-Version-Code", String.valueOf(meta.versionCode));
        headers.put("X-App-Channel", meta.channel);
        headers.put("X-App-Package", meta.applicationId);
        headers.put("X-App-Debug", String.valueOf(meta.debug));
        return headers;
    }
}
