/*
 * Same shape as Repast but with an image array instead of one image, plus an integer time field.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: RepastDetail
 * @Description: 配餐转化
 */
public class RepastDetail {
    public long id;
    public int same;
    public String date;
    public String[] imgs;
    public String name;
    public String remark;
    public int sc;
    public int food;
    public String adv;
    public int time;
}
