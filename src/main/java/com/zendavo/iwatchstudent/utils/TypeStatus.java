/*
 * Holds int codes for approval status and in-time status. Both groups reuse 1 and 2, so a value
 * means nothing without knowing its group.
 */
package com.zendavo.iwatchstudent.utils;

public class TypeStatus {
    public static final int ApprovalStatusNo = 1;

    public static final int ApprovalStatusSure = 2;

    public static final int ApprovalStatusOverrule = 4;

    public static final int InTimeStatusNO = 1;

    public static final int InTimeStatusYes = 2;

    public static final int InTimeStatusMiss = 3;


}
