/*
 * Submits a template: sms() signs the account, business category and signature text with the
 * secret key, posts those together with the template content to the base address plus the submit
 * path, and maps the JSON reply with Gson.
 */
package sms.entity.request;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import sms.entity.init.AccountInfo;
import sms.entity.init.Url;
import sms.entity.response.SubmitTemplateResponse;
import sms.interfaces.ITopRequest;
import sms.utils.HttpUtil;
import sms.utils.Md5Util;

/**
 * @description: 提交模板
 **/
public final class SubmitTemplateRequest implements ITopRequest<SubmitTemplateResponse> {

    /**
     * 模板接口地址
     */
    public static final String SUBMITTEMPLATE_URL_PATH = "/txp/sms/submitTemplate";


    /**
     * 业务分类
     */
    private String smsType;
    /**
     * 签名
     */
    private String signature;
    /**
     * 模板内容
     */
    private String templateContent;

    @Override
    public SubmitTemplateResponse sms() {
        StringBuilder signTemp = new StringBuilder();
        // The template content is posted but not signed, and no timestamp is used; for account a1,
        // type 1, signature S and key k the hashed text is a1|1|S#k.
        signTemp.append(AccountInfo.getAccount()).append("|").append(smsType).append("|").append(signature).append("#").append(AccountInfo.getTradeKey());
        String sign = Md5Util.getMd5(signTemp.toString());

        // Keys here are camelCase (smsType, templateContent), unlike the snake_case keys the other
        // requests post.
        Map<String, Object> paramsMap = new HashMap<>(8);
        paramsMap.put("account", AccountInfo.getAccount());
        paramsMap.put("smsType", smsType);
        paramsMap.put("signature", signature);
        paramsMap.put("templateContent", templateContent);
        paramsMap.put("sign", sign);
        String jsonResponse = HttpUtil.sendPost(Url.getUrl() + SUBMITTEMPLATE_URL_PATH, paramsMap);
        return new Gson().fromJson(jsonResponse, SubmitTemplateResponse.class);
    }


    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }
}
