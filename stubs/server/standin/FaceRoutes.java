/*
 * Stand-in backend (see StandInServer): face photos of the parent and the child (FaceApiService, api/face/*).
 */
package standin;

public class FaceRoutes {

    private final Store store;

    FaceRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
