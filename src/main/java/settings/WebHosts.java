package settings;

/**
 * The fixed web hosts of the net GIF screens. When the system property "taltavio.web.base" is set
 * (e.g. http://127.0.0.1:8080), a URL goes to that server instead, with its host as the first part
 * of the path: https://www.dbbqb.com/api/search/json becomes
 * http://127.0.0.1:8080/www.dbbqb.com/api/search/json.
 */
public class WebHosts {
    public static String url(String url) {
        String base = System.getProperty("taltavio.web.base");
        if (base == null || base.isEmpty() || url == null || !url.contains("://")) {
            return url;
        }
        return base + "/" + url.substring(url.indexOf("://") + 3);
    }
}
