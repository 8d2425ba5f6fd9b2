/*
 * Stand-in backend (see StandInServer): the drawer's child page: the watch, class-time lock, profile, family, friends, alarms, remarks, contact order.
 */
package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DrawerChildRoutes {

    /** A number the watch accepts calls from (friend/*). */
    static class Friend {
        long id;
        long studentId;
        String nickName;
        String phone;
    }

    /** A watch alarm (clock/*): time "HH:mm", status 1 on, 2 off. */
    static class Clock {
        long id;
        long studentId;
        String title;
        String time;
        int status;
    }

    /** A home-school remark (student/*Remark.do), valid until its end date ("yyyy-M-d"). */
    static class Remark {
        long id;
        long studentId;
        String title;
        String content;
        String end;
    }

    /** The shape of seed-drawer-child.json. */
    static class Seed {
        List<Friend> friends = new ArrayList<>();
        List<Clock> clocks = new ArrayList<>();
        List<Remark> remarks = new ArrayList<>();
    }

    /** The watch takes at most this many alarms (4010 beyond). */
    static final int MAX_CLOCKS = 5;
    /** A family has at most this many members (4002 beyond). */
    static final int MAX_MEMBERS = 10;

    private final Store store;
    private final List<Friend> friends;
    private final List<Clock> clocks;
    private final List<Remark> remarks;
    /** The NULLE family library: the guardians' phone numbers of each child, as mirrored to it. */
    private final Map<Long, Set<String>> library = new HashMap<>();

    DrawerChildRoutes(Store store) {
        this.store = store;
        Seed seed = Store.seed("seed-drawer-child.json", Seed.class);
        friends = seed.friends;
        clocks = seed.clocks;
        remarks = seed.remarks;
    }

    void register(StandInServer server) {
        // ---- the child's profile, watch phone, avatar and class-time lock ----
        server.on("GET", "/api/student/getStudent.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            Map<String, Object> data = new HashMap<>();
            data.put("name", student.name);
            data.put("head", student.head);
            // The app reads 0 as 女 and anything else as 男; the store keeps 1 男, 2 女.
            data.put("gender", student.gender);
            data.put("phone", student.phone);
            data.put("auNo", student.auNo);
            return data;
        });
        server.on("POST", "/api/student/setPhone.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            String phone = request.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new StandInServer.Failure(4001, "手机号格式不正确");
            }
            synchronized (store) {
                for (Store.Student other : store.students) {
                    if (other != student && phone.equals(other.phone)) {
                        throw new StandInServer.Failure(6004, "该号码已被占用");
                    }
                }
                student.phone = phone;
            }
            return phone;
        });
        server.on("POST", "/api/student/setHead.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            for (StandInServer.Part part : request.files) {
                if (part.name.equals("head")) {
                    student.head = store.storeFile(part);
                    return student.head;
                }
            }
            throw new StandInServer.Failure(4001, "参数错误：head");
        });
        server.on("POST", "/api/watch/disturb.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            int on = request.intParam("switchs", -1);
            if (on != 0 && on != 1) {
                throw new StandInServer.Failure(4001, "参数错误：switchs");
            }
            student.disturb = on;
            return null;
        });

        // ---- family members (store.members, shared with the parent page) ----
        server.on("GET", "/api/family/members.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Member member : store.family(student.id)) {
                Map<String, Object> row = new HashMap<>();
                row.put("id", String.valueOf(member.id));
                row.put("tel", member.tel);
                row.put("relations", member.relations);
                row.put("header", member.header);
                row.put("orderNum", member.orderNum);
                rows.add(row);
            }
            return rows;
        });
        server.on("POST", "/api/family/new.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            String relations = request.need("relations");
            String tel = request.need("tel");
            synchronized (store) {
                List<Store.Member> family = store.family(student.id);
                if (family.size() >= MAX_MEMBERS) {
                    throw new StandInServer.Failure(4002, "联系人已达上限");
                }
                int last = 0;
                for (Store.Member member : family) {
                    if (member.relations.equals(relations)) {
                        throw new StandInServer.Failure(4016, "已存在相同关系");
                    }
                    last = Math.max(last, member.orderNum);
                }
                store.useCode(tel, request.param("vcode"));
                Store.Member member = new Store.Member();
                member.id = store.nextId();
                member.studentId = student.id;
                member.tel = tel;
                member.relations = relations;
                member.header = "";
                member.orderNum = last + 1;
                store.members.add(member);
            }
            return null;
        });
        server.on("POST", "/api/family/remove.do", request -> {
            Store.Parent parent = request.parent();
            Store.Member member = member(request.needLong("id"));
            store.childOf(parent, member.studentId);
            if (member.tel.equals(parent.phone)) {
                throw new StandInServer.Failure(4011, "不能删除自己");
            }
            synchronized (store) {
                store.members.remove(member);
            }
            return null;
        });
        // Moves member id from the place that holds orderNum startNum to the place of endNum; the
        // places keep their order numbers, so the members between them shift by one.
        server.on("POST", "/api/family/replace.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            long id = request.needLong("id");
            synchronized (store) {
                List<Store.Member> family = store.family(student.id);
                int from = place(family, request.intParam("startNum", -1));
                int to = place(family, request.intParam("endNum", -1));
                if (family.get(from).id != id) {
                    throw new StandInServer.Failure(4001, "参数错误：id");
                }
                List<Integer> numbers = new ArrayList<>();
                for (Store.Member member : family) {
                    numbers.add(member.orderNum);
                }
                family.add(to, family.remove(from));
                for (int i = 0; i < family.size(); i++) {
                    family.get(i).orderNum = numbers.get(i);
                }
            }
            return null;
        });

        // ---- NULLE mirror of the family (the school's family library) ----
        server.on("POST", "/api/tpxx/stuAddNewParent", request -> {
            store.parentByNulleToken(request.header("Token"));
            Set<String> tels = library(request.need("stuId"));
            request.need("relations");
            synchronized (library) {
                tels.add(request.need("tel"));
            }
            return null;
        });
        server.on("POST", "/api/tpxx/removeParent", request -> {
            store.parentByNulleToken(request.header("Token"));
            Set<String> tels = library(request.need("stuId"));
            synchronized (library) {
                if (!tels.remove(request.need("tel"))) {
                    throw new StandInServer.Failure(4004, "该家长不在学生的家庭中");
                }
            }
            return null;
        });

        // ---- friends ----
        server.on("GET", "/api/friend/list.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (friends) {
                for (Friend friend : friends) {
                    if (friend.studentId == student.id) {
                        Map<String, Object> row = new HashMap<>();
                        row.put("id", friend.id);
                        row.put("nickName", friend.nickName);
                        row.put("phone", friend.phone);
                        rows.add(row);
                    }
                }
            }
            return rows;
        });
        server.on("POST", "/api/friend/add.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            String phone = request.need("phone");
            if (!phone.matches("\\d{3,15}")) {
                throw new StandInServer.Failure(4001, "号码格式不正确");
            }
            Friend friend = new Friend();
            friend.id = store.nextId();
            friend.studentId = student.id;
            friend.nickName = request.need("nickName");
            friend.phone = phone;
            synchronized (friends) {
                for (Friend other : friends) {
                    if (other.studentId == student.id && other.phone.equals(phone)) {
                        throw new StandInServer.Failure(4026, "号码已存在");
                    }
                }
                friends.add(friend);
            }
            return null;
        });
        server.on("POST", "/api/friend/del.do", request -> {
            Store.Parent parent = request.parent();
            long id = request.needLong("id");
            synchronized (friends) {
                for (Friend friend : friends) {
                    if (friend.id == id) {
                        store.childOf(parent, friend.studentId);
                        friends.remove(friend);
                        return null;
                    }
                }
            }
            throw new StandInServer.Failure(4001, "好友不存在");
        });

        // ---- alarms ----
        server.on("GET", "/api/clock/list.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("studentId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (clocks) {
                clocks.sort(Comparator.comparing(clock -> clock.time));
                for (Clock clock : clocks) {
                    if (clock.studentId == student.id) {
                        Map<String, Object> row = new HashMap<>();
                        row.put("id", clock.id);
                        row.put("title", clock.title);
                        row.put("status", clock.status);
                        row.put("time", clock.time);
                        rows.add(row);
                    }
                }
            }
            return rows;
        });
        server.on("POST", "/api/clock/news.do", request -> {
            // id is the student's here, the alarm's in modify/remove.
            Store.Student student = store.childOf(request.parent(), request.needLong("id"));
            Clock clock = new Clock();
            clock.id = store.nextId();
            clock.studentId = student.id;
            clock.title = request.need("title");
            clock.time = time(request.need("time"));
            clock.status = 1;
            synchronized (clocks) {
                if (clocks.stream().filter(c -> c.studentId == student.id).count() >= MAX_CLOCKS) {
                    throw new StandInServer.Failure(4010, "闹钟已达上限");
                }
                clocks.add(clock);
            }
            return null;
        });
        server.on("POST", "/api/clock/modify.do", request -> {
            Clock clock = clock(request.parent(), request.needLong("id"));
            int status = request.intParam("status", -1);
            if (status != 1 && status != 2) {
                throw new StandInServer.Failure(4001, "参数错误：status");
            }
            String time = time(request.need("time"));
            synchronized (clocks) {
                clock.title = request.need("title");
                clock.time = time;
                clock.status = status;
            }
            return null;
        });
        server.on("POST", "/api/clock/remove.do", request -> {
            Clock clock = clock(request.parent(), request.needLong("id"));
            synchronized (clocks) {
                clocks.remove(clock);
            }
            return null;
        });

        // ---- home-school remarks, newest first; status 0 once the end date has passed ----
        server.on("GET", "/api/student/getRemark.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            int page = Math.max(1, request.intParam("page", 1));
            int size = Math.max(1, request.intParam("pagesize", 20));
            List<Remark> own = new ArrayList<>();
            synchronized (remarks) {
                for (int i = remarks.size() - 1; i >= 0; i--) {
                    if (remarks.get(i).studentId == student.id) {
                        own.add(remarks.get(i));
                    }
                }
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(own.size(), page * size); i++) {
                Remark remark = own.get(i);
                Map<String, Object> row = new HashMap<>();
                row.put("id", remark.id);
                row.put("title", remark.title);
                row.put("content", remark.content);
                row.put("end", remark.end);
                row.put("status", day(remark.end).compareTo(today) >= 0 ? 1 : 0);
                rows.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("total", own.size());
            data.put("page", page);
            data.put("pagesize", size);
            data.put("pagecount", (own.size() + size - 1) / size);
            data.put("rows", rows);
            return data;
        });
        server.on("POST", "/api/student/insertRemark.do", request -> {
            Store.Student student = store.childOf(request.parent(), request.needLong("stuId"));
            String end = request.need("date");
            day(end);
            Remark remark = null;
            synchronized (remarks) {
                if (request.param("id") != null) {
                    remark = remark(request.needLong("id"));
                }
                if (remark == null || remark.studentId != student.id) {
                    remark = new Remark();
                    remark.id = store.nextId();
                    remark.studentId = student.id;
                    remarks.add(remark);
                }
                remark.title = request.need("title");
                remark.content = request.need("content");
                remark.end = end;
            }
            return null;
        });
        server.on("POST", "/api/student/delRemark.do", request -> {
            Store.Parent parent = request.parent();
            synchronized (remarks) {
                Remark remark = remark(request.needLong("id"));
                if (remark == null) {
                    throw new StandInServer.Failure(4001, "备注不存在");
                }
                store.childOf(parent, remark.studentId);
                remarks.remove(remark);
            }
            return null;
        });
    }

    private Store.Member member(long id) throws StandInServer.Failure {
        synchronized (store) {
            for (Store.Member member : store.members) {
                if (member.id == id) {
                    return member;
                }
            }
        }
        throw new StandInServer.Failure(4001, "家庭成员不存在");
    }

    /** The place in the family that holds the order number. */
    private static int place(List<Store.Member> family, int orderNum) throws StandInServer.Failure {
        for (int i = 0; i < family.size(); i++) {
            if (family.get(i).orderNum == orderNum) {
                return i;
            }
        }
        throw new StandInServer.Failure(4001, "参数错误：排序号");
    }

    /** The library's guardians of a NULLE student id "tpxx-<id>", first taken from the family. */
    private Set<String> library(String nulleId) throws StandInServer.Failure {
        long id;
        try {
            id = Long.parseLong(nulleId.substring(nulleId.startsWith("tpxx-") ? 5 : nulleId.length()));
        } catch (NumberFormatException e) {
            throw new StandInServer.Failure(4001, "参数错误：stuId");
        }
        Store.Student student = store.student(id);
        synchronized (library) {
            Set<String> tels = library.get(student.id);
            if (tels == null) {
                tels = new LinkedHashSet<>();
                for (Store.Member member : store.family(student.id)) {
                    tels.add(member.tel);
                }
                library.put(student.id, tels);
            }
            return tels;
        }
    }

    private Clock clock(Store.Parent parent, long id) throws StandInServer.Failure {
        synchronized (clocks) {
            for (Clock clock : clocks) {
                if (clock.id == id) {
                    store.childOf(parent, clock.studentId);
                    return clock;
                }
            }
        }
        throw new StandInServer.Failure(4001, "闹钟不存在");
    }

    private Remark remark(long id) {
        for (Remark remark : remarks) {
            if (remark.id == id) {
                return remark;
            }
        }
        return null;
    }

    /** "H:mm" or "HH:mm" as "HH:mm"; 4001 otherwise. */
    private static String time(String text) throws StandInServer.Failure {
        if (!text.matches("([01]?\\d|2[0-3]):[0-5]\\d")) {
            throw new StandInServer.Failure(4001, "参数错误：time");
        }
        return text.length() == 4 ? "0" + text : text;
    }

    /** A date "yyyy-M-d" as "yyyy-MM-dd", which sorts as text; 4001 when it is no date. */
    private static String day(String text) throws StandInServer.Failure {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d");
        in.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(text));
        } catch (ParseException e) {
            throw new StandInServer.Failure(4001, "参数错误：date");
        }
    }
}
