/*
 * Carries the reply to a template-status query as three strings whose names match the reply JSON
 * keys return_code, tpl_id and status, with plain accessors and a quoting toString.
 */
package sms.entity.response;

/**
 * @description: 查询模板返回
 **/
public final class QueryTemplateStatusResponse extends BaseResponse {

    /**
     * 返回代码
     */
    private String return_code;

    /**
     * 模板编号
     */
    private String tpl_id;

    /**
     * 模板状态
     */
    private String status;

    public String getReturn_code() {
        return return_code;
    }

    /**
     * Stores any value as given, null included; nothing here checks the code.
     */
    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getTpl_id() {
        return tpl_id;
    }

    public void setTpl_id(String tpl_id) {
        this.tpl_id = tpl_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // A null field still gets quotes around it, so an unset status prints as status='null'.
        return "QueryTemplateStatusResponse{" +
                "return_code='" + return_code + '\'' +
                ", tpl_id='" + tpl_id + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
