/*
 * Carries one page of location records, each Rows entry a time and an address string.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * description ：获取定位记录列表返回实体
 */
public class GetLocationListResponse {
    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
     public List<Rows> rows;

    public class Rows{
         public String time;
        public String address;
    }
}
