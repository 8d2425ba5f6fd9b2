/*
 * Holds one meal-plan entry with date, single image, name, remark and several integer fields.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: Repast
 * @Description: 配餐转化
 */
public class Repast {
    public long id;
    public int same;
    public String date;
    public String img;
    public String name;
    public String remark;
    public int sc;
    public int food;
    public String adv;
}
