/*
 * Holds four integer lists for medals, rewards, medal statuses and audit values.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * description ：获取荣誉v成就
 */
public class GetMedalResponse {
    public List<Integer> medals;
    public List<Integer> rewards;
    public List<Integer> medalStatus;
    public List<Integer> audit;
}
