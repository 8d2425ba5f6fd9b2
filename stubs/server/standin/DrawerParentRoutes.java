/*
 * Stand-in backend (see StandInServer): the drawer's parent page: profile, children, binding a child, opinions, watch activation, visitors, the meal gate.
 */
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DrawerParentRoutes {

    /** A SIM card the school hands out with a watch; free 1 means no yearly fee. */
    static class Sim {
        String tel;
        int free;
    }

    /** A parent registered as a visitor (face and ID card). */
    static class Visitor {
        long parentId;
        String name;
        String idCard;
        String image;
    }

    /** A visit request; status 1 pending, 2 approved, 3 refused, 4 door opened. */
    static class Visit {
        long parentId;
        String date;
        String content;
        int status;
    }

    static class Opinion {
        long parentId;
        String title;
        String content;
    }

    /** The shape of seed-drawer-parent.json. */
    static class Seed {
        List<String> devices = new ArrayList<>();
        List<Sim> sims = new ArrayList<>();
        List<Visitor> visitors = new ArrayList<>();
        List<Visit> visits = new ArrayList<>();
    }

    private final Store store;
    /** Watches in stock that no child wears yet. */
    private final List<String> devices;
    private final List<Sim> sims;
    private final List<Visitor> visitors;
    private final List<Visit> visits;
    private final List<Opinion> opinions = new ArrayList<>();
    /** The school library's (NULLE) own record of which children ("tpxx-" ids) each parent has bound. */
    private final Map<Long, Set<String>> nulleChildren = new HashMap<>();

    DrawerParentRoutes(Store store) {
        this.store = store;
        Seed seed = Store.seed("seed-drawer-parent.json", Seed.class);
        devices = seed.devices;
        sims = seed.sims;
        visitors = seed.visitors;
        visits = seed.visits;
    }

    void register(StandInServer server) {
        // ---- profile and the meal gate ----
        server.on("POST", "/api/family/editView.do", request -> {
            Store.Parent parent = request.parent();
            int gender = request.intParam("gander", -1);
            if (gender != 0 && gender != 1) {
                throw new StandInServer.Failure(4001, "参数错误：gander");
            }
            String name = request.need("name");
            String realName = request.param("realName");
            synchronized (store) {
                parent.gender = gender;
                parent.name = name;
                parent.realName = realName == null ? "" : realName.trim();
            }
            return null;
        });
        server.on("POST", "/api/user/setHead.do", request -> {
            Store.Parent parent = request.parent();
            StandInServer.Part head = image(request, "head");
            synchronized (store) {
                parent.head = store.storeFile(head);
                return parent.head;
            }
        });
        server.on("GET", "/api/family/validationRealName.do", request -> {
            Store.Parent parent = request.parent();
            return parent.realName == null || parent.realName.isEmpty() ? 0 : 1;
        });

        // ---- children ----
        server.on("POST", "/api/student/bind.do", request -> {
            Store.Parent parent = request.parent();
            Store.Student student = byNumber(request.need("no"));
            String relation = request.need("relation");
            if (!student.name.equals(request.need("name").trim())) {
                throw new StandInServer.Failure(4007, "姓名校验失败");
            }
            synchronized (store) {
                List<Store.Member> family = store.family(student.id);
                int order = 0;
                for (Store.Member member : family) {
                    if (member.tel.equals(parent.phone)) {
                        throw new StandInServer.Failure(4008, "重复绑定学生信息");
                    }
                    order = Math.max(order, member.orderNum);
                }
                if (family.size() >= 10) {
                    throw new StandInServer.Failure(4002, "联系人已达上限(最多10人)");
                }
                Store.Member member = new Store.Member();
                member.id = store.nextId();
                member.studentId = student.id;
                member.tel = parent.phone;
                member.relations = relation;
                member.header = parent.head;
                member.orderNum = order + 1;
                store.members.add(member);
                // The photo sent along becomes the child's avatar when the child has none yet.
                if ((student.head == null || student.head.isEmpty()) && !request.files.isEmpty()) {
                    student.head = store.storeFile(request.files.get(0));
                }
            }
            return null;
        });
        server.on("POST", "/api/student/delStudent.do", request -> {
            Store.Parent parent = request.parent();
            Store.Student student = store.childOf(parent, request.needLong("stuId"));
            synchronized (store) {
                store.members.removeIf(m -> m.studentId == student.id && m.tel.equals(parent.phone));
            }
            return null;
        });
        // NULLE backend: the school library mirrors the binding; the app only logs its answer.
        server.on("POST", "/api/family/bind", request -> {
            Store.Parent parent = store.parentByNulleToken(request.header("Token"));
            Store.Student student = byNumber(request.need("no"));
            synchronized (this) {
                nulleChildren.computeIfAbsent(parent.id, id -> new HashSet<>()).add("tpxx-" + student.id);
            }
            return null;
        });
        server.on("POST", "/api/family/delStudent", request -> {
            Store.Parent parent = store.parentByNulleToken(request.header("Token"));
            String stuId = request.need("stuId");
            synchronized (this) {
                Set<String> bound = nulleChildren.get(parent.id);
                if (bound == null || !bound.remove(stuId)) {
                    throw new StandInServer.Failure(4004, "未找到学生信息");
                }
            }
            return null;
        });

        // ---- opinion box ----
        server.on("POST", "/api/opinion/news.do", request -> {
            Opinion opinion = new Opinion();
            opinion.parentId = request.parent().id;
            opinion.title = request.need("title");
            opinion.content = request.need("content");
            synchronized (this) {
                opinions.add(opinion);
            }
            return null;
        });

        // ---- open-card flow (校园开卡) ----
        server.on("GET", "/api/watch/check.do", request -> {
            request.parent();
            checkDevice(request.need("no"));
            return null;
        });
        server.on("POST", "/api/student/find.do", request -> {
            request.parent();
            String realName = request.param("realName");
            List<Map<String, Object>> found = new ArrayList<>();
            if (realName == null || realName.trim().isEmpty()) {
                return found;
            }
            synchronized (store) {
                for (Store.Student student : store.students) {
                    Store.SchoolClass schoolClass = store.schoolClass(student.classId);
                    if (student.name.contains(realName.trim()) && schoolClass != null) {
                        Map<String, Object> row = new HashMap<>();
                        row.put("id", schoolClass.id);
                        row.put("name", schoolClass.name);
                        row.put("stuId", student.id);
                        found.add(row);
                    }
                }
            }
            return found;
        });
        server.on("GET", "/api/system/telphones.do", request -> {
            request.parent();
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                for (Sim sim : sims) {
                    if (wornBy(sim.tel) == null) {
                        Map<String, Object> row = new HashMap<>();
                        row.put("tel", sim.tel);
                        row.put("free", sim.free);
                        rows.add(row);
                    }
                }
            }
            return page(rows, request.intParam("page", 1), request.intParam("pagesize", 20));
        });
        server.on("POST", "/api/watch/activate.do", request -> {
            request.parent();
            String device = request.need("device");
            String tel = request.need("tel");
            Store.Student student = store.student(request.needLong("stuId"));
            String guarderTel = request.need("guarderTel");
            synchronized (store) {
                checkDevice(device);
                boolean guardian = false;
                for (Store.Member member : store.family(student.id)) {
                    guardian |= member.tel.equals(guarderTel);
                }
                if (!guardian) {
                    throw new StandInServer.Failure(6003, "监护人校验失败");
                }
                if (wornBy(tel) != null) {
                    throw new StandInServer.Failure(6004, "激活失败,手机号码已被选");
                }
                student.device = device;
                student.phone = tel;
                devices.remove(device);
            }
            return null;
        });
        // The real-name notice of the open-card flow (SchoolRealNameWebActivity).
        server.on("GET", "/api/watch/realName.do", request -> {
            Store.Parent parent = request.parent();
            StringBuilder html = new StringBuilder("<p>开通手表服务前，监护人须完成实名登记，手表号码将登记在监护人名下。</p>");
            html.append(parent.realName == null || parent.realName.isEmpty()
                    ? "<p>您还未填写真实姓名，请先在“个人信息”中补全。</p>"
                    : "<p>实名监护人：" + escape(parent.realName) + "（" + parent.phone + "）</p>");
            html.append("<ul>");
            for (Store.Student student : store.childrenOf(parent)) {
                html.append("<li>").append(escape(student.name)).append("：")
                        .append(student.device == null || student.device.isEmpty() ? "未开通" : "已开通，手表号码 " + student.phone)
                        .append("</li>");
            }
            return StandInServer.page("实名认证", html.append("</ul>").toString());
        });

        // ---- visitors ----
        server.on("GET", "/api/group/getFaceUser.do", request -> {
            Map<String, Object> data = new HashMap<>();
            data.put("status", visitor(request.parent()) == null ? 0 : 1);
            return data;
        });
        server.on("POST", "/api/group/addPerson.do", request -> {
            Store.Parent parent = request.parent();
            Visitor visitor = new Visitor();
            visitor.parentId = parent.id;
            visitor.name = request.need("name");
            visitor.idCard = request.need("idCard");
            if (!visitor.idCard.matches("\\d{17}[\\dXx]")) {
                throw new StandInServer.Failure(4001, "身份证格式不正确");
            }
            StandInServer.Part image = image(request, "image");
            synchronized (this) {
                if (visitor(parent) != null) {
                    throw new StandInServer.Failure(4032, "Uface用户已注册");
                }
                visitor.image = store.storeFile(image);
                visitors.add(visitor);
            }
            return null;
        });
        server.on("POST", "/api/group/addAccess.do", request -> {
            Store.Parent parent = request.parent();
            if (visitor(parent) == null) {
                throw new StandInServer.Failure(4031, "Uface用户未注册");
            }
            Visit visit = new Visit();
            visit.parentId = parent.id;
            visit.date = request.need("date");
            visit.content = request.need("content");
            visit.status = 1;
            synchronized (this) {
                visits.add(visit);
            }
            return null;
        });
        server.on("GET", "/api/group/getLogs.do", request -> {
            long parentId = request.parent().id;
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (this) {
                for (Visit visit : visits) {
                    if (visit.parentId == parentId) {
                        Map<String, Object> row = new HashMap<>();
                        row.put("content", visit.content);
                        row.put("time", visit.date);
                        row.put("status", visit.status);
                        rows.add(row);
                    }
                }
            }
            Collections.reverse(rows);
            return page(rows, request.intParam("page", 1), request.intParam("pagesize", 20));
        });
    }

    /** A child found by student number or by the number of the watch it wears. */
    private Store.Student byNumber(String no) throws StandInServer.Failure {
        synchronized (store) {
            for (Store.Student student : store.students) {
                if (no.equals(student.no) || no.equals(student.device)) {
                    return student;
                }
            }
        }
        throw new StandInServer.Failure(4004, "未找到学生信息");
    }

    /** A watch can be opened when the school has it in stock and no child wears it. */
    private void checkDevice(String no) throws StandInServer.Failure {
        synchronized (store) {
            for (Store.Student student : store.students) {
                if (no.equals(student.device)) {
                    throw new StandInServer.Failure(6005, "激活失败,手表已被激活");
                }
            }
            if (!devices.contains(no)) {
                throw new StandInServer.Failure(4004, "未找到设备信息");
            }
        }
    }

    /** The child whose watch has this number, or null. */
    private Store.Student wornBy(String tel) {
        for (Store.Student student : store.students) {
            if (tel.equals(student.phone)) {
                return student;
            }
        }
        return null;
    }

    private synchronized Visitor visitor(Store.Parent parent) {
        for (Visitor visitor : visitors) {
            if (visitor.parentId == parent.id) {
                return visitor;
            }
        }
        return null;
    }

    /** The uploaded picture in the named part; 4030 when there is none or it is no image. */
    private static StandInServer.Part image(StandInServer.Request request, String name) throws StandInServer.Failure {
        for (StandInServer.Part part : request.files) {
            if (part.name.equals(name) && part.bytes.length > 0 && part.contentType.startsWith("image/")) {
                return part;
            }
        }
        throw new StandInServer.Failure(4030, "图片上传失败");
    }

    /** The page object the app reads: total, page, pagecount, pagesize, rows. */
    private static Map<String, Object> page(List<Map<String, Object>> all, int page, int pageSize) {
        pageSize = Math.max(1, pageSize);
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * pageSize);
        Map<String, Object> data = new HashMap<>();
        data.put("total", all.size());
        data.put("page", page);
        data.put("pagecount", (all.size() + pageSize - 1) / pageSize);
        data.put("pagesize", pageSize);
        data.put("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        return data;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
