/*
 * Carries one page of memo entries; each RemarkRows item has an id, title, content, end text and
 * integer status.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * description ：获取备忘录
 */
public class GetRemarkResponse {
    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
    public List<RemarkRows> rows;

    public class RemarkRows {
        public Long id;
        public String title;
        public String content;
        public String end;
        public int status;
    }
}
