package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * @ClassName: GetHomeNewsMoreResponse
 * @Description: 首页资讯(更多一页数据)
 */
public class GetHomeNewsMoreResponse {
    public int total;// 总条数
    public int page;// 当前页数
    public int pagecount;// 总页数
    /**
     * Per the field comments, pagesize counts this page's rows, and pagecount counts pages.
     */
    public int pagesize;// 本页条数

    public List<MoreData> rows;

    /**
     * Inner class; id is a String and reading defaults to 0.
     */
    public class MoreData {
        public String id;// 资讯ID
        public String title;// 标题
        public String summary;// 摘要
        public String image;// 图片
        public String time;// 发布时间
        public int reading;// 阅读数
    }

}
