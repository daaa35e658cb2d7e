package sms.main;

import sms.entity.init.AccountInfo;
import sms.entity.init.Url;
import sms.entity.response.BaseResponse;
import sms.interfaces.ITopRequest;

/**
 * @description: 客户端类
 **/
public final class YZXClient {


    /**
     * 初始化账号等信息
     *
     * @param account  账户
     * @param tradeKey 密钥
     * @param url      接口地址
     */
    public static void init(String account, String tradeKey, String url) {
        // Overwrites the static values shared by every request, so a later call replaces earlier
        // ones.
        AccountInfo.setAccount(account);
        AccountInfo.setTradeKey(tradeKey);
        Url.setUrl(url);
    }


    /**
     * 发送请求并返回响应对象
     *
     * @param request 请求对象
     * @param <T>     返回对象
     * @return T 返回对象
     */
    public static final <T extends BaseResponse> T getResponse(ITopRequest request) {
        // The cast is unchecked. If T differs from the request's response type, a
        // ClassCastException arises where the result is assigned.
        return (T) request.sms();
    }


}
