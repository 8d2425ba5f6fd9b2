/*
 * Holds the single integer status returned by a face-related request.
 */
package com.zendavo.iwatchstudent.net.response;

public class GetFaceResponse {
    public int status;
}
