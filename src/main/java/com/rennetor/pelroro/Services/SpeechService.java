/*
 * Collects raw audio bytes in memory between startRecognizing and finishRecognizing, then posts
 * them base64-encoded in a JSON body to a speech recognition endpoint through OkHttp. The reply is
 * parsed on OkHttp's callback thread, and the first transcript, or an empty string after a network
 * error or a non-success status, goes to the listeners registered at that moment. Clients bind,
 * pass the returned IBinder to from() to reach the service, and register listeners in a list
 * guarded by its own lock.
 */
package com.rennetor.pelroro.Services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Bound service that turns one utterance into text. The caller streams 16-bit mono PCM between
 * startRecognizing and finishRecognizing; the audio is then sent to the speech-to-text service and
 * the transcript goes to the listeners as a final result.
 */
public class SpeechService extends Service {

    private static final String TAG = "SpeechService";
    private static final String RECOGNIZE_URL = "https://speech.googleapis.com/v1/speech:recognize?key=YOUR_SPEECH_API_KEY";
    private static final String LANGUAGE_CODE = "tr-TR";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public interface Listener {
        /**
         * Called off the main thread.
         */
        void onSpeechRecognized(String text, boolean isFinal);
    }

    private final SpeechBinder binder = new SpeechBinder();
    private final List<Listener> listeners = new ArrayList<>();
    private final OkHttpClient client = new OkHttpClient();
    private ByteArrayOutputStream audio;
    private int sampleRate;

    public static SpeechService from(IBinder binder) {
        // The cast holds only for the binder this service returns from onBind; any other IBinder
        // throws ClassCastException.
        return ((SpeechBinder) binder).getService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void addListener(Listener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void notifyFinal(String text) {
        List<Listener> snapshot;
        synchronized (listeners) {
            // Listeners are copied under the lock and called outside it, so a listener may add or
            // remove listeners without a ConcurrentModificationException, and a slow listener does
            // not block registration.
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener listener : snapshot) {
            listener.onSpeechRecognized(text, true);
        }
    }

    /**
     * Starts a new utterance recorded at the given sample rate.
     */
    public void startRecognizing(int sampleRate) {
        this.sampleRate = sampleRate;
        // Any utterance still open is dropped: its buffer is replaced, not sent.
        audio = new ByteArrayOutputStream();
    }

    /**
     * Adds the first size bytes of data to the current utterance.
     */
    public void recognize(byte[] data, int size) {
        // Calls before startRecognizing or after finishRecognizing are ignored.
        if (audio == null) {
            return;
        }
        audio.write(data, 0, size);
    }

    /**
     * Ends the utterance and sends it for recognition.
     */
    public void finishRecognizing() {
        if (audio == null) {
            return;
        }
        byte[] recorded = audio.toByteArray();
        // Clearing the buffer before sending ends the utterance, so later recognize calls are
        // ignored and a second finishRecognizing returns at once.
        audio = null;
        // Empty audio makes no request and notifies no listener.
        if (recorded.length == 0) {
            return;
        }
        JsonObject config = new JsonObject();
        config.addProperty("encoding", "LINEAR16");
        config.addProperty("sampleRateHertz", sampleRate);
        config.addProperty("languageCode", LANGUAGE_CODE);
        JsonObject content = new JsonObject();
        // NO_WRAP keeps the base64 text on one line inside the JSON string; every 3 bytes become 4
        // characters, so 32000 bytes of audio grow to 42668.
        content.addProperty("content", Base64.encodeToString(recorded, Base64.NO_WRAP));
        JsonObject body = new JsonObject();
        body.add("config", config);
        body.add("audio", content);

        Request request = new Request.Builder()
                .url(RECOGNIZE_URL)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        // enqueue returns at once; the callbacks below run on an OkHttp worker thread, which is
        // why listeners are called off the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "Speech recognition failed", e);
                notifyFinal("");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so it is consumed on both paths;
                // string() also closes it.
                String responseBody = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    Log.w(TAG, "Speech recognition answered " + response.code());
                    notifyFinal("");
                    return;
                }
                String transcript = transcriptOf(responseBody);
                notifyFinal(transcript);
            }
        });
    }

    /**
     * The first alternative of the first result, or "" when there is none.
     */
    private static String transcriptOf(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        JsonArray results = root.getAsJsonArray("results");
        // A missing or empty results array, like a missing or empty alternatives array below,
        // gives the empty string.
        if (results == null || results.size() == 0) {
            return "";
        }
        JsonArray alternatives = results.get(0).getAsJsonObject().getAsJsonArray("alternatives");
        if (alternatives == null || alternatives.size() == 0) {
            return "";
        }
        return alternatives.get(0).getAsJsonObject().get("transcript").getAsString();
    }

    private class SpeechBinder extends Binder {
        SpeechService getService() {
            return SpeechService.this;
        }
    }
}
