/*
 * Carries one page of phone numbers, each Rows entry pairing a tel string with an integer free
 * value.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * description ：电话列表
 */
public class GetPhoneListResponse {
    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
    public List<Rows> rows;

    public class Rows {
        public int free;
        public String tel;
    }
}
