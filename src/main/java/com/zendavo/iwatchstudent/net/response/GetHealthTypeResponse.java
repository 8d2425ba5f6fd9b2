/*
 * Holds one health type as an id and display name pair.
 */
package com.zendavo.iwatchstudent.net.response;

public class GetHealthTypeResponse {
    public long id;
    public String name;
}
