/*
 * Carries one page of health reports; each Rows entry pairs a temperature and a health condition
 * with a boolean flag apiece, plus report date, reporter and remark.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

public class GetHealthRecord {

    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
    public List<Rows> rows;

    public class Rows {
        public String temperature;
        public boolean temperatureFlag;
        public String healthCondition;
        public boolean healthConditionFlag;
        public String reportDate;
        public String reportDateTime;
        public String reportName;
        public String remark;
    }
}
