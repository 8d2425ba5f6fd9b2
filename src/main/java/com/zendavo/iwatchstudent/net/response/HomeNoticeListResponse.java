/*
 * Holds one home-page notice category by code and name, with its list of notice items carrying
 * title, summary, image, time and reading count.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * description ：首页通知列表实体
 */
public class HomeNoticeListResponse {

    public String code;
    public String name;
    public List<NoticeList> list;

    public class NoticeList {
        public String id;
        public String title;
        public String summary;
        public String image;
        public String time;
        public int reading;
    }
}
