/*
 * Stand-in backend (see StandInServer): the child tab: abilities, medals, calls, homework, results, heart rate, steps, voice messages (student/*, reward/*, trophy/*, watch/*, homework/*, score/*).
 */
package standin;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Serves the child tab from data read once from seed-child.json, keyed by student id, and keeps
 * the changes that the POST routes make only in memory. Most routes first resolve the child
 * through Store.childOf with the signed-in parent. The health-code page does the same with a token
 * query parameter and shows failures on the page instead of throwing them. The log and chat lists
 * are paged newest first by page(), while the homework list has its own records, total and pages
 * paging.
 */
public class ChildRoutes {

    /** Cards of one kind needed to claim its medal, and medals of one kind to claim its cup. */
    static final int CARDS_PER_MEDAL = 5;
    static final int MEDALS_PER_CUP = 3;

    public static class Ability {
        public int virtue, intelligence, body, art, labor;
    }

    /** Per kind 0..7: cards (rewards), medals and cups held, and claims waiting for audit. */
    public static class Medals {
        public int[] rewards, medals, audit, cups, cupAudit;
    }

    public static class LogRow {
        public long studentId;
        public int type;
        public String name;
        public String create;
        /** 1 card given by a teacher, 2 medal claimed, 3 cup claimed. */
        public int sort;
    }

    public static class Homework {
        public String hpId;
        public long classId;
        public String hpSubject, hpTitle, publisher, hpTeacherCode, hpContent;
        /** Names of seeded attachments, comma-joined. */
        public String hpFile;
        public String hpStrTime, hpStrDeadline;
    }

    public static class Reply {
        public String hrId, hrHpId;
        public long hrStudentId, hrClassId, hrParentId;
        public String hrContent, hrFile, strTime, hrTeacherCode;
        public int hrIsCorrect = 1;
        public int hrCorrectScore;
        public String hrCorrectContent, hrCorrectFile, teacherName, strCorrectTime;
        public String hrIsOvertime;
    }

    public static class Score {
        public long studentId;
        public long batchId;
        public String batchName, batchTime;
        public int lanRes, matRes, lawRes, artRes, spoRes, musRes;
    }

    public static class Heart {
        public int heart;
        public String day;
    }

    public static class Chat {
        public long id;
        public long studentId;
        public String name, time, amr;
        public int length;
    }

    /** The shape of seed-child.json. */
    static class Seed {
        Map<Long, Ability> abilities;
        Map<Long, Medals> medals;
        List<LogRow> log;
        List<Homework> homework;
        List<Reply> replies;
        List<Score> scores;
        Map<Long, Heart> hearts;
        Map<Long, int[]> steps;
        List<Chat> chats;
        Map<String, String> attachments;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    public final Map<Long, Ability> abilities;
    public final Map<Long, Medals> medals;
    public final List<LogRow> log;
    public final List<Homework> homework;
    public final List<Reply> replies;
    public final List<Score> scores;
    public final Map<Long, Heart> hearts;
    public final Map<Long, int[]> steps;
    public final List<Chat> chats;
    private final Map<String, byte[]> attachments = new HashMap<>();
    private final Random random = new Random();

    ChildRoutes(Store store) {
        this.store = store;
        Seed seed = Store.seed("seed-child.json", Seed.class);
        abilities = seed.abilities;
        medals = seed.medals;
        log = seed.log;
        homework = seed.homework;
        replies = seed.replies;
        scores = seed.scores;
        hearts = seed.hearts;
        steps = seed.steps;
        chats = seed.chats;
        for (Map.Entry<String, String> file : seed.attachments.entrySet()) {
            attachments.put(file.getKey(), Base64.getDecoder().decode(file.getValue()));
        }
        // Seeded chats get fresh Store ids, so ids in the JSON are replaced, and the audio route
        // finds each chat by this new id.
        for (Chat chat : chats) {
            chat.id = store.nextId();
        }
    }

