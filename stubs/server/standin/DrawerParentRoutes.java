/*
 * Stand-in backend (see StandInServer): the drawer's parent page: profile, children, binding a child, opinions, watch activation, visitors, the meal gate.
 */
package standin;

public class DrawerParentRoutes {

    private final Store store;

    DrawerParentRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
