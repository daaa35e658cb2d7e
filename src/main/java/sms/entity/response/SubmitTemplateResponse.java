/*
 * Holds the reply to a template submission; Gson fills these snake_case fields by name from the
 * JSON keys return_code and tpl_id, and toString prints both.
 */
package sms.entity.response;

/**
 * @description: 提交模板返回
 **/
public final class SubmitTemplateResponse extends BaseResponse {


    /**
     * 返回代码
     */
    private String return_code;

    /**
     * 模板编号
     */
    private String tpl_id;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getTpl_id() {
        return tpl_id;
    }

    public void setTpl_id(String tpl_id) {
        this.tpl_id = tpl_id;
    }

    /**
     * A null field prints as the text null inside its quotes.
     */
    @Override
    public String toString() {
        return "SubmitTemplateResponse{" +
                "return_code='" + return_code + '\'' +
                ", tpl_id='" + tpl_id + '\'' +
                '}';
    }


}
