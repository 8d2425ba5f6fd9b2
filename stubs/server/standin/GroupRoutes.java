/*
 * Stand-in backend (see StandInServer): leave, attendance, health reports and the timetable (approval/*, healthType, health, class/*).
 */
package standin;

public class GroupRoutes {

    private final Store store;

    GroupRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
