package com.jaltetix.mobile.DBzugriffe;

import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SimpleHttpRequest {
    private static final String TAG = "SimpleHttpRequest";
    private static final int MAX_RETRIES = 5; // Anzahl der Wiederholungsversuche

    // Aufruf des HTTP-Servers mit Wiederholungsversuchen
    public static String executeSync(String url) {
        // Android erlaubt kein Netzwerk auf dem UI-Thread: dort läuft der Aufruf auf einem
        // eigenen Thread, auf den gewartet wird
        if (Looper.myLooper() == Looper.getMainLooper()) {
            FutureTask<String> aufruf = new FutureTask<>(() -> executeSync(url));
            new Thread(aufruf).start();
            try {
                return aufruf.get();
            } catch (InterruptedException | ExecutionException e) {
                Log.e(TAG, "Netzwerkfehler", e);
                return "";
            }
        }
        OkHttpClient client = new OkHttpClient();

        // Wiederholungsschleife
        for (int retryCount = 0; retryCount < MAX_RETRIES; retryCount++) {
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            try {
                // Senden Sie die Anfrage
                Response response = client.newCall(request).execute();

                // Überprüfen Sie, ob die Antwort erfolgreich war
                if (response.isSuccessful() && response.body() != null) {
                    return response.body().string();
                } else {
                    Log.e(TAG, "HTTP Fehler: " + response.code());
                    response.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "Netzwerkfehler: Versuch " + (retryCount + 1), e);
            }
        }

        Log.e(TAG, "Maximale Anzahl von Wiederholungen erreicht. Rückgabe eines leeren Strings.");
        return "";
    }
}
