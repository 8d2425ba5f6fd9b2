/*
 * Carries one page of honour records; each Rows entry has a type, name, creation text and sort
 * value.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * description ：获取荣誉成就列表
 */
public class GetMedalListResponse {

    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
    public List<Rows> rows;

    public class Rows {
        public int type;
        public String name;
        public String create;
        public int sort;
    }


}
