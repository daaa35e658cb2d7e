/*
 * The README's example: runs every job of the library against the SMS platform's stand-in in
 * stubs/. Arguments: the platform's base address, the account and its trade key.
 */

import sms.entity.request.QuerySingleSmsStatusRequest;
import sms.entity.request.QueryTemplateStatusRequest;
import sms.entity.request.SendSingleSmsRequest;
import sms.entity.request.SubmitTemplateRequest;
import sms.entity.response.QuerySingleSmsStatusResponse;
import sms.entity.response.QueryTemplateStatusResponse;
import sms.entity.response.SendSingleSmsResponse;
import sms.entity.response.SubmitTemplateResponse;
import sms.main.YZXClient;

/**
 * Runs the four platform calls in the order their data needs: the submitted template's tpl_id
 * feeds both the template query and the send, and the send's order_id feeds the status query. Each
 * response is printed through its toString.
 */
public class Example {

    public static void main(String[] args) {
        // The command line gives base address, account, key, while init takes account and key
        // first and the address last, hence the reordering.
        YZXClient.init(args[1], args[2], args[0]);

        SubmitTemplateRequest submit = new SubmitTemplateRequest();
        submit.setSmsType("1");
        submit.setSignature("Demo");
        submit.setTemplateContent("Your code is {1}");
        SubmitTemplateResponse submitted = YZXClient.getResponse(submit);
        System.out.println(submitted);

        QueryTemplateStatusRequest queryTemplate = new QueryTemplateStatusRequest();
        queryTemplate.setTplId(submitted.getTpl_id());
        QueryTemplateStatusResponse template = YZXClient.getResponse(queryTemplate);
        System.out.println(template);

        SendSingleSmsRequest send = new SendSingleSmsRequest();
        send.setMobile("13800000000");
        send.setOrderId("order-1");
        send.setTplId(submitted.getTpl_id());
        send.setParams("1234");
        SendSingleSmsResponse sent = YZXClient.getResponse(send);
        System.out.println(sent);

        QuerySingleSmsStatusRequest queryStatus = new QuerySingleSmsStatusRequest();
        queryStatus.setOrderId(sent.getOrder_id());
        QuerySingleSmsStatusResponse status = YZXClient.getResponse(queryStatus);
        System.out.println(status);
    }
}
