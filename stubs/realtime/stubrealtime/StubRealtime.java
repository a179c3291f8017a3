package stubrealtime;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * A stand-in for the realtime (pub/sub) service, which can't be had here: a WebSocket server on
 * 127.0.0.1 that speaks the part of the realtime protocol that the app's client (ably-java 1.2.33,
 * JSON protocol messages; the client sends them as binary frames) uses: connect (CONNECTED with the connection's details, heartbeats),
 * attach and detach of channels, presence (enter, update, leave: acknowledged, kept per channel and
 * sent to the channel's other connections) and messages (a client's publish is acknowledged and
 * sent on; {@link #publish} sends a message from the service). Tokens are not checked. State is in
 * memory; {@link #members} tells who is present on a channel.
 */
public final class StubRealtime extends WebSocketServer {
    // Protocol message actions.
    private static final int HEARTBEAT = 0, ACK = 1, CONNECTED = 4, CLOSE = 7, CLOSED = 8,
            ATTACH = 10, ATTACHED = 11, DETACH = 12, DETACHED = 13, PRESENCE = 14, MESSAGE = 15;
    // Presence actions.
    private static final int ENTER = 2, LEAVE = 3;

    private final Gson gson = new Gson();
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<WebSocket, Connection> connections = new ConcurrentHashMap<>();
    /** channel -> clientId -> the connection that entered it. */
    private final Map<String, Map<String, String>> presence = new ConcurrentHashMap<>();
    private final ScheduledExecutorService heartbeats = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-realtime-heartbeat");
        t.setDaemon(true);
        return t;
    });
    private final CountDownLatch started = new CountDownLatch(1);
    /** The client id of a connection's token (the service knows its tokens); none leaves it unnamed. */
    public java.util.function.Function<String, String> clientIds = token -> null;
    /** Protocol messages in and out, oldest first. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private static final class Connection {
        final String id;
        String clientId;
        final Set<String> channels = ConcurrentHashMap.newKeySet();

        Connection(String id) {
            this.id = id;
        }
    }

    private StubRealtime() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    /** Binds an ephemeral port on 127.0.0.1 and starts serving. */
    public static StubRealtime launch() {
        StubRealtime server = new StubRealtime();
        server.start();
        try {
            server.started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        server.heartbeats.scheduleAtFixedRate(() -> server.broadcast("{\"action\":0}"), 10, 10, TimeUnit.SECONDS);
        return server;
    }

    public int port() {
        return getPort();
    }

    public void shutdown() {
        heartbeats.shutdownNow();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The client ids present on a channel. */
    public Set<String> members(String channel) {
        return new TreeSet<>(presence.getOrDefault(channel, Map.of()).keySet());
    }

    /** Sends a message (its data as JSON) to every connection attached to the channel. */
    public void publish(String channel, String name, Object data) {
        JsonObject message = new JsonObject();
        message.addProperty("id", "stub-" + ids.incrementAndGet() + ":0");
        message.addProperty("name", name);
        message.addProperty("data", gson.toJson(data));
        message.addProperty("encoding", "json");
        message.addProperty("timestamp", System.currentTimeMillis());
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject frame = frame(MESSAGE, channel);
        frame.add("messages", messages);
        sendToChannel(channel, frame, null);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        Connection connection = new Connection("stub-conn-" + ids.incrementAndGet());
        connections.put(socket, connection);
        String query = URI.create(handshake.getResourceDescriptor()).getRawQuery();
        java.util.regex.Matcher token = java.util.regex.Pattern.compile("(?:^|&)accessToken=([^&]*)").matcher(query == null ? "" : query);
        connection.clientId = token.find() ? clientIds.apply(java.net.URLDecoder.decode(token.group(1), StandardCharsets.UTF_8)) : null;
        log.add("open " + connection.id + " " + (query == null ? "" : query.replaceAll("accessToken=[^&]*", "accessToken=...")));
        JsonObject details = new JsonObject();
        details.addProperty("connectionKey", connection.id + "-key");
        details.addProperty("maxIdleInterval", 15_000L);
        details.addProperty("connectionStateTtl", 120_000L);
        details.addProperty("maxMessageSize", 65_536L);
        details.addProperty("serverId", "stub-realtime");
        if (connection.clientId != null) details.addProperty("clientId", connection.clientId);
        JsonObject connected = frame(CONNECTED, null);
        connected.addProperty("connectionId", connection.id);
        connected.add("connectionDetails", details);
        send(socket, connected);
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        Connection connection = connections.get(socket);
        JsonObject in = JsonParser.parseString(text).getAsJsonObject();
        log.add("in " + connection.id + " " + text);
        int action = in.get("action").getAsInt();
        String channel = in.has("channel") ? in.get("channel").getAsString() : null;
        switch (action) {
            case HEARTBEAT:
                send(socket, in);
                break;
            case ATTACH:
                connection.channels.add(channel);
                send(socket, frame(ATTACHED, channel));
                break;
            case DETACH:
                connection.channels.remove(channel);
                send(socket, frame(DETACHED, channel));
                break;
            case PRESENCE: {
                JsonArray members = in.getAsJsonArray("presence");
                long serial = System.currentTimeMillis();
                for (JsonElement element : members) {
                    JsonObject member = element.getAsJsonObject();
                    String clientId = member.has("clientId") ? member.get("clientId").getAsString() : connection.clientId;
                    member.addProperty("clientId", clientId);
                    member.addProperty("connectionId", connection.id);
                    member.addProperty("id", connection.id + ":" + serial + ":0");
                    member.addProperty("timestamp", serial);
                    Map<String, String> present = presence.computeIfAbsent(channel, k -> new ConcurrentHashMap<>());
                    if (member.get("action").getAsInt() == LEAVE) present.remove(clientId);
                    else present.put(clientId, connection.id);
                }
                ack(socket, in, members.size());
                JsonObject out = frame(PRESENCE, channel);
                out.add("presence", members);
                sendToChannel(channel, out, socket);
                break;
            }
            case MESSAGE: {
                ack(socket, in, in.getAsJsonArray("messages").size());
                JsonObject out = frame(MESSAGE, channel);
                out.add("messages", in.getAsJsonArray("messages"));
                sendToChannel(channel, out, socket);
                break;
            }
            case CLOSE:
                send(socket, frame(CLOSED, null));
                socket.close();
                break;
            default:
                log.add("ignored action " + action);
        }
    }

    /** The client sends its JSON protocol messages as binary frames. */
    @Override
    public void onMessage(WebSocket socket, ByteBuffer bytes) {
        onMessage(socket, StandardCharsets.UTF_8.decode(bytes).toString());
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        Connection connection = connections.remove(socket);
        if (connection == null) return;
        log.add("close " + connection.id);
        // Whoever this connection entered leaves.
        for (Map<String, String> present : presence.values()) {
            present.values().removeIf(connection.id::equals);
        }
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        log.add("error " + e);
    }

    private JsonObject frame(int action, String channel) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action", action);
        if (channel != null) frame.addProperty("channel", channel);
        return frame;
    }

    private void ack(WebSocket socket, JsonObject in, int count) {
        if (!in.has("msgSerial")) return;
        JsonObject ack = frame(ACK, null);
        ack.add("msgSerial", in.get("msgSerial"));
        ack.addProperty("count", count);
        send(socket, ack);
    }

    private void sendToChannel(String channel, JsonObject frame, WebSocket except) {
        connections.forEach((socket, connection) -> {
            if (socket != except && connection.channels.contains(channel)) send(socket, frame);
        });
    }

    private void send(WebSocket socket, JsonObject frame) {
        String text = gson.toJson(frame);
        log.add("out " + text);
        if (socket.isOpen()) socket.send(text);
    }
}
