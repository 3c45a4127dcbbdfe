// Stand-in for the shop's backend (test/run double, not the real service): one area's paths.
package backend;

/**
 * One area of the backend (auth, users, cart, orders, ...). An implementation registers its paths
 * in {@link #register}, e.g. {@code router.get(Router.MAVI + "/users/{userId}/wishlist", this::list)};
 * its handlers read and change {@code request.store()}. Add the class to BackendServer.AREAS.
 */
public interface Routes {
    void register(Router router);
}
