/*
 * Holds the rows of one page along with its page index.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * 陪餐记录分页，页数字段为 pageCount
 */
public class RepastList {

    public List<Repast> rows;

    public int page;

    public int pageCount;
}
