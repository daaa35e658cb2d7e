/*
 * Sends one templated message to a phone number: sms() builds a signature over mobile, account,
 * current time and template number, posts every field with that signature to the base address plus
 * the send path, and maps the JSON reply with Gson.
 */
package sms.entity.request;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import sms.entity.init.AccountInfo;
import sms.entity.init.Url;
import sms.entity.response.SendSingleSmsResponse;
import sms.interfaces.ITopRequest;
import sms.utils.HttpUtil;
import sms.utils.Md5Util;

/**
 * @description: 单条短信
 **/
public final class SendSingleSmsRequest implements ITopRequest<SendSingleSmsResponse> {


    /**
     * 请求地址
     */
    public static final String SEND_URL_PATH = "/txp/sms/send";


    /**
     * 手机号
     */
    private String mobile;
    /**
     * 唯一标识
     */
    private String orderId;
    /**
     * 模板编号
     */
    private String tplId;

    /**
     * 替换模板的参数，为null时发送空字符串
     */
    private String params;


    @Override
    public SendSingleSmsResponse sms() {
        // One timestamp is reused for the signature and the time field, so both carry the same
        // value.
        long time = System.currentTimeMillis();
        StringBuilder signTemp = new StringBuilder();
        // Order id and params are left out of the signed text; for mobile m1, account a1, time
        // 1000, template t5 and key k it is m1|a1|1000|t5#k.
        signTemp.append(mobile).append("|").append(AccountInfo.getAccount()).append("|").append(time).append("|").append(tplId).append("#").append(AccountInfo.getTradeKey());
        String sign = Md5Util.getMd5(signTemp.toString());

        Map<String, Object> paramMap = new HashMap<>(16);
        paramMap.put("account", AccountInfo.getAccount());
        paramMap.put("mobile", mobile);
        paramMap.put("order_id", orderId);
        paramMap.put("time", time);
        paramMap.put("tpl_id", tplId);
        // A null params is sent as an empty string rather than null.
        paramMap.put("params", (params == null ? "" : params));
        paramMap.put("sign", sign);

        String jsonResponse = HttpUtil.sendPost(Url.getUrl() + SEND_URL_PATH, paramMap);
        return new Gson().fromJson(jsonResponse, SendSingleSmsResponse.class);
    }


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
