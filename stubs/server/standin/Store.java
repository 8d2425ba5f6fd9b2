/*
 * State of the stand-in backend (see StandInServer): the parents, their children and families,
 * the SMS codes and tokens handed out, and the files uploaded. Seeded from seed.json.
 */
package standin;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    public static class Parent {
        public long id;
        public String phone;
        public String name;
        public String realName;
        public int gender;
        public String head;
        public long schoolId;
        /** The push client id and phone brand registered after login; null after logout. */
        public String pushClient;
        public String pushBrand;
    }

    public static class Student {
        public long id;
        public String no;
        public String name;
        public String head;
        public long classId;
        public int gender;
        /** The watch's phone number. */
        public String phone;
        public String auNo;
        public String device;
        public int power;
        public String isLeave;
        public int disturb;
    }

    /** A member of a child's family: a guardian's phone number with a relation. */
    public static class Member {
        public long id;
        public long studentId;
        public String tel;
        public String relations;
        public String header;
        public int orderNum;
    }

    public static class SchoolClass {
        public long id;
        public String name;
        public int grade;
    }

    /** A daily health report (approval/addHealth.do); the home tab counts them. */
    public static class HealthReport {
        public long id;
        public long studentId;
        public long parentId;
        /** yyyy-MM-dd */
        public String date;
        public String time;
        public String type;
        public String typeRemark;
        public double temperature;
        public String content;
        public int nowDisease;
    }

    /** The shape of seed.json. */
    static class Seed {
        List<Parent> parents = new ArrayList<>();
        List<Student> students = new ArrayList<>();
        List<Member> members = new ArrayList<>();
        List<SchoolClass> classes = new ArrayList<>();
        String agreement;
    }

    public final List<Parent> parents;
    public final List<Student> students;
    public final List<Member> members;
    public final List<SchoolClass> classes;
    public final List<HealthReport> healthReports = new ArrayList<>();
    /** The user agreement shown from the login screen. */
    public final String agreement;

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);
    private final Map<String, Parent> tokens = new HashMap<>();
    private final Map<String, Parent> nulleTokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, StandInServer.Body> files = new HashMap<>();

    private Store(StandInServer server, Seed seed) {
        this.server = server;
        parents = seed.parents;
        students = seed.students;
        members = seed.members;
        classes = seed.classes;
        agreement = seed.agreement;
    }

    static Store seeded(StandInServer server) {
        return new Store(server, seed("seed.json", Seed.class));
    }

    /** An area's own seed data, from a JSON file beside this class. */
    public static <T> T seed(String file, Class<T> type) {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(file, e);
        }
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Absolute address of a path on this server, as the app fetches it. */
    public String url(String path) {
        return server.url() + path;
    }

    // ---- accounts, codes and tokens ----

    public synchronized Parent parentByPhone(String phone) {
        for (Parent parent : parents) {
            if (parent.phone.equals(phone)) {
                return parent;
            }
        }
        return null;
    }

    /** Makes a new 6-digit SMS code for the phone; only the latest one is valid. */
    public synchronized String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The latest code sent to the phone (what the SMS would show), or null. */
    public synchronized String latestCode(String phone) {
        return codes.get(phone);
    }

    /** Checks a code and uses it up; a wrong code answers 3002. */
    public synchronized void useCode(String phone, String code) throws StandInServer.Failure {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new StandInServer.Failure(3002, "验证码错误");
        }
        codes.remove(phone);
    }

    public synchronized String newToken(Parent parent) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, parent);
        return token;
    }

    public synchronized String newNulleToken(Parent parent) {
        String token = UUID.randomUUID().toString().replace("-", "");
        nulleTokens.put(token, parent);
        return token;
    }

    public synchronized Parent parentByToken(String token) throws StandInServer.Failure {
        Parent parent = tokens.get(token);
        if (parent == null) {
            throw new StandInServer.Failure(3001, "登录已失效，请重新登录");
        }
        return parent;
    }

    public synchronized Parent parentByNulleToken(String token) throws StandInServer.Failure {
        Parent parent = nulleTokens.get(token);
        if (parent == null) {
            throw new StandInServer.Failure(3001, "登录已失效，请重新登录");
        }
        return parent;
    }

    // ---- children and families ----

    public synchronized Student student(long id) throws StandInServer.Failure {
        for (Student student : students) {
            if (student.id == id) {
                return student;
            }
        }
        throw new StandInServer.Failure(4004, "未找到该学生");
    }

    public synchronized SchoolClass schoolClass(long id) {
        for (SchoolClass schoolClass : classes) {
            if (schoolClass.id == id) {
                return schoolClass;
            }
        }
        return null;
    }

    /** The family of a child, in contact order. */
    public synchronized List<Member> family(long studentId) {
        List<Member> family = new ArrayList<>();
        for (Member member : members) {
            if (member.studentId == studentId) {
                family.add(member);
            }
        }
        family.sort(Comparator.comparingInt(m -> m.orderNum));
        return family;
    }

    /** The children whose family holds the parent's phone number. */
    public synchronized List<Student> childrenOf(Parent parent) {
        List<Student> children = new ArrayList<>();
        for (Student student : students) {
            for (Member member : members) {
                if (member.studentId == student.id && member.tel.equals(parent.phone)) {
                    children.add(student);
                    break;
                }
            }
        }
        return children;
    }

    /** A child of the parent; 4012 when the child is not in the parent's family. */
    public synchronized Student childOf(Parent parent, long studentId) throws StandInServer.Failure {
        Student student = student(studentId);
        if (!childrenOf(parent).contains(student)) {
            throw new StandInServer.Failure(4012, "没有权限");
        }
        return student;
    }

    // ---- files ----

    /** Keeps an uploaded file and gives the address it is served at. */
    public synchronized String storeFile(StandInServer.Part part) {
        String name = nextId() + "-" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, new StandInServer.Body(part.contentType, part.bytes));
        return url("files/" + name);
    }

    public synchronized StandInServer.Body file(String name) {
        return files.get(name);
    }
}
