/*
 * Holds a user's id and name, upload count and picture strings.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

public class detectFace {
    public String userId;
    public String userName;
    public String uploadCount;
    public List<String> pictures;
}
