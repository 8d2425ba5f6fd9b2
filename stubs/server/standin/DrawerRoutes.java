/*
 * Stand-in backend (see StandInServer): the drawer: profile, children, family, friends, alarms, remarks, watch activation, visitors, opinions.
 */
package standin;

public class DrawerRoutes {

    private final Store store;

    DrawerRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
