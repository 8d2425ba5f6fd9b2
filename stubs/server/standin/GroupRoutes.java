/*
 * Stand-in backend (see StandInServer): leave, attendance, health reports and the timetable (approval/*, healthType, health, class/*).
 * Leaves, school days, label lists and timetables are this area's state, seeded from seed-group.json;
 * daily health reports go into the shared store.healthReports.
 */
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupRoutes {

    /** A leave: type 1 personal, 2 sick; status 1 pending, 2 approved, 3 withdrawn, 4 rejected. */
    static class Leave {
        long id;
        long stuId;
        long parentId;
        int type;
        int status = 1;
        String startTime;
        String endTime;
        int startNode;
        int endNode;
        String leaveContent = "";
        /** Why the school rejected it. */
        String reason = "";
        List<String> imgs = new ArrayList<>();
        // a sick leave's report
        String symptoms = "";
        String typeRemark = "";
        String content = "";
        String disease = "";
        String diseaseRemark = "";
        String temperature = "";
        String hospitalName = "";
        String sickTime = "";
        String diagnosisTime = "";
        String address = "";
        String phone = "";
        String parentName = "";
        int nowDisease;
    }

    /** One school day of a child: when the watch saw the child arrive and leave. */
    static class Day {
        long stuId;
        /** yyyy-MM-dd */
        String date;
        String in;
        String out;
    }

    /** The label names of one list, asked for by (type, sickType). */
    static class Labels {
        int type;
        int sickType;
        List<String> names;
    }

    static class Timetable {
        long classId;
        /** Per weekday (Monday first), the subjects in period order. */
        List<List<String>> days;
    }

    static class Seed {
        /** Arriving after schoolIn is late, leaving before schoolOut is early (HH:mm). */
        String schoolIn;
        String schoolOut;
        List<Day> days;
        List<Labels> labels;
        List<Timetable> timetables;
        List<Leave> leaves;
    }

    private static final DateTimeFormatter LEAVE_DATE = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private final Store store;
    private final Seed seed = Store.seed("seed-group.json", Seed.class);
    private final List<Leave> leaves = seed.leaves;

    GroupRoutes(Store store) {
        this.store = store;
        for (Store.Student student : store.students) {
            markLeaveToday(student.id);
        }
    }

    void register(StandInServer server) {
        // Attendance of a child, newest day first; type 0 all days, 1 days late, 2 days left early.
        server.on("GET", "/api/student/attendance.do", request -> {
            store.childOf(request.parent(), request.needLong("stuId"));
            int type = request.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Day day : seed.days) {
                boolean late = day.in.compareTo(seed.schoolIn) > 0;
                boolean early = day.out.compareTo(seed.schoolOut) < 0;
                if (day.stuId != request.needLong("stuId") || type == 1 && !late || type == 2 && !early) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", day.date);
                row.put("week", WEEK[LocalDate.parse(day.date).getDayOfWeek().ordinal()]);
                row.put("amStatus", late ? 1 : 0);
                row.put("amTime", day.in);
                row.put("pmStatus", early ? 1 : 0);
                row.put("pmTime", day.out);
                rows.add(row);
            }
            rows.sort((a, b) -> ((String) b.get("date")).compareTo((String) a.get("date")));
            return page(rows, request.intParam("page", 1), request.intParam("pagesize", 20));
        });

        // A personal leave, new or (with leaveId) a withdrawn or rejected one sent again.
        server.on("POST", "/api/approval/addLeave.do", request -> {
            Store.Parent parent = request.parent();
            long stuId = request.needLong("stuId");
            store.childOf(parent, stuId);
            Leave leave = new Leave();
            setTimes(leave, stuId, request);
            leave.leaveContent = request.need("leaveContent");
            leave.type = 1;
            save(leave, parent, request);
            return null;
        });

        // A sick leave with its health report, new or (with leaveId) sent again.
        server.on("POST", "/api/approval/addSick.do", request -> {
            Store.Parent parent = request.parent();
            long stuId = request.needLong("stuId");
            store.childOf(parent, stuId);
            Leave leave = new Leave();
            setTimes(leave, stuId, request);
            leave.type = 2;
            leave.symptoms = request.need("type");
            leave.temperature = request.need("temperature");
            leave.typeRemark = text(request, "typeRemark");
            leave.content = text(request, "content");
            leave.disease = text(request, "disease");
            leave.diseaseRemark = text(request, "diseaseRemark");
            leave.leaveContent = text(request, "leaveContent");
            leave.hospitalName = text(request, "hospitalName");
            leave.sickTime = text(request, "sickTime");
            leave.diagnosisTime = text(request, "diagnosisTime");
            leave.address = request.need("address");
            leave.phone = request.need("phone");
            leave.parentName = request.need("parentName");
            leave.nowDisease = request.intParam("nowDisease", 0);
            leave.imgs = urls(text(request, "imgUrls"));
            save(leave, parent, request);
            return null;
        });

        // The leaves this parent submitted, newest first.
        server.on("GET", "/api/approval/leaveList_v2.do", request -> {
            Store.Parent parent = request.parent();
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (leaves) {
                for (Leave leave : leaves) {
                    if (leave.parentId != parent.id) {
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", leave.id);
                    row.put("stuName", store.student(leave.stuId).name);
                    row.put("type", leave.type);
                    row.put("status", leave.status);
                    row.put("startTime", leave.startTime);
                    row.put("endTime", leave.endTime);
                    row.put("content", leave.leaveContent);
                    row.put("reason", leave.reason);
                    row.put("imgs", leave.imgs);
                    rows.add(0, row);
                }
            }
            return page(rows, request.intParam("page", 1), request.intParam("pagesize", 20));
        });

        server.on("GET", "/api/approval/getOtherLeaveDetails.do", request -> {
            Leave leave = find(request.parent(), request.needLong("id"));
            Map<String, Object> detail = dates(leave);
            detail.put("content", leave.leaveContent);
            return detail;
        });

        // content is the leave's reason, logContent the health report's remark.
        server.on("GET", "/api/approval/getSickLeaveDetails.do", request -> {
            Leave leave = find(request.parent(), request.needLong("id"));
            Map<String, Object> detail = dates(leave);
            detail.put("content", leave.leaveContent);
            detail.put("logContent", leave.content);
            detail.put("type", leave.symptoms);
            detail.put("typeRemark", leave.typeRemark);
            detail.put("disease", leave.disease);
            detail.put("diseaseRemark", leave.diseaseRemark);
            detail.put("temperature", leave.temperature);
            detail.put("hospitalName", leave.hospitalName);
            detail.put("sickTime", leave.sickTime);
            detail.put("diagnosisTime", leave.diagnosisTime);
            detail.put("address", leave.address);
            detail.put("phone", leave.phone);
            detail.put("parentName", leave.parentName);
            detail.put("nowDisease", leave.nowDisease);
            detail.put("imgs", leave.imgs);
            return detail;
        });

        // The parent can only withdraw (status 3) a leave the school has not handled yet.
        server.on("POST", "/api/approval/ins.do", request -> {
            Leave leave = find(request.parent(), request.needLong("id"));
            if (request.intParam("status", 0) != 3) {
                throw new StandInServer.Failure(4001, "参数错误：status");
            }
            synchronized (leaves) {
                if (leave.status != 1) {
                    throw new StandInServer.Failure(4071, "该假条已经处理,请刷新");
                }
                leave.status = 3;
            }
            markLeaveToday(leave.stuId);
            return null;
        });

        // Proof pictures (addresses from file/upload/list) added to a leave.
        server.on("POST", "/api/approval/addImgToLeave.do", request -> {
            Leave leave = find(request.parent(), request.needLong("leaveId"));
            synchronized (leaves) {
                leave.imgs.addAll(urls(request.need("imgUrls")));
            }
            return null;
        });

        server.on("GET", "/api/healthType/getHealthType.do", request -> {
            int type = request.intParam("type", 0);
            int sickType = request.intParam("sickType", 0);
            List<Map<String, Object>> labels = new ArrayList<>();
            for (int i = 0; i < seed.labels.size(); i++) {
                Labels list = seed.labels.get(i);
                for (int j = 0; list.type == type && list.sickType == sickType && j < list.names.size(); j++) {
                    Map<String, Object> label = new LinkedHashMap<>();
                    label.put("id", (i + 1) * 100L + j + 1);
                    label.put("name", list.names.get(j));
                    labels.add(label);
                }
            }
            return labels;
        });

        // Today's health report of a child: one a day.
        server.on("POST", "/api/approval/addHealth.do", request -> {
            Store.Parent parent = request.parent();
            long stuId = request.needLong("stuId");
            store.childOf(parent, stuId);
            LocalDateTime now = LocalDateTime.now();
            Store.HealthReport report = new Store.HealthReport();
            report.id = store.nextId();
            report.studentId = stuId;
            report.parentId = parent.id;
            report.date = now.toLocalDate().toString();
            report.time = now.format(DateTimeFormatter.ofPattern("HH:mm"));
            report.type = request.need("type");
            report.typeRemark = text(request, "typeRemark");
            report.temperature = Double.parseDouble(request.need("temperature"));
            report.content = text(request, "content");
            report.nowDisease = request.intParam("nowDisease", 0);
            synchronized (store.healthReports) {
                for (Store.HealthReport done : store.healthReports) {
                    if (done.studentId == stuId && done.date.equals(report.date)) {
                        throw new StandInServer.Failure(4015, "今天已上报");
                    }
                }
                store.healthReports.add(report);
            }
            return null;
        });

        // The health reports of a child, newest first.
        server.on("GET", "/api/health/getStudentHealthLogById.do", request -> {
            long stuId = request.needLong("studentId");
            store.childOf(request.parent(), stuId);
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store.healthReports) {
                for (Store.HealthReport report : store.healthReports) {
                    if (report.studentId != stuId) {
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("reportDate", report.date);
                    row.put("reportDateTime", report.time);
                    row.put("reportName", reporter(report.parentId));
                    row.put("temperature", String.format("%.1f℃", report.temperature));
                    row.put("temperatureFlag", report.temperature <= 37.2);
                    row.put("healthCondition", report.typeRemark.isEmpty() ? report.type : report.type + "," + report.typeRemark);
                    row.put("healthConditionFlag", "正常".equals(report.type));
                    row.put("remark", report.content);
                    rows.add(0, row);
                }
            }
            return page(rows, request.intParam("page", 1), request.intParam("pageSize", 20));
        });

        // The classes of the parent's children.
        server.on("GET", "/api/class/list.do", request -> {
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Store.SchoolClass schoolClass : classesOf(request.parent())) {
                int num = 0;
                for (Store.Student student : store.students) {
                    num += student.classId == schoolClass.id ? 1 : 0;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", schoolClass.id);
                row.put("name", schoolClass.name);
                row.put("grade", schoolClass.grade);
                row.put("num", num);
                classes.add(row);
            }
            return classes;
        });

        // The timetable page the app's web view shows; it needs the Token header.
        server.on("GET", "/api/class/schedule.do", request -> {
            Store.SchoolClass schoolClass = store.schoolClass(request.needLong("id"));
            if (!classesOf(request.parent()).contains(schoolClass)) {
                throw new StandInServer.Failure(4012, "没有权限");
            }
            StringBuilder html = new StringBuilder("<table border=\"1\" cellspacing=\"0\" cellpadding=\"6\"><tr><th>节次</th>");
            for (int day = 0; day < 5; day++) {
                html.append("<th>").append(WEEK[day]).append("</th>");
            }
            html.append("</tr>");
            for (Timetable table : seed.timetables) {
                for (int period = 0; table.classId == schoolClass.id && period < table.days.get(0).size(); period++) {
                    html.append("<tr><td>第").append(period + 1).append("节</td>");
                    for (List<String> day : table.days) {
                        html.append("<td>").append(day.get(period)).append("</td>");
                    }
                    html.append("</tr>");
                }
            }
            return StandInServer.page(schoolClass.name + "课程表", html.append("</table>").toString());
        });
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int page, int pageSize) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put("page", page);
        data.put("pagecount", (all.size() + pageSize - 1) / pageSize);
        data.put("pagesize", pageSize);
        int from = Math.min(all.size(), Math.max(0, (page - 1) * pageSize));
        data.put("rows", all.subList(from, Math.min(all.size(), from + pageSize)));
        return data;
    }

    private static String text(StandInServer.Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value;
    }

    private static List<String> urls(String commaList) {
        return commaList.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(commaList.split(",")));
    }

    /** A leave of one of the parent's children; 4001 if there is none. */
    private Leave find(Store.Parent parent, long id) throws StandInServer.Failure {
        synchronized (leaves) {
            for (Leave leave : leaves) {
                if (leave.id == id) {
                    store.childOf(parent, leave.stuId);
                    return leave;
                }
            }
        }
        throw new StandInServer.Failure(4001, "参数错误：id");
    }

    /** Reads the dates and half-days (1 上午, 2 下午); 4024 if the end is before the start. */
    private static void setTimes(Leave leave, long stuId, StandInServer.Request request) throws StandInServer.Failure {
        leave.stuId = stuId;
        leave.startTime = request.need("startTime");
        leave.endTime = request.need("endTime");
        leave.startNode = request.intParam("startNode", 0);
        leave.endNode = request.intParam("endNode", 0);
        if (leave.startNode < 1 || leave.startNode > 2 || leave.endNode < 1 || leave.endNode > 2) {
            throw new StandInServer.Failure(4001, "参数错误：startNode/endNode");
        }
        if (halfDay(leave.endTime, leave.endNode) < halfDay(leave.startTime, leave.startNode)) {
            throw new StandInServer.Failure(4024, "时间选择错误");
        }
    }

    private static long halfDay(String date, int node) throws StandInServer.Failure {
        try {
            return LocalDate.parse(date, LEAVE_DATE).toEpochDay() * 2 + node - 1;
        } catch (java.time.format.DateTimeParseException e) {
            throw new StandInServer.Failure(4001, "参数错误：" + date);
        }
    }

    /**
     * Stores a new leave, or (with leaveId) puts it in place of a withdrawn or rejected one, as
     * pending; 4025 if it overlaps a pending or approved leave of the child.
     */
    private void save(Leave leave, Store.Parent parent, StandInServer.Request request) throws StandInServer.Failure {
        Leave old = request.param("leaveId") == null ? null : find(parent, request.needLong("leaveId"));
        synchronized (leaves) {
            if (old != null && old.status != 3 && old.status != 4) {
                throw new StandInServer.Failure(4071, "该假条已经处理,请刷新");
            }
            for (Leave other : leaves) {
                if (other != old && other.stuId == leave.stuId && (other.status == 1 || other.status == 2)
                        && halfDay(other.startTime, other.startNode) <= halfDay(leave.endTime, leave.endNode)
                        && halfDay(leave.startTime, leave.startNode) <= halfDay(other.endTime, other.endNode)) {
                    throw new StandInServer.Failure(4025, "请假时间重复");
                }
            }
            if (old == null) {
                leave.id = store.nextId();
                leave.parentId = parent.id;
                leaves.add(leave);
            } else {
                leave.id = old.id;
                leave.parentId = old.parentId;
                if (leave.type == 1) {
                    leave.imgs = old.imgs;
                }
                leaves.set(leaves.indexOf(old), leave);
            }
        }
        markLeaveToday(leave.stuId);
    }

    /** Keeps the child's "on leave today" flag (isLeave of family/students.do) in step with its leaves. */
    private void markLeaveToday(long stuId) {
        long today = LocalDate.now().toEpochDay() * 2;
        boolean away = false;
        synchronized (leaves) {
            for (Leave leave : leaves) {
                try {
                    away |= leave.stuId == stuId && (leave.status == 1 || leave.status == 2)
                            && halfDay(leave.startTime, leave.startNode) <= today + 1
                            && today <= halfDay(leave.endTime, leave.endNode);
                } catch (StandInServer.Failure e) {
                    // a seeded leave with a date the server cannot read covers no day
                }
            }
        }
        for (Store.Student student : store.students) {
            if (student.id == stuId) {
                student.isLeave = away ? "1" : "0";
            }
        }
    }

    private Map<String, Object> dates(Leave leave) throws StandInServer.Failure {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", leave.id);
        detail.put("stuId", leave.stuId);
        detail.put("stuName", store.student(leave.stuId).name);
        detail.put("startTime", leave.startTime);
        detail.put("endTime", leave.endTime);
        detail.put("startNode", leave.startNode);
        detail.put("endNode", leave.endNode);
        detail.put("reason", leave.reason);
        return detail;
    }

    private String reporter(long parentId) {
        for (Store.Parent parent : store.parents) {
            if (parent.id == parentId) {
                return parent.name;
            }
        }
        return "";
    }

    private List<Store.SchoolClass> classesOf(Store.Parent parent) {
        List<Store.SchoolClass> classes = new ArrayList<>();
        for (Store.Student child : store.childrenOf(parent)) {
            Store.SchoolClass schoolClass = store.schoolClass(child.classId);
            if (schoolClass != null && !classes.contains(schoolClass)) {
                classes.add(schoolClass);
            }
        }
        return classes;
    }
}
