/*
 * Plain holder of four integer fields read from one server response.
 */
package com.zendavo.iwatchstudent.net.response;

public class GetCupResponse {
    public int count;
    public int status;
    public int type;
    public int aduit;
}
