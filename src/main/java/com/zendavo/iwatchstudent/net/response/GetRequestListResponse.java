package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * description ：请假列表返回实体
 */
public class GetRequestListResponse {

    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
    public List<Rows> rows;

    /**
     * Inner class, so each row needs an enclosing GetRequestListResponse.
     */
    public class Rows {

        public String stuName;//		学生姓名
        /**
         * id is a boxed Long and may be null.
         */
        public Long id;//	ID
        public String startTime;//		字符串	请假开始时间
        public String endTime;//		字符串	请假结束时间
        public int type;//		数值	请假类型：0为请假，1为销假
        public int status;//		数值	审核状态：0为待审核，1为已通过，2为未通过
        public String reason;//		字符串	请假原因
        public String createTime;//		字符串	申请时间
        public String content;//	字符串	原因描述
        public String className;// 班级名称
        public String relations;// 家长关系：父亲，母亲
        public String phone;
        public int inTimeStatus;//是否在校内
        /**
         * imgs stays null when no images are assigned, so check before reading its length.
         */
        public String[] imgs;//请假凭证
    }

}
