/*
 * Test client for the server-sent event stream. The constructor opens a raw socket, sends a plain
 * HTTP/1.0 GET and starts a daemon thread. That thread turns each data line into a JSON object
 * tagged with the latest event name and puts it in a queue. await takes events from that queue
 * until one matches, and close ends the reader by closing the socket.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads {@code /api/events} in the background and hands over its events as JSON, the event name under "event".
 */
class RoutesStream implements AutoCloseable {

    /**
     * Filled by the reader thread and drained by await. It has no bound, and every event await
     * takes is gone, whether it matched or not.
     */
    private final BlockingQueue<JsonNode> events = new LinkedBlockingQueue<>();
    private final Socket socket;
    private final BufferedReader reader;

    RoutesStream(int port) throws IOException {
        socket = new Socket("localhost", port);
        // HTTP/1.0 keeps the response body free of chunked encoding, so lines can be read
        // directly. The response headers are read too, but they are ignored because they do not
        // start with "event:" or "data:".
        socket.getOutputStream().write("GET /api/events HTTP/1.0\r\nAccept: text/event-stream\r\n\r\n"
                .getBytes(StandardCharsets.US_ASCII));
        reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        Thread thread = new Thread(this::read);
        // A daemon thread does not keep the JVM running if a test never closes the stream.
        thread.setDaemon(true);
        thread.start();
    }

    private void read() {
        ObjectMapper mapper = new ObjectMapper();
        String event = null;
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("event:")) {
                    // The name is kept until the next event line, so every following data line is
                    // tagged with it; 6 and 5 are the lengths of the "event:" and "data:"
                    // prefixes.
                    event = line.substring(6).trim();
                } else if (line.startsWith("data:")) {
                    JsonNode data = mapper.readTree(line.substring(5));
                    ((com.fasterxml.jackson.databind.node.ObjectNode) data).put("event", event);
                    events.add(data);
                }
            }
        } catch (IOException closed) {
            // the stream ends with the test
        }
    }

    /**
     * @return the first event of that name, from now on, that matches, or fails after the timeout
     */
    JsonNode await(String name, Predicate<JsonNode> condition, Duration timeout) throws InterruptedException {
        // Each poll waits only for the time left, so the total wait stays within the timeout
        // however many events are skipped. Events are checked in arrival order, including ones
        // queued before this call and not yet taken by an earlier await.
        long deadline = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < deadline) {
            JsonNode event = events.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
            if (event != null && name.equals(event.get("event").asText()) && condition.test(event)) {
                return event;
            }
        }
        throw new AssertionError("No matching " + name + " event within " + timeout + ".");
    }

    @Override
    public void close() throws IOException {
        // Closing the socket makes the blocked readLine throw, which ends the reader thread.
        socket.close();
    }
}
