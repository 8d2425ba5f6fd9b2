/*
 * Describes one homework item in detail as two nested objects, the published assignment and the
 * submitted reply, with an isReplyed integer alongside them.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * description ：作业详情
 */
public class GetWorkInfoListResponse {
    public int isReplyed;
    public Publish publish;

    /**
     * Assignment as issued, carrying id, title, content, attached file, publisher, and both
     * hpTime/hpDeadline and hpStrTime/hpStrDeadline time strings.
     */
    public class Publish {
        public String hpId;
        public String hpContent;
        public String hpFile;
        public String publisher;
        public String hpStrTime;
        public String hpStrDeadline;
        public String hpTime;
        public String hpDeadline;
        public String hpTitle;
        public String hpTeacherCode;
        public int hpIsReply;
        public int hpIsCorrect;
    }

    public Reply reply;

    /**
     * Submitted answer with its file and time, the student, class and parent ids, and the
     * correction score, comment, file and corrector.
     */
    public class Reply{
        public String hrId;
        public String hrHpId;
        public String hrContent;
        public String hrFile;
        public String strTime;
        public String hrTime;
        public long hrStudentId;
        public long hrClassId;
        public long hrParentId;
        public String hrTeacherCode;
        public int  hrCorrectScore;
        public String hrCorrectContent;
        public String hrCorrectFile;
        public int hrIsCorrect;
        public String teacherName;
        public String strCorrectTime;
        public String hrIsOvertime;
    }
}
