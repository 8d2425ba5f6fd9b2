/*
 * Stand-in backend (see StandInServer): meal duty: duty calendar and meal logs (duty/*, repast/*).
 */
package standin;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RepastRoutes {

    /** What the symptom codes of addLog.do (adv "1,4,") stand for; 0 is "none". */
    private static final String[] SYMPTOMS = {"", "头晕", "呕吐", "腹痛", "腹泻", "嗜睡"};

    /**
     * A parent's meal duty day and its sign-in, from seed-repast.json: the day of a month counted
     * from the current one (monthOffset 0 = this month), so the calendar shows it whenever it runs.
     * Labels: 0 not signed, 1 signed, 2 late.
     */
    static class Duty {
        String phone;
        int monthOffset;
        int day;
        int type;
        int amLabel;
        String amTime;
        int pmLabel;
        String pmTime;

        LocalDate date() {
            YearMonth month = YearMonth.now().plusMonths(monthOffset);
            return month.atDay(Math.min(day, month.lengthOfMonth()));
        }
    }

    static class Seed {
        List<Duty> duties = new ArrayList<>();
    }

    /** A filed meal summary. */
    static class Log {
        long id;
        long parentId;
        int same;
        String date;
        List<String> imgs;
        String name;
        String remark;
        int sc;
        int food;
        String adv;
    }

    private final Store store;
    private final List<Duty> duties;
    private final List<Log> logs = new ArrayList<>();

    RepastRoutes(Store store) {
        this.store = store;
        duties = Store.seed("seed-repast.json", Seed.class).duties;
    }

    void register(StandInServer server) {
        // The parent's duty days of the month "yyyy-M"; sign-ins of days still to come are empty.
        server.on("GET", "/api/duty/getSignForMonth.do", request -> {
            Store.Parent parent = request.parent();
            YearMonth month;
            try {
                String[] parts = request.need("monthDate").split("-");
                month = YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            } catch (RuntimeException e) {
                throw new StandInServer.Failure(4001, "参数错误：monthDate");
            }
            List<Map<String, Object>> days = new ArrayList<>();
            for (Duty duty : duties) {
                LocalDate date = duty.date();
                if (duty.phone.equals(parent.phone) && YearMonth.from(date).equals(month)) {
                    boolean signed = !date.isAfter(LocalDate.now());
                    Map<String, Object> day = new LinkedHashMap<>();
                    day.put("date", date.toString());
                    day.put("type", duty.type);
                    day.put("amLabel", signed ? duty.amLabel : 0);
                    day.put("amTime", signed ? duty.amTime : "");
                    day.put("pmLabel", signed ? duty.pmLabel : 0);
                    day.put("pmTime", signed ? duty.pmTime : "");
                    days.add(day);
                }
            }
            return days;
        });
        // A summary is filed only for one of the parent's duty days, with 1 to 3 photos.
        server.on("POST", "/api/repast/addLog.do", request -> {
            Store.Parent parent = request.parent();
            LocalDate date;
            try {
                String[] parts = request.need("date").split("-");
                date = LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (RuntimeException e) {
                throw new StandInServer.Failure(4001, "参数错误：date");
            }
            boolean onDuty = false;
            for (Duty duty : duties) {
                onDuty |= duty.phone.equals(parent.phone) && duty.date().equals(date);
            }
            if (!onDuty) {
                throw new StandInServer.Failure(4069, "没有陪餐计划");
            }
            Log log = new Log();
            log.same = rating(request, "countSame", 0, 1);
            log.food = rating(request, "food", 1, 5);
            log.sc = rating(request, "sc", 1, 5);
            log.remark = request.need("remark");
            List<String> symptoms = new ArrayList<>();
            for (String code : request.need("adv").split(",")) {
                int symptom = code.matches("\\d") ? Integer.parseInt(code) : -1;
                if (symptom < 0 || symptom >= SYMPTOMS.length) {
                    throw new StandInServer.Failure(4001, "参数错误：adv");
                }
                if (symptom > 0) {
                    symptoms.add(SYMPTOMS[symptom]);
                }
            }
            log.adv = String.join(",", symptoms);
            log.imgs = new ArrayList<>();
            for (StandInServer.Part part : request.files) {
                if ("image".equals(part.name)) {
                    log.imgs.add(store.storeFile(part));
                }
            }
            if (log.imgs.isEmpty() || log.imgs.size() > 3) {
                throw new StandInServer.Failure(4001, "参数错误：image");
            }
            log.id = store.nextId();
            log.parentId = parent.id;
            log.date = date.toString();
            log.name = parent.realName.isEmpty() ? parent.name : parent.realName;
            synchronized (logs) {
                logs.add(log);
            }
            return null;
        });
        // The parent's summaries, newest first, page by page (RepastList: rows, page, pageCount).
        server.on("GET", "/api/repast/getList.do", request -> {
            List<Log> mine = mine(request.parent());
            int page = Math.max(1, request.intParam("page", 1));
            int size = Math.max(1, request.intParam("pagesize", 20));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                Map<String, Object> row = summary(mine.get(i));
                row.put("img", mine.get(i).imgs.get(0));
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", rows);
            data.put("page", page);
            data.put("pageCount", (mine.size() + size - 1) / size);
            return data;
        });
        server.on("GET", "/api/repast/logDetails.do", request -> {
            long id = request.needLong("id");
            for (Log log : mine(request.parent())) {
                if (log.id == id) {
                    Map<String, Object> detail = summary(log);
                    detail.put("imgs", log.imgs);
                    // The detail screen shows adv as it comes.
                    detail.put("adv", log.adv.isEmpty() ? "无" : log.adv);
                    return detail;
                }
            }
            throw new StandInServer.Failure(4001, "未找到陪餐记录");
        });
    }

    private static int rating(StandInServer.Request request, String name, int min, int max) throws StandInServer.Failure {
        int value = request.intParam(name, min - 1);
        if (value < min || value > max) {
            throw new StandInServer.Failure(4001, "参数错误：" + name);
        }
        return value;
    }

    private List<Log> mine(Store.Parent parent) {
        List<Log> mine = new ArrayList<>();
        synchronized (logs) {
            for (Log log : logs) {
                if (log.parentId == parent.id) {
                    mine.add(0, log);
                }
            }
        }
        return mine;
    }

    private static Map<String, Object> summary(Log log) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", log.id);
        row.put("same", log.same);
        row.put("date", log.date);
        row.put("name", log.name);
        row.put("remark", log.remark);
        row.put("sc", log.sc);
        row.put("food", log.food);
        row.put("adv", log.adv);
        return row;
    }
}
