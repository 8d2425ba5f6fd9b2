/*
 * Holds one date's type plus morning and afternoon labels and times.
 */
package com.zendavo.iwatchstudent.net.response;

public class OnDuty {
    public String date;
    public int type;
    public int amLabel;
    public String amTime;
    public int pmLabel;
    public String pmTime;
}
