/*
 * Request classes implement sms() to send themselves and return a typed response.
 */
package sms.interfaces;

import sms.entity.response.BaseResponse;

/**
 * @description: request接口,用于规范request类中的函数
 **/
public interface ITopRequest<T extends BaseResponse> {
    T sms();
}
