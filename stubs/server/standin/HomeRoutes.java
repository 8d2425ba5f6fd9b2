/*
 * Stand-in backend (see StandInServer): the home tab: banners, news, notices, unread count (banner/*, notice/*, inform/*).
 */
package standin;

public class HomeRoutes {

    private final Store store;

    HomeRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