    void register(StandInServer server) {
        server.on("GET", "/api/student/ability.do", request -> {
            Store.Student child = child(request, "id");
            return abilities.getOrDefault(child.id, new Ability());
        });
        server.on("GET", "/api/student/watch/phone.do", request -> {
            Store.Student child = child(request, "id");
            if (child.phone == null || child.phone.isEmpty()) {
                throw new StandInServer.Failure(4020, "手表未激活");
            }
            return map("tel", child.phone);
        });
        server.on("GET", "/api/student/getHealthCode.do", this::healthCode);

        // ---- medals and cups ----
        server.on("GET", "/api/reward/getSum.do", request -> {
            Medals m = medals(request);
            return map("reSum", sum(m.rewards), "meSum", sum(m.medals), "troSum", sum(m.cups));
        });
        server.on("GET", "/api/reward/stuMedal.do", request -> {
            Medals m = medals(request);
            List<Integer> status = new ArrayList<>();
            for (int type = 0; type < 8; type++) {
                status.add(m.rewards[type] >= CARDS_PER_MEDAL && m.audit[type] == 0 ? 1 : 0);
            }
            return map("medals", m.medals, "rewards", m.rewards, "medalStatus", status, "audit", m.audit);
        });
        server.on("GET", "/api/trophy/getList.do", request -> {
            Medals m = medals(request);
            List<Map<String, Object>> cups = new ArrayList<>();
            for (int type = 0; type < 8; type++) {
                int status = m.medals[type] >= MEDALS_PER_CUP && m.cupAudit[type] == 0 ? 1 : 0;
                cups.add(map("type", type, "count", m.cups[type], "status", status, "aduit", m.cupAudit[type]));
            }
            return cups;
        });
        // A claim waits for the school's audit; until then it cannot be made again.
        server.on("POST", "/api/reward/addMedal.do", request -> {
            Medals m = medals(request);
            int type = type(request);
            if (m.rewards[type] < CARDS_PER_MEDAL || m.audit[type] != 0) {
                throw new StandInServer.Failure(4021, "数量不够，不能兑换");
            }
            m.audit[type] = 1;
            addLog(request, type, 2);
            return null;
        });
        server.on("POST", "/api/trophy/addTrophy.do", request -> {
            Medals m = medals(request);
            int type = type(request);
            if (m.medals[type] < MEDALS_PER_CUP || m.cupAudit[type] != 0) {
                throw new StandInServer.Failure(4021, "数量不够，不能兑换");
            }
            m.cupAudit[type] = 1;
            addLog(request, type, 3);
            return null;
        });
        server.on("GET", "/api/reward/stuRewardLog.do", request -> {
            Store.Student child = child(request, "stuId");
            List<LogRow> rows = new ArrayList<>();
            synchronized (this) {
                for (LogRow row : log) {
                    if (row.studentId == child.id) {
                        rows.add(0, row);
                    }
                }
            }
            return page(rows, request);
        });

        // ---- results, heart rate, steps ----
        server.on("GET", "/api/score/list.do", request -> {
            Store.Student child = child(request, "stuId");
            List<Score> list = new ArrayList<>();
            for (Score score : scores) {
                if (score.studentId == child.id) {
                    list.add(score);
                }
            }
            return list;
        });
        // Asks the watch to measure: the new reading becomes the latest, and the answer is the
        // reading before it (the new one when there was none).
        server.on("GET", "/api/watch/opeHeart.do", request -> {
            Store.Student child = child(request, "stuId");
            Heart heart = new Heart();
            heart.heart = 70 + random.nextInt(31);
            heart.day = LocalDateTime.now().format(TIME);
            Heart before = hearts.put(child.id, heart);
            return before == null ? heart : before;
        });
        server.on("GET", "/api/watch/getHeart.do", request -> {
            Heart heart = hearts.get(child(request, "stuId").id);
            if (heart == null) {
                throw new StandInServer.Failure(4018, "暂无心率数据");
            }
            return heart;
        });
        // The last seven days, today last.
        server.on("GET", "/api/watch/getStep.do", request -> {
            int[] days = steps.getOrDefault(child(request, "stuId").id, new int[7]);
            List<Map<String, Object>> list = new ArrayList<>();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < days.length; i++) {
                String time = today.minusDays(days.length - 1 - i).format(DateTimeFormatter.ofPattern("MM-dd"));
                list.add(map("step", days[i], "time", time));
            }
            return list;
        });

