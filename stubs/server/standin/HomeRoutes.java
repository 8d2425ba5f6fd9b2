/*
 * Stand-in backend (see StandInServer): the home tab: banners, news, notices, unread count (banner/*, notice/*, inform/*).
 * Also the location tab (student/position.do, the pages system/location.do and system/route.do),
 * the health-report count of the home grid, the friendly links and canteen pages, and the push
 * logout of the settings screen. Seeded from seed-home.json.
 */
package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class HomeRoutes {

    static class Banner {
        long id;
        int type;
        /** Path on this server. */
        String image;
        /** Path on this server. */
        String link;
        String desc;
    }

    /** A news category of the home tab. */
    static class Category {
        String code;
        String name;
    }

    static class News {
        long id;
        String code;
        String title;
        String summary;
        String content;
        /** Path on this server, or empty. */
        String image;
        int daysAgo;
        String clock;
        int reading;
    }

    /** A notice to parents: type 1 school, 2 class, 3 important; classId 0 is the whole school. */
    static class Inform {
        long id;
        int type;
        long classId;
        String title;
        String desc;
        String content;
        int weight;
        int feedback;
        int daysAgo;
        String clock;
    }

    /** Where a child's watch was: type 1 important, 2 school, 3 class. */
    static class Position {
        long studentId;
        int type;
        int daysAgo;
        String clock;
        String address;
    }

    static class Link {
        String name;
        String url;
    }

    static class Seed {
        List<Banner> banners = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<News> news = new ArrayList<>();
        List<Inform> informs = new ArrayList<>();
        List<Position> positions = new ArrayList<>();
        List<Link> links = new ArrayList<>();
    }

    private final Store store;
    private final Seed seed = Store.seed("seed-home.json", Seed.class);
    /** "parentId:informId" of every notice a parent has opened. */
    private final Set<String> read = new HashSet<>();

    HomeRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
        server.on("GET", "/api/banner/list.do", request -> {
            int type = request.intParam("type", 1);
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Banner banner : seed.banners) {
                if (banner.type == type) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("id", banner.id);
                    row.put("image", store.url(banner.image));
                    row.put("link", store.url(banner.link));
                    row.put("desc", banner.desc);
                    banners.add(row);
                }
            }
            return banners;
        });
        // Placeholder pictures of banners and news: one solid colour per name.
        server.on("GET", "/home/images/*", request -> {
            BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((request.path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    image.setRGB(x, y, color.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new StandInServer.Body("image/png", out.toByteArray());
        });

        // News: the categories with their newest three, a page of one category, and the article.
        server.on("GET", "/api/notice/tops.do", request -> {
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Category category : seed.categories) {
                List<Map<String, Object>> list = newsOf(category.code);
                Map<String, Object> row = new HashMap<>();
                row.put("code", category.code);
                row.put("name", category.name);
                row.put("list", list.subList(0, Math.min(3, list.size())));
                categories.add(row);
            }
            return categories;
        });
        server.on("GET", "/api/notice/list.do", request ->
                page(newsOf(request.param("code")), request.intParam("page", 1), request.intParam("pagesize", 10)));
        server.on("GET", "/api/notice/detail.do", request -> {
            News news = news(request.param("id"));
            if (news == null) {
                return StandInServer.page("资讯", "<p>资讯不存在</p>");
            }
            synchronized (this) {
                news.reading++;
            }
            return StandInServer.page(esc(news.title), "<p>" + time(news.daysAgo, news.clock) + "　阅读 " + news.reading + "</p>"
                    + (news.image.isEmpty() ? "" : "<img style=\"width:100%\" src=\"" + store.url(news.image) + "\">")
                    + "<p>" + esc(news.content) + "</p>");
        });
        server.on("GET", "/api/test/links.do", request -> {
            StringBuilder html = new StringBuilder("<ul>");
            for (Link link : seed.links) {
                html.append("<li><a href=\"").append(esc(link.url)).append("\">").append(esc(link.name)).append("</a></li>");
            }
            return StandInServer.page("友情链接", html.append("</ul>").toString());
        });

        // Notices to the parent, with who has read which.
        server.on("GET", "/api/inform/list.do", request -> {
            Store.Parent parent = request.parent();
            int type = request.intParam("type", 3);
            String classId = request.param("classId");
            String month = request.param("month");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Inform inform : informsOf(parent)) {
                String time = time(inform.daysAgo, inform.clock);
                if (inform.type != type
                        || classId != null && !classId.isEmpty() && !classId.equals(String.valueOf(inform.classId))
                        || month != null && !month.isEmpty() && !time.startsWith(month)) {
                    continue;
                }
                Store.SchoolClass schoolClass = store.schoolClass(inform.classId);
                Map<String, Object> row = new HashMap<>();
                row.put("id", inform.id);
                row.put("title", inform.title);
                row.put("desc", inform.desc);
                row.put("classes", schoolClass == null ? "全校" : schoolClass.name);
                row.put("weight", inform.weight);
                row.put("feedback", inform.feedback);
                row.put("reader", isRead(parent, inform) ? 1 : 0);
                row.put("time", time);
                rows.add(row);
            }
            rows.sort(Comparator.comparing((Map<String, Object> row) -> (String) row.get("time")).reversed());
            return page(rows, request.intParam("page", 1), request.intParam("pagesize", 20));
        });
        server.on("GET", "/api/inform/unread.do", request -> {
            Store.Parent parent = request.parent();
            int num = 0;
            for (Inform inform : informsOf(parent)) {
                if (!isRead(parent, inform)) {
                    num++;
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("num", num);
            return data;
        });
        // The notice as the app's web view shows it; opening it marks it read for the parent.
        server.on("GET", "/api/inform/detail.do", request -> {
            Store.Parent parent;
            try {
                parent = request.parent();
            } catch (StandInServer.Failure failure) {
                return StandInServer.page("通知详情", "<p>" + failure.getMessage() + "</p>");
            }
            Inform inform = null;
            for (Inform candidate : informsOf(parent)) {
                if (String.valueOf(candidate.id).equals(request.param("id"))) {
                    inform = candidate;
                }
            }
            if (inform == null) {
                return StandInServer.page("通知详情", "<p>通知不存在</p>");
            }
            synchronized (this) {
                read.add(parent.id + ":" + inform.id);
            }
            Store.SchoolClass schoolClass = store.schoolClass(inform.classId);
            return StandInServer.page(esc(inform.title), "<p>" + time(inform.daysAgo, inform.clock) + "　"
                    + (schoolClass == null ? "全校" : esc(schoolClass.name))
                    + (inform.weight == 1 ? "　<b>紧急</b>" : "") + (inform.feedback == 1 ? "　<b>需回复</b>" : "")
                    + "</p><p>" + esc(inform.content) + "</p>");
        });

        // Today's health reports of the parent's children (the badge of the home grid).
        server.on("GET", "/api/approval/parentStudentHomeHealthById.do", request -> {
            List<Store.Student> children = store.childrenOf(request.parent());
            String today = LocalDate.now().toString();
            int count = 0;
            synchronized (store) {
                for (Store.HealthReport report : store.healthReports) {
                    for (Store.Student child : children) {
                        if (child.id == report.studentId && today.equals(report.date)) {
                            count++;
                        }
                    }
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("count", count);
            return data;
        });

        // Location: one child's records of a type, the map page and the route of a day.
        server.on("GET", "/api/student/position.do", request -> {
            Store.Student child = store.childOf(request.parent(), request.needLong("id"));
            int type = request.intParam("type", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Position position : positionsOf(child)) {
                if (position.type == type) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("time", time(position.daysAgo, position.clock));
                    row.put("address", position.address);
                    rows.add(0, row);
                }
            }
            return page(rows, request.intParam("page", 1), request.intParam("pagesize", 20));
        });
        server.on("GET", "/api/system/location.do", request -> {
            Store.Parent parent;
            try {
                parent = request.parent();
            } catch (StandInServer.Failure failure) {
                return StandInServer.page("定位", "<p>" + failure.getMessage() + "</p>");
            }
            StringBuilder html = new StringBuilder();
            for (Store.Student child : store.childrenOf(parent)) {
                List<Position> positions = positionsOf(child);
                Position last = positions.isEmpty() ? null : positions.get(positions.size() - 1);
                html.append("<div style=\"border-bottom:1px solid #ddd;padding:8px 0\"><b>").append(esc(child.name)).append("</b><br>")
                        .append(last == null ? "暂无定位" : time(last.daysAgo, last.clock) + "　" + esc(last.address))
                        .append("<br><button onclick=\"window.Location.startLocation('").append(child.id).append("')\">定位记录</button> ")
                        .append("<button onclick=\"window.Location.startRouteLocation('").append(esc(child.device))
                        .append("')\">历史轨迹</button></div>");
            }
            return StandInServer.page("定位", html.length() == 0 ? "<p>还没有绑定孩子</p>" : html.toString());
        });
        server.on("GET", "/api/system/route.do", request -> {
            Store.Parent parent;
            try {
                parent = request.parent();
            } catch (StandInServer.Failure failure) {
                return StandInServer.page("历史路径", "<p>" + failure.getMessage() + "</p>");
            }
            Store.Student child = null;
            for (Store.Student candidate : store.childrenOf(parent)) {
                if (candidate.device.equals(request.param("watchId"))) {
                    child = candidate;
                }
            }
            LocalDate date;
            try {
                date = LocalDate.parse(request.need("date"), DateTimeFormatter.ofPattern("y-M-d"));
            } catch (DateTimeParseException e) {
                return StandInServer.page("历史路径", "<p>日期不正确</p>");
            }
            if (child == null) {
                return StandInServer.page("历史路径", "<p>没有这块手表</p>");
            }
            StringBuilder html = new StringBuilder("<ol>");
            int count = 0;
            for (Position position : positionsOf(child)) {
                if (LocalDate.now().minusDays(position.daysAgo).equals(date)) {
                    html.append("<li>").append(position.clock).append("　").append(esc(position.address)).append("</li>");
                    count++;
                }
            }
            return StandInServer.page(esc(child.name) + " " + date, count == 0 ? "<p>当天没有轨迹</p>"
                    : "<p>共 " + count + " 个位置点</p>" + html.append("</ol>"));
        });

        // The canteen H5 page: its address carries the student after '#', which only the page's script sees.
        server.on("GET", "/h5/*", request -> {
            StringBuilder names = new StringBuilder("{");
            synchronized (store) {
                for (Store.Student student : store.students) {
                    names.append("'tpxx-").append(student.id).append("':'").append(esc(student.name)).append("',");
                }
            }
            return StandInServer.page("食堂预约", "<p id=\"who\"></p><script>var names=" + names.append("}")
                    + ";var m=/studentId=([^&]*)/.exec(location.hash);document.getElementById('who').textContent="
                    + "m&&names[m[1]]?'为 '+names[m[1]]+' 预约食堂点餐':'未选择学生';</script>");
        });
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    /** "yyyy-MM-dd HH:mm", days before today; such times sort as strings. */
    private static String time(int daysAgo, String clock) {
        return LocalDate.now().minusDays(daysAgo) + " " + clock;
    }

    /** A page as the app's lists read it: total, page, pagecount, pagesize and the rows. */
    private static Map<String, Object> page(List<Map<String, Object>> all, int page, int pagesize) {
        Map<String, Object> data = new LinkedHashMap<>();
        int from = Math.max(0, (page - 1) * pagesize);
        data.put("total", all.size());
        data.put("page", page);
        data.put("pagecount", (all.size() + pagesize - 1) / pagesize);
        data.put("pagesize", pagesize);
        data.put("rows", from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pagesize)));
        return data;
    }

    /** The news of a category, newest first, as list rows. */
    private synchronized List<Map<String, Object>> newsOf(String code) {
        List<News> list = new ArrayList<>();
        for (News news : seed.news) {
            if (news.code.equals(code)) {
                list.add(news);
            }
        }
        list.sort(Comparator.comparing((News news) -> time(news.daysAgo, news.clock)).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (News news : list) {
            Map<String, Object> row = new HashMap<>();
            row.put("id", String.valueOf(news.id));
            row.put("title", news.title);
            row.put("summary", news.summary);
            row.put("image", news.image.isEmpty() ? "" : store.url(news.image));
            row.put("time", time(news.daysAgo, news.clock));
            row.put("reading", news.reading);
            rows.add(row);
        }
        return rows;
    }

    private News news(String id) {
        for (News news : seed.news) {
            if (String.valueOf(news.id).equals(id)) {
                return news;
            }
        }
        return null;
    }

    /** The notices a parent may see: the whole school's and those of their children's classes. */
    private List<Inform> informsOf(Store.Parent parent) {
        Set<Long> classes = new HashSet<>();
        for (Store.Student child : store.childrenOf(parent)) {
            classes.add(child.classId);
        }
        List<Inform> informs = new ArrayList<>();
        for (Inform inform : seed.informs) {
            if (inform.classId == 0 || classes.contains(inform.classId)) {
                informs.add(inform);
            }
        }
        return informs;
    }

    private synchronized boolean isRead(Store.Parent parent, Inform inform) {
        return read.contains(parent.id + ":" + inform.id);
    }

    /** A child's positions, oldest first. */
    private List<Position> positionsOf(Store.Student child) {
        List<Position> positions = new ArrayList<>();
        for (Position position : seed.positions) {
            if (position.studentId == child.id) {
                positions.add(position);
            }
        }
        positions.sort(Comparator.comparing((Position position) -> time(position.daysAgo, position.clock)));
        return positions;
    }
}
