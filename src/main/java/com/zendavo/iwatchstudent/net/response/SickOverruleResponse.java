/*
 * Holds one sick-leave record: student and parent contact, leave span with start and end node
 * values, illness type and disease with free-text remarks, temperature, diagnosis time and
 * hospital, proof image paths and an epidemic indicator.
 */
package com.zendavo.iwatchstudent.net.response;

public class SickOverruleResponse {
    public long id;
    public long stuId;
    public String stuName;
    public String parentName;
    public String phone;
    public String reason;
    public String content;
    public String logContent;
    public String sickTime;
    public String startTime;
    public String endTime;
    public int startNode;
    public int endNode;
    public String type;
    public String typeRemark;
    public String disease;
    public String diseaseRemark;
    public String temperature;
    public String diagnosisTime;
    public String hospitalName;
    public String address;
    public String[] imgs; // 疾病证明图片
    public int nowDisease; // 是否是流行病
}
