/*
 * Holds a class id and name together with the guarded student's id.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * description ：家长查看自己监护的学生 所属班级
 */
public class QueryStuClassResponse {
    public Long id;

    public String name;

    public Long stuId;
}
