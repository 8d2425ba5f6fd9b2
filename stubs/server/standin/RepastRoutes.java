/*
 * Stand-in backend (see StandInServer): meal duty: duty calendar and meal logs (duty/*, repast/*).
 */
package standin;

public class RepastRoutes {

    private final Store store;

    RepastRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
