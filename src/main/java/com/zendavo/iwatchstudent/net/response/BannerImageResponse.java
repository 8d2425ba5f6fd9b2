/*
 * Holds one home-page banner entry as parsed from a server response.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: BannerImageResponse
 * @Description: 首页banner数据
 */
public class BannerImageResponse {
    public String desc;
    public String image;
    public String link;
    public long id;
}
