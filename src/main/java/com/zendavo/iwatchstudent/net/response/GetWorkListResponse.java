/*
 * Carries one page of homework summaries in records, with paging and sorting fields such as total,
 * size, current, pages, offset and limit alongside; each Rows entry names a subject, title,
 * publisher, reply state and start and deadline strings.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

public class GetWorkListResponse {
    public List<Rows> records;
    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public boolean asc;
    public int limit;
    public int offset;
    public boolean openSort;
    public boolean optimizeCountSql;
    public class Rows{
        public String hpId;
        public long classId;
        public String hpSubject;
        public String hpTitle;
        public String publisher;
        public int isReply;
        public String hpStrTime;
        public String hpStrDeadline;
    }
}
