/*
 * Holds three integer totals, meSum, reSum and troSum, for a calorie view.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * description ：热量实体
 */
public class GetSumNumberResponse {
    public int meSum;
    public int reSum;
    public int troSum;
}
