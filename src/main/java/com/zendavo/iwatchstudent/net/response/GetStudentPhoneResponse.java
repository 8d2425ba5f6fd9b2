/*
 * Holds a single teacher phone number as returned by the server.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * description ：老师手机号
 */
public class GetStudentPhoneResponse {
    public String tel;
}
