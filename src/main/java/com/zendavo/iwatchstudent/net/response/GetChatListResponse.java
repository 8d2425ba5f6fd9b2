/*
 * Carries one page of chat entries, with paging counters and a list of Rows holding each entry's
 * id, name and time.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * @ClassName: GetChatListResponse
 * @Description: 获取聊天列表
 */
public class GetChatListResponse {
    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
    public List<Rows> rows;

    public class Rows {
        public long id;//文件ID
        public String name;//名称
        public String time;//时间
    }
}
