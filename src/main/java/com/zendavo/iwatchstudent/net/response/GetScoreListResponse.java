/*
 * Holds one exam batch's id, name and time with an integer result per subject plus an overall
 * sumRes.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * description ：科目成绩实体
 */
public class GetScoreListResponse {
    public Long batchId;
    public String batchName;
    public String batchTime;
    public int artRes;
    public int spoRes;
    public int musRes;
    public int matRes;
    public int lanRes;
    public int lawRes;
    public int sumRes;
}
