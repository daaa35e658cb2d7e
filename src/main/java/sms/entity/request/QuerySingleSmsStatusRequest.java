/*
 * Queries the status of one message by its order id: sms() signs the account, order id and current
 * time with the shared secret key, posts them to the base address plus the status path, and maps
 * the JSON reply with Gson.
 */
package sms.entity.request;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import sms.entity.init.AccountInfo;
import sms.entity.init.Url;
import sms.entity.response.QuerySingleSmsStatusResponse;
import sms.interfaces.ITopRequest;
import sms.utils.HttpUtil;
import sms.utils.Md5Util;

/**
 * @description: 查询单条短信状态
 **/
public final class QuerySingleSmsStatusRequest implements ITopRequest<QuerySingleSmsStatusResponse> {


    /**
     * 状态报告接口地址
     */
    public static final String GETSTATUS_URL_PATH = "/txp/sms/getstatus";


    /**
     * 唯一标识
     */
    private String orderId;


    @Override
    public QuerySingleSmsStatusResponse sms() {
        // One timestamp goes into both the signed text and the posted time field, so the two
        // always match.
        long time = System.currentTimeMillis();

        StringBuilder signTemp = new StringBuilder();
        // For account a1, order o9, time 1000 and key k the hashed text is a1|o9|1000#k.
        signTemp.append(AccountInfo.getAccount()).append("|").append(orderId).append("|").append(time).append("#").append(AccountInfo.getTradeKey());
        String sign = Md5Util.getMd5(signTemp.toString());

        Map<String, Object> paramMap = new HashMap<>(8);
        paramMap.put("account", AccountInfo.getAccount());
        paramMap.put("order_id", orderId);
        paramMap.put("time", time);
        paramMap.put("sign", sign);
        String jsonResponse = HttpUtil.sendPost(Url.getUrl() + GETSTATUS_URL_PATH, paramMap);
        return new Gson().fromJson(jsonResponse, QuerySingleSmsStatusResponse.class);
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
