/*
 * Stand-in backend (see StandInServer): face photos of the parent and the child (FaceApiService, api/face/*).
 */
package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class FaceRoutes {

    /** At most this many face photos per person, as the screens expect. */
    static final int LIMIT = 3;

    /** One registered photo, as FaceInfo reads it. */
    public static class Face {
        public String faceToken;
        public String picturePath;
    }

    /** The shape of seed-face.json: photos of a parent (phone) or of a child (studentId), drawn in one colour. */
    static class Seed {
        List<SeedFace> faces = new ArrayList<>();
    }

    static class SeedFace {
        String phone;
        long studentId;
        String color;
    }

    private final Store store;
    /** Photos per person: "parent-<id>" or "student-<id>"; null until the first request seeds them. */
    private Map<String, List<Face>> faces;

    FaceRoutes(Store store) {
        this.store = store;
    }

    /** The seeded photos are stored on the first request, once the server has its address. */
    private synchronized Map<String, List<Face>> faces() {
        if (faces == null) {
            faces = new HashMap<>();
            for (SeedFace seed : Store.seed("seed-face.json", Seed.class).faces) {
                String owner = seed.phone != null ? "parent-" + store.parentByPhone(seed.phone).id : "student-" + seed.studentId;
                add(owner, new StandInServer.Part("file", "face.png", "image/png", picture(seed.color)));
            }
        }
        return faces;
    }

    void register(StandInServer server) {
        server.on("GET", "/api/face/info", request -> info("parent-" + request.parent().id));
        server.on("GET", "/api/face/info/student", request -> info(studentOwner(request)));
        server.on("POST", "/api/face/detect/parent", request -> {
            Store.Parent parent = request.parent();
            return detect(request, "parent-" + parent.id, String.valueOf(parent.id), parent.name);
        });
        server.on("POST", "/api/face/detect/student", request -> {
            String owner = studentOwner(request);
            Store.Student student = store.student(request.needLong("studentId"));
            return detect(request, owner, String.valueOf(student.id), student.name);
        });
        // A parent may delete their own photos and their children's.
        server.on("DELETE", "/api/face/delete/*", request -> {
            String token = request.path.substring("/api/face/delete/".length());
            Store.Parent parent = request.parent();
            List<String> owners = new ArrayList<>();
            owners.add("parent-" + parent.id);
            for (Store.Student child : store.childrenOf(parent)) {
                owners.add("student-" + child.id);
            }
            synchronized (this) {
                for (String owner : owners) {
                    if (faces().getOrDefault(owner, new ArrayList<>()).removeIf(face -> face.faceToken.equals(token))) {
                        return null;
                    }
                }
            }
            throw new StandInServer.Failure(5003, "数据删除失败：照片不存在");
        });
    }

    private String studentOwner(StandInServer.Request request) throws StandInServer.Failure {
        return "student-" + store.childOf(request.parent(), request.needLong("studentId")).id;
    }

    /** FaceInfoList {count, pictures}. */
    private Map<String, Object> info(String owner) {
        synchronized (this) {
            List<Face> list = new ArrayList<>(faces().getOrDefault(owner, new ArrayList<>()));
            Map<String, Object> data = new HashMap<>();
            data.put("count", list.size());
            data.put("pictures", list);
            return data;
        }
    }

    /** Keeps the uploaded parts named "file"; the person's photos stay at most LIMIT. Answers detectFace. */
    private Map<String, Object> detect(StandInServer.Request request, String owner, String userId, String userName) throws StandInServer.Failure {
        List<StandInServer.Part> parts = new ArrayList<>();
        for (StandInServer.Part part : request.files) {
            if ("file".equals(part.name)) {
                parts.add(part);
            }
        }
        if (parts.isEmpty()) {
            throw new StandInServer.Failure(4001, "请上传照片");
        }
        List<String> pictures = new ArrayList<>();
        synchronized (this) {
            if (faces().getOrDefault(owner, new ArrayList<>()).size() + parts.size() > LIMIT) {
                throw new StandInServer.Failure(4030, "照片上传已达上限（最多" + LIMIT + "张）");
            }
            for (StandInServer.Part part : parts) {
                pictures.add(add(owner, part).picturePath);
            }
        }
        Map<String, Object> data = new HashMap<>();
        data.put("userId", userId);
        data.put("userName", userName);
        data.put("uploadCount", String.valueOf(pictures.size()));
        data.put("pictures", pictures);
        return data;
    }

    private Face add(String owner, StandInServer.Part part) {
        Face face = new Face();
        face.faceToken = UUID.randomUUID().toString().replace("-", "");
        face.picturePath = store.storeFile(part);
        synchronized (this) {
            faces.computeIfAbsent(owner, key -> new ArrayList<>()).add(face);
        }
        return face;
    }

    /** A seeded photo: a small PNG of one colour. */
    private static byte[] picture(String color) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
