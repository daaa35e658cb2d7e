/*
 * Looks up a template by its number: sms() hashes the account and template number joined with the
 * secret key, posts account, tpl_id and the hash to the base address plus the template query path,
 * and maps the JSON reply with Gson.
 */
package sms.entity.request;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import sms.entity.init.AccountInfo;
import sms.entity.init.Url;
import sms.entity.response.QueryTemplateStatusResponse;
import sms.interfaces.ITopRequest;
import sms.utils.HttpUtil;
import sms.utils.Md5Util;

/**
 * @description: 查询模板
 **/
public final class QueryTemplateStatusRequest implements ITopRequest<QueryTemplateStatusResponse> {
    /**
     * 查询模板接口地址
     */
    public static final String QUERYTEMPLATE_URL_PATH = "/txp/sms/queryTemplate";


    /**
     * 模板编号
     */
    private String tplId;


    @Override
    public QueryTemplateStatusResponse sms() {
        StringBuilder signTemp = new StringBuilder();
        // No timestamp is part of this signature; for account a1, template t5 and key k the hashed
        // text is a1|t5#k.
        signTemp.append(AccountInfo.getAccount()).append("|").append(tplId).append("#").append(AccountInfo.getTradeKey());
        String sign = Md5Util.getMd5(signTemp.toString());

        Map<String, Object> paramMap = new HashMap<>(8);
        paramMap.put("account", AccountInfo.getAccount());
        paramMap.put("tpl_id", tplId);
        paramMap.put("sign", sign);
        String jsonResponse = HttpUtil.sendPost(Url.getUrl() + QUERYTEMPLATE_URL_PATH, paramMap);
        return new Gson().fromJson(jsonResponse, QueryTemplateStatusResponse.class);
    }


    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }
}
