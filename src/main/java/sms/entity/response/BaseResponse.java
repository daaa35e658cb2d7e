package sms.entity.response;

/**
 * @description: 所有请求返回的类的父类
 **/
public abstract class BaseResponse {
}
