/*
 * Stand-in for the app's web service at http://homewarehouse.example/app/*.php, which cannot be had
 * here: a small working replacement that keeps accounts, access codes, locations, products and stored
 * products in memory and answers each action that the app's DBzugriffe classes send, in plain text.
 * The mail with an access code is printed on standard output, which is how a user learns the code.
 *
 * Run: java stubs/HomeWarehouseService.java [PORT] [VERSION]
 * PORT 0 (the default) takes a free one, printed on the first line; VERSION is what version.php
 * answers (default 1.0). The app reaches it through the JVM's proxy settings,
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, with its URLs unchanged.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class HomeWarehouseService {
    private final String version;
    private final SecureRandom random = new SecureRandom();
    /** email to access code */
    private final Map<String, String> accounts = new HashMap<>();
    /** email to its locations' names, in the order they were added */
    private final Map<String, List<String>> locations = new HashMap<>();
    /** barcode to {name, hatablauf} */
    private final Map<String, String[]> products = new HashMap<>();
    /** datensatzid to {email, barcode, status, ablauf, location} */
    private final Map<Integer, String[]> stored = new LinkedHashMap<>();
    private int nextId = 1;

    HomeWarehouseService(String version) {
        this.version = version;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HomeWarehouseService service = new HomeWarehouseService(args.length > 1 ? args[1] : "1.0");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/", service::handle);
        server.start();
        System.out.println("HomeWarehouse stand-in on port " + server.getAddress().getPort()
                + ", version " + service.version);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String answer = answer(path.substring(path.lastIndexOf('/') + 1), String.valueOf(q.get("action")), q);
        byte[] body = (answer == null ? "Unbekannte Aktion" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String page, String action, Map<String, String> q) {
        String email = q.get("email");
        switch (page + " " + action) {
            case "account.php ADD":
                if (accounts.containsKey(email)) return "False";
                mailCode(email);
                return "True";
            case "account.php SUCH":
                if (q.containsKey("passwort")) return bool(q.get("passwort").equals(accounts.get(email)));
                return bool(accounts.containsKey(email));
            case "account.php UPDATE":
                if (!accounts.containsKey(email)) return "False";
                mailCode(email);
                return "True";
            case "account.php LOGIN":
                if (!accounts.containsKey(email)) return "False";
                System.out.println("Login of " + email + " at " + java.time.Instant.now());
                return "True";
            case "location.php SUCH": {
                List<String> names = locations.getOrDefault(email, List.of());
                return names.isEmpty() ? "False" : String.join("|", names);
            }
            case "location.php ADD": {
                List<String> names = locations.computeIfAbsent(email, e -> new ArrayList<>());
                if (names.contains(q.get("location"))) return "False";
                names.add(q.get("location"));
                return "True";
            }
            case "location.php DEL":
                stored.values().removeIf(s -> s[0].equals(email) && s[4].equals(q.get("location")));
                return bool(locations.getOrDefault(email, new ArrayList<>()).remove(q.get("location")));
            case "location.php CHANGELOC": {
                List<String> names = locations.getOrDefault(email, new ArrayList<>());
                int at = names.indexOf(q.get("location"));
                if (at < 0 || names.contains(q.get("neulocation"))) return "False";
                names.set(at, q.get("neulocation"));
                for (String[] s : stored.values()) {
                    if (s[0].equals(email) && s[4].equals(q.get("location"))) s[4] = q.get("neulocation");
                }
                return "True";
            }
            case "ablagedaten.php ADD":
                stored.put(nextId++, new String[] {email, q.get("id"), q.get("status"), q.get("ablauf"), q.get("location")});
                return "True";
            case "ablagedaten.php SUCH": {
                StringJoiner entries = new StringJoiner("|");
                stored.forEach((id, s) -> {
                    if (s[0].equals(email) && s[4].equals(q.get("location"))) {
                        entries.add(s[1] + "~" + s[2] + "~" + s[3] + "~" + id);
                    }
                });
                return entries.length() == 0 ? "False" : entries.toString();
            }
            case "ablagedaten.php SUCHMENGE":
                return Long.toString(stored.values().stream()
                        .filter(s -> s[0].equals(email) && s[4].equals(q.get("location"))).count());
            case "ablagedaten.php DEL":
                return bool(stored.remove(parseId(q.get("datensatzid"))) != null);
            case "ablagedaten.php CHANGE": {
                String[] s = stored.get(parseId(q.get("datensatzid")));
                if (s == null) return "False";
                s[2] = q.get("status");
                return "True";
            }
            case "produkt.php ADD":
                products.put(q.get("id"), new String[] {q.get("name"), q.get("hatablauf")});
                return "True";
            case "produkt.php SUCH":
                return products.containsKey(q.get("id")) ? products.get(q.get("id"))[0] : "False";
            case "produkt.php ABLAUF":
                return products.containsKey(q.get("id")) ? products.get(q.get("id"))[1] : "False";
            case "version.php SUCH":
                return version;
            default:
                return null;
        }
    }

    /** Makes a fresh access code for the account and "mails" it. */
    private void mailCode(String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        accounts.put(email, code);
        System.out.println("Mail to " + email + ": Ihr Zugangscode lautet " + code);
    }

    private static String bool(boolean value) {
        return value ? "True" : "False";
    }

    private static Integer parseId(String id) {
        try {
            return Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
