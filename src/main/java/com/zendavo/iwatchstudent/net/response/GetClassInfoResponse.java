package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: GetClassInfoResponse
 * @Description: 获取班级信息接口
 */
public class GetClassInfoResponse {
    /**
     * id is a boxed Long and may be null; grade and num read 0 when absent.
     */
    public Long id;// 班级ID
    public String name;// 班级名称
    public int grade;// 入学年级
    public int num;// 学生数
}
