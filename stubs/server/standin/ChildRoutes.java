/*
 * Stand-in backend (see StandInServer): the child tab: abilities, medals, calls, homework, results, heart rate, steps, voice messages (student/*, reward/*, trophy/*, watch/*, homework/*, score/*).
 */
package standin;

public class ChildRoutes {

    private final Store store;

    ChildRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
