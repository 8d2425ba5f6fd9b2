/*
 * Stand-in backend (see StandInServer): the file store. Uploads (file/upload/list) are kept in
 * memory and served back at files/<name>.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

public class FileRoutes {

    private final Store store;

    FileRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
        // Every part named "file" is stored; the answer is their addresses, comma-joined.
        server.on("POST", "/file/upload/list", request -> {
            List<String> urls = new ArrayList<>();
            for (StandInServer.Part part : request.files) {
                if ("file".equals(part.name)) {
                    urls.add(store.storeFile(part));
                }
            }
            if (urls.isEmpty()) {
                throw new StandInServer.Failure(4001, "没有文件");
            }
            return String.join(",", urls);
        });
        server.on("GET", "/files/*", request -> {
            StandInServer.Body body = store.file(request.path.substring("/files/".length()));
            if (body == null) {
                throw new StandInServer.Failure(4001, "文件不存在");
            }
            return body;
        });
    }
}
