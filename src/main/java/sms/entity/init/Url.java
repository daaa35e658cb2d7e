/*
 * Holds the static base address that each request class puts before its own endpoint path.
 */
package sms.entity.init;

/**
 * @description: url参数
 **/
public final class Url {

    /**
     * 接口地址
     */
    private static String url;


    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        Url.url = url;
    }
}
