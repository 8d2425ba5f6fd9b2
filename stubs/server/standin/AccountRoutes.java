/*
 * Stand-in backend (see StandInServer): log-in by phone and SMS code, the parent's profile and
 * children (user/*, family/students.do) and the school-library login (NULLE backend).
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the account routes on a StandInServer and answers them from the shared Store, where a
 * phone number finds the parent and the Store issues the tokens; each refusal is thrown as a
 * Failure carrying a code and a message.
 */
public class AccountRoutes {

    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
        // NULLE backend: the school library's own login, the first step of every log-in.
        server.on("POST", "/api/user/loginNoPassWord", request -> {
            Store.Parent parent = store.parentByPhone(request.need("account"));
            if (parent == null) {
                throw new StandInServer.Failure(4004, "该手机号未绑定学生");
            }
            Map<String, String> data = new HashMap<>();
            data.put("token", store.newNulleToken(parent));
            data.put("schoolId", String.valueOf(parent.schoolId));
            return data;
        });
        server.on("GET", "/api/user/refreshToken", request ->
                store.newNulleToken(store.parentByNulleToken(request.header("Token"))));

        server.on("POST", "/api/user/vcode.do", request -> {
            String tel = request.need("tel");
            if (!tel.matches("1\\d{10}")) {
                throw new StandInServer.Failure(4001, "手机号格式不正确");
            }
            store.newCode(tel);
            return null;
        });
        server.on("POST", "/api/user/login.do", request -> {
            String phone = request.need("account");
            Store.Parent parent = store.parentByPhone(phone);
            if (parent == null) {
                throw new StandInServer.Failure(4004, "该手机号未绑定学生");
            }
            store.useCode(phone, request.param("vcode"));
            Map<String, String> data = new HashMap<>();
            data.put("token", store.newToken(parent));
            // The IM token is made up here from the parent id and a fresh Store id, which is
            // enough because the RongIM stub in this project accepts any non-empty token.
            data.put("imToken", "im-" + parent.id + "-" + store.nextId());
            return data;
        });

        // After login the app registers its push client id and the phone's brand for this parent.
        server.on("POST", "/api/user/getui/regist.do", request -> {
            Store.Parent parent = request.parent();
            parent.pushClient = request.param("client");
            parent.pushBrand = request.param("brand");
            return null;
        });

        // Logout of the settings screen: the push service forgets this parent's device.
        server.on("POST", "/api/user/getui/logout.do", request -> {
            Store.Parent parent = request.parent();
            parent.pushClient = null;
            parent.pushBrand = null;
            return null;
        });

        // The user agreement page opened from the login screen (servicePotocol/#/).
        server.on("GET", "/servicePotocol/", request -> StandInServer.page("用户协议", "<p>" + store.agreement + "</p>"));

        server.on("GET", "/api/user/info.do", request -> {
            Store.Parent parent = request.parent();
            Map<String, Object> data = new HashMap<>();
            data.put("name", parent.name);
            data.put("realName", parent.realName);
            data.put("head", parent.head);
            data.put("gender", parent.gender);
            data.put("phone", parent.phone);
            return data;
        });

        server.on("GET", "/api/family/students.do", request -> {
            List<Map<String, Object>> children = new ArrayList<>();
            for (Store.Student student : store.childrenOf(request.parent())) {
                Store.SchoolClass schoolClass = store.schoolClass(student.classId);
                Map<String, Object> child = new HashMap<>();
                child.put("id", String.valueOf(student.id));
                child.put("name", student.name);
                child.put("head", student.head);
                child.put("classes", schoolClass == null ? "" : schoolClass.name);
                child.put("isLeave", student.isLeave);
                child.put("power", student.power);
                children.add(child);
            }
            return children;
        });
    }
}
