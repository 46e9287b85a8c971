package com.jaltetix.mobile;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the web-service stand-in, stubs/HomeWarehouseService.java, in a process of its own (one per
 * version that version.php answers) and points the JVM's proxy settings at it, as a user would.
 */
public final class WebService {
    private static final Map<String, Integer> ports = new HashMap<>();
    private static final List<String> output = new ArrayList<>();

    private WebService() {
    }

    /** Starts the stand-in that offers this version, if not yet running, and routes the app to it. */
    public static synchronized void use(String version) throws IOException {
        if (!ports.containsKey(version)) {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            Process process = new ProcessBuilder(java, "stubs/HomeWarehouseService.java", "0", version)
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String first = reader.readLine();
            ports.put(version, Integer.parseInt(first.replaceAll(".* port (\\d+),.*", "$1")));
            Thread lines = new Thread(() -> {
                try {
                    for (String line; (line = reader.readLine()) != null; ) {
                        synchronized (output) {
                            output.add(line);
                        }
                    }
                } catch (IOException ignored) {
                    // the stand-in has ended
                }
            });
            lines.setDaemon(true);
            lines.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(ports.get(version)));
    }

    /** The number of lines that the stand-in has printed so far. */
    public static int printed() {
        synchronized (output) {
            return output.size();
        }
    }

    /** The first line from index {@code from} on that starts so, waiting up to five seconds; or null. */
    public static String await(String start, int from) throws InterruptedException {
        for (int tries = 0; tries < 50; tries++, Thread.sleep(100)) {
            synchronized (output) {
                for (int i = from; i < output.size(); i++) {
                    if (output.get(i).startsWith(start)) {
                        return output.get(i);
                    }
                }
            }
        }
        return null;
    }

    /** The access code that the stand-in mailed to this address after line {@code from}. */
    public static String mailedCode(String email, int from) throws InterruptedException {
        String mail = await("Mail to " + email + ":", from);
        return mail == null ? null : mail.substring(mail.lastIndexOf(' ') + 1);
    }
}
