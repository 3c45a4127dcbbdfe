// Stand-in for the shop's backend (test/run double, not the real service): the server.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 that answers the paths the app calls, from an in-memory
 * {@link Store}. Point the app at {@link #baseUrl()} through its own setting: SharedPreferences
 * "MaviV2ClientPreferences", key "baseUrl" (app/di/ClientPreferences).
 */
public final class BackendServer {

    /** The areas served; one line per area. */
    private static final List<Routes> AREAS = List.of(
            new AuthRoutes(),   // oauth token (client, password + two-factor, refresh), 2FA resend
            new UserRoutes(),   // isUserExisting, user record
            new CmsRoutes(),    // home, explore and landing pages, deep links, web pages
            new CatalogRoutes(), // category menu, product search, barcode, product, sizes, recently viewed
            new ProductRoutes(), // product detail extras, reviews, back-in-stock alerts, stock in stores
            new CartRoutes(),   // favourites (wishlist), carts: lines, quantities, totals, gift cards
            new AccountRoutes(), // register, forgotten password, customer record and SMS codes, account, addresses
            new DeliveryRoutes(), // cart addresses, click & collect stores, PUDO points, delivery modes, express delivery
            new PaymentRoutes(), // payment modes, installments, vouchers, gift cards, points, pay on delivery, wallets, agreements, orders, 3-D Secure
            new OrderRoutes(),  // order list, cancel, invoice; return/exchange options, IBAN, e-invoice, form; returns list and cancel
            new GiftCardRoutes(), // gift card details (buying one goes through the cart's entries)
            new LoyaltyRoutes(), // loyalty card: sign-up page, campaigns, point and staff-limit history, QR code, young card
            new StoreRoutes(),   // store finder: stores of a district or around a point
            new InstagramRoutes() // the Instagram posts feed (api.storiestics.com through hostMap): all, tagged, by product
    );

    private final HttpServer server;
    private final ExecutorService executor;
    private final Router router;
    private final Store store;

    private BackendServer(HttpServer server, ExecutorService executor, Router router, Store store) {
        this.server = server;
        this.executor = executor;
        this.router = router;
        this.store = store;
    }

    /** Starts on a free loopback port with a store seeded from /backend/catalogue.json. */
    public static BackendServer start() {
        return start(0, Store.fromSeed());
    }

    /** Starts on the given port (0 = any free one) with the given store. */
    public static BackendServer start(int port, Store store) {
        Router router = new Router(store);
        for (Routes area : AREAS) {
            area.register(router);
        }
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", router);
            server.setExecutor(executor);
            server.start();
            return new BackendServer(server, executor, router, store);
        } catch (IOException e) {
            executor.shutdownNow();
            throw new UncheckedIOException("Cannot start the backend stand-in", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:41234" (no trailing slash: the app appends "/path"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** "METHOD path?query -> status" for every request served so far. */
    public List<String> requestLog() {
        return router.log();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Usage: BackendServer [port]. Prints the base URL and serves until killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer backend = start(port, Store.fromSeed());
        System.out.println(backend.baseUrl());
        System.out.flush();
    }
}
