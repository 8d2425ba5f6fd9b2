/*
 * Holds one friend-request entry (id, nickname, phone) whose text form starts with a newline, so a
 * printed list puts each entry on its own line.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * description ：获取好友申请返回实体
 */
public class GetFriendListResponse {
    public Long id;
    public String nickName;
    public String phone;

    @Override
    public String toString() {
        return "\nGetFriendListResponse{" +
                "id=" + id +
                ", nickName='" + nickName + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
