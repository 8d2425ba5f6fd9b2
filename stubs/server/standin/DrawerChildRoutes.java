/*
 * Stand-in backend (see StandInServer): the drawer's child page: the watch, class-time lock, profile, family, friends, alarms, remarks, contact order.
 */
package standin;

public class DrawerChildRoutes {

    private final Store store;

    DrawerChildRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
