package sms.entity.response;

/**
 * @description: 查询单条短信状态返回
 **/
public final class QuerySingleSmsStatusResponse extends BaseResponse {

    /**
     * 返回代码
     */
    private String return_code;

    /**
     * 唯一标识
     */
    private String order_id;

    /**
     * 短信状态
     */
    private String status;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes, e.g. status='null' when status was
        // never set.
        return "QuerySingleSmsStatusResponse{" +
                "return_code='" + return_code + '\'' +
                ", order_id='" + order_id + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
