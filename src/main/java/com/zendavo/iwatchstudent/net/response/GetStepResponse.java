/*
 * Holds a step count together with its time string.
 */
package com.zendavo.iwatchstudent.net.response;

public class GetStepResponse {
    public int step;
    public String time;
}
