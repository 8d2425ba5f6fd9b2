package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: GetLastHeartResponse
 * @Description: 获取最新心率返回数据
 */
public class GetLastHeartResponse {
    /**
     * heart reads 0 when absent, which cannot be told apart from a zero reading.
     */
    public int heart;// 心率值
    public String day;//	时间
}
