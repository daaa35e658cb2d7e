/*
 * Holds the account name and secret key in static fields shared by all requests, which read them
 * when signing, so they must be set first.
 */
package sms.entity.init;

/**
 * @description: 账号参数类
 **/
public final class AccountInfo {

    /**
     * 账号
     */
    private static String account;

    /**
     * 秘钥
     */
    private static String tradeKey;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        AccountInfo.account = account;
    }

    public static String getTradeKey() {
        return tradeKey;
    }

    public static void setTradeKey(String tradeKey) {
        AccountInfo.tradeKey = tradeKey;
    }
}
