package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: GetFamilyResponse
 * @Description: 获取家庭成员返回数据
 */
public class GetFamilyResponse {
    public String id;
    public String tel;//家庭成员联系方式
    public String relations;//家庭成员关系
    public String header;//家庭成员头像
    /**
     * orderNum is an int, so an entry without it reads 0.
     */
    public int orderNum;//添加序列值
}