        // ---- voice messages with the watch ----
        server.on("GET", "/api/watch/chat/list.do", request -> {
            Store.Student child = child(request, "stuId");
            List<Chat> rows = new ArrayList<>();
            synchronized (this) {
                for (Chat chat : chats) {
                    if (chat.studentId == child.id) {
                        rows.add(0, chat);
                    }
                }
            }
            return page(rows, request);
        });
        server.on("GET", "/api/watch/chat/voice.do", request -> {
            Chat chat = chat(request.needLong("id"));
            store.childOf(request.parent(), chat.studentId);
            // Seeded chats carry no amr, so they point at the generated-audio route; chats sent by
            // a parent return the amr string that was posted.
            return map("amr", chat.amr != null ? chat.amr : store.url("api/watch/chat/audio/" + chat.id));
        });
        server.on("POST", "/api/watch/chat/send.do", request -> {
            Store.Parent parent = request.parent();
            Chat chat = new Chat();
            chat.studentId = store.childOf(parent, request.needLong("stuId")).id;
            chat.amr = request.need("amr");
            chat.length = request.intParam("length", 0);
            chat.name = parent.name;
            chat.time = LocalDateTime.now().format(TIME);
            chat.id = store.nextId();
            synchronized (this) {
                chats.add(chat);
            }
            return null;
        });
        // What the watch recorded for a seeded message: a short tone, as 8 kHz 8-bit WAV.
        server.on("GET", "/api/watch/chat/audio/*", request -> {
            // The tone is generated here rather than recorded: 8000 one-byte samples per second of
            // a 440 Hz sine centred on 128, behind a 44-byte header. A 3-second chat gives n =
            // 24000 and a body of 24044 bytes.
            int ms = 1000 * chat(Long.parseLong(request.path.substring(request.path.lastIndexOf('/') + 1))).length;
            int n = 8 * ms;
            ByteBuffer wav = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                    .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
            for (int i = 0; i < n; i++) {
                wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)));
            }
            return new StandInServer.Body("audio/wav", wav.array());
        });

        // ---- homework ----
        server.on("POST", "/api/homework/parentListHomeworkByPage.do", request -> {
            Store.Student child = child(request, "studentId");
            int current = Math.max(1, request.intParam("current", 1));
            int size = Math.max(1, request.intParam("size", 20));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Homework work : homework) {
                if (work.classId == child.classId) {
                    all.add(map("hpId", work.hpId, "classId", work.classId, "hpSubject", work.hpSubject,
                            "hpTitle", work.hpTitle, "publisher", work.publisher,
                            "isReply", reply(work.hpId, child.id) == null ? 0 : 1,
                            "hpStrTime", work.hpStrTime, "hpStrDeadline", work.hpStrDeadline));
                }
            }
            all.sort((a, b) -> ((String) b.get("hpStrTime")).compareTo((String) a.get("hpStrTime")));
            // With 45 matching records, current 3 and size 20, from is 40, records holds items 40
            // to 44 and pages is 3; a page past the end gives an empty list.
            int from = Math.min(all.size(), (current - 1) * size);
            return map("records", all.subList(from, Math.min(all.size(), from + size)), "total", all.size(),
                    "size", size, "current", current, "pages", (all.size() + size - 1) / size);
        });
        server.on("POST", "/api/homework/getHomeworkByIdForParent.do", request -> {
            Store.Student child = child(request, "studentId");
            Homework work = homework(request.need("id"), child);
            Reply reply = reply(work.hpId, child.id);
            List<String> urls = new ArrayList<>();
            for (String name : work.hpFile.split(",")) {
                if (!name.isEmpty()) {
                    urls.add(store.url("api/homework/file/" + name));
                }
            }
            Map<String, Object> publish = map("hpId", work.hpId, "hpContent", work.hpContent,
                    "hpFile", String.join(",", urls), "publisher", work.publisher, "hpStrTime", work.hpStrTime,
                    "hpStrDeadline", work.hpStrDeadline, "hpTime", work.hpStrTime, "hpDeadline", work.hpStrDeadline,
                    "hpTitle", work.hpTitle, "hpTeacherCode", work.hpTeacherCode,
                    "hpIsReply", reply == null ? 0 : 1, "hpIsCorrect", reply != null && reply.hrIsCorrect == 0 ? 1 : 0);
            // isReplyed: 0 when this child has replied, 1 when not.
            return map("isReplyed", reply == null ? 1 : 0, "publish", publish, "reply", reply);
        });
        server.on("POST", "/api/homework/addReply.do", request -> {
            Store.Parent parent = request.parent();
            Store.Student child = store.childOf(parent, request.needLong("studentId"));
            Homework work = homework(request.need("hpId"), child);
            String content = request.param("hrContent") == null ? "" : request.param("hrContent").trim();
            String files = request.param("hrFile") == null ? "" : request.param("hrFile");
            if (content.isEmpty() && files.isEmpty()) {
                throw new StandInServer.Failure(4001, "回复内容不能为空");
            }
            synchronized (this) {
                if (reply(work.hpId, child.id) != null) {
                    throw new StandInServer.Failure(4062, "已经回复过了");
                }
                Reply reply = new Reply();
                reply.hrId = String.valueOf(store.nextId());
                reply.hrHpId = work.hpId;
                reply.hrStudentId = child.id;
                reply.hrClassId = child.classId;
                reply.hrParentId = parent.id;
                reply.hrTeacherCode = work.hpTeacherCode;
                reply.hrContent = content;
                reply.hrFile = files;
                reply.strTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                reply.hrIsOvertime = reply.strTime.compareTo(work.hpStrDeadline) > 0 ? "1" : "0";
                replies.add(reply);
            }
            return null;
        });
        server.on("GET", "/api/homework/file/*", request -> {
            byte[] bytes = attachments.get(request.path.substring("/api/homework/file/".length()));
            if (bytes == null) {
                throw new StandInServer.Failure(4001, "文件不存在");
            }
            return new StandInServer.Body("image/png", bytes);
        });
    }

    /** The page for the web view: the child's code, yellow after a report with fever or symptoms. */
    private Object healthCode(StandInServer.Request request) throws StandInServer.Failure {
        Store.Student child;
        try {
            child = store.childOf(store.parentByToken(request.param("token")), request.needLong("stuId"));
        } catch (StandInServer.Failure failure) {
            return StandInServer.page("健康码", "<p>" + failure.getMessage() + "</p>");
        }
        Store.HealthReport latest = null;
        synchronized (store) {
            for (Store.HealthReport report : store.healthReports) {
                if (report.studentId == child.id && (latest == null || report.date.compareTo(latest.date) >= 0)) {
                    latest = report;
                }
            }
        }
        // The code turns yellow only from the newest report: nowDisease equal to 1, or a
        // temperature of 37.3 or more.
        boolean yellow = latest != null && (latest.nowDisease == 1 || latest.temperature >= 37.3);
        Store.SchoolClass schoolClass = store.schoolClass(child.classId);
        return StandInServer.page("健康码", "<p>" + child.name + (schoolClass == null ? "" : " · " + schoolClass.name) + "</p>"
                + "<div style=\"width:180px;height:180px;margin:16px auto;background:" + (yellow ? "#FBC02D" : "#43A047")
                + "\"></div><p style=\"text-align:center;font-size:20px\">" + (yellow ? "黄码" : "绿码") + "</p>"
                + "<p>" + (latest == null ? "暂无健康上报" : "最近上报：" + latest.date + "，体温 " + latest.temperature + "℃") + "</p>");
    }

    private Store.Student child(StandInServer.Request request, String idField) throws StandInServer.Failure {
        return store.childOf(request.parent(), request.needLong(idField));
    }

    private Medals medals(StandInServer.Request request) throws StandInServer.Failure {
        long id = child(request, "stuId").id;
        Medals m = medals.get(id);
        if (m == null) {
            m = new Medals();
            m.rewards = new int[8];
            m.medals = new int[8];
            m.audit = new int[8];
            m.cups = new int[8];
            m.cupAudit = new int[8];
            medals.put(id, m);
        }
        return m;
    }

    private int type(StandInServer.Request request) throws StandInServer.Failure {
        int type = request.intParam("type", -1);
        if (type < 0 || type > 7) {
            throw new StandInServer.Failure(4001, "参数错误：type");
        }
        return type;
    }

    private synchronized void addLog(StandInServer.Request request, int type, int sort) throws StandInServer.Failure {
        LogRow row = new LogRow();
        row.studentId = request.needLong("stuId");
        row.type = type;
        row.name = request.parent().name;
        row.create = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        row.sort = sort;
        log.add(row);
    }

    private synchronized Chat chat(long id) throws StandInServer.Failure {
        for (Chat chat : chats) {
            if (chat.id == id) {
                return chat;
            }
        }
        throw new StandInServer.Failure(4001, "留言不存在");
    }

    private Homework homework(String hpId, Store.Student child) throws StandInServer.Failure {
        for (Homework work : homework) {
            if (work.hpId.equals(hpId) && work.classId == child.classId) {
                return work;
            }
        }
        throw new StandInServer.Failure(4060, "作业不存在");
    }

    private synchronized Reply reply(String hpId, long studentId) {
        for (Reply reply : replies) {
            if (reply.hrHpId.equals(hpId) && reply.hrStudentId == studentId) {
                return reply;
            }
        }
        return null;
    }

    /** Page<R> of the newest-first rows: {total, page, pagecount, pagesize, rows}. */
    private static Map<String, Object> page(List<?> rows, StandInServer.Request request) {
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("pagesize", 20));
        int from = Math.min(rows.size(), (page - 1) * size);
        return map("total", rows.size(), "page", page, "pagecount", (rows.size() + size - 1) / size, "pagesize", size,
                "rows", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static int sum(int[] values) {
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return sum;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
