/*
 * Holds a send's answer, the return code and the order_id, as strings with plain accessors.
 */
package sms.entity.response;

/**
 * @description: 单条短信返回
 **/
public final class SendSingleSmsResponse extends BaseResponse {

    /**
     * 返回代码
     */
    private String return_code;

    /**
     * 唯一标识
     */
    private String order_id;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public String toString() {
        return "SendSingleSmsResponse{" +
                "return_code='" + return_code + '\'' +
                ", order_id='" + order_id + '\'' +
                '}';
    }
}
