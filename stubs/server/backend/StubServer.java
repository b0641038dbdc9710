// Stand-in for the app's back end (http://203.0.113.10/api/user/...): a small in-memory HTTP server on
// 127.0.0.1, reached through the JDK proxy setting (http.proxyHost/http.proxyPort), its data in backend.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the app's HTTP calls from one in-memory server. A GET is answered with a PNG, either a
 * picture uploaded at register or a file named by an image_url entry in backend.json, else with
 * 404. Any other method has its body read as multipart/form-data or JSON and recorded in received
 * under the path's last segment, then dispatched by the name after /api/user/. An unknown name
 * gets 404 and malformed JSON gets 500. Users, sessions, tips and uploads are kept only in this
 * object's maps. Every method that touches them is synchronized.
 */
public class StubServer implements HttpHandler
{
    private static final String API = "/api/user/";
    // Distances are in miles: the app's radius is a bare int from LocationRadiusActivity's seek bar
    // (PreferenceHelper.putRadius) with no unit in the code, and its forms are US-style (state, zipcode).
    private static final double EARTH_RADIUS_MILES = 3958.8;

    private final HttpServer server;
    private final JSONObject data;
    private final List<JSONObject> users = new ArrayList<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();   // server_token -> user
    private final Map<String, JSONObject> tips = new LinkedHashMap<>(); // code -> tip, oldest first
    private final Map<String, byte[]> uploads = new HashMap<>();        // "/uploads/<id>.png" -> picture
    private final Map<String, JSONObject> received = new HashMap<>();   // endpoint -> its last request

    private StubServer(int port) throws IOException, JSONException
    {
        data = new JSONObject(new String(readAll(StubServer.class.getResourceAsStream("/backend.json")),
                StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
    }

    public static StubServer start(int port)
    {
        try
        {
            StubServer stub = new StubServer(port);
            stub.server.start();
            return stub;
        }
        catch (IOException | JSONException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void stop()
    {
        server.stop(0);
    }

    public int port()
    {
        return server.getAddress().getPort();
    }

    // Test helper: the back end's staff would close a tip; 1 puts it on the completed list.
    public synchronized void setTipStatus(String code, int status) throws JSONException
    {
        tips.get(code).put("status", status);
    }

    // Test helper: the last request an endpoint got (its fields), or null.
    public synchronized JSONObject lastRequest(String name)
    {
        return received.get(name);
    }

    public static void main(String[] args)
    {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("[stub] listening on 127.0.0.1:" + stub.port());
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException
    {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().trim();
        byte[] body = readAll(exchange.getRequestBody());
        try
        {
            if (method.equals("GET"))
            {
                System.out.println("[stub] GET " + path);
                byte[] image = image(path);
                send(exchange, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : image);
                return;
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JSONObject request;
            byte[] picture = null;
            if (type != null && type.startsWith("multipart/form-data"))
            {
                Map<String, byte[]> parts = multipart(body, type.substring(type.indexOf("boundary=") + 9));
                picture = parts.remove("files");
                request = new JSONObject();
                for (Map.Entry<String, byte[]> part : parts.entrySet())
                {
                    request.put(part.getKey(), new String(part.getValue(), StandardCharsets.UTF_8));
                }
                System.out.println("[stub] " + method + " " + path + " multipart fields " + parts.keySet()
                        + " files " + (picture == null ? 0 : picture.length) + " bytes");
            }
            else
            {
                String text = new String(body, StandardCharsets.UTF_8);
                System.out.println("[stub] " + method + " " + path + " " + text);
                request = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            }
            received.put(path.substring(path.lastIndexOf('/') + 1), request);
            JSONObject reply = path.startsWith(API) ? api(path.substring(API.length()), request, picture) : null;
            if (reply == null)
            {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            else
            {
                send(exchange, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        catch (JSONException e)
        {
            System.out.println("[stub] bad request: " + e);
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private JSONObject api(String name, JSONObject request, byte[] picture) throws JSONException
    {
        switch (name)
        {
            case "register":
                return register(request, picture);
            case "login":
                for (JSONObject user : users)
                {
                    if (!user.optString("email").isEmpty() && user.optString("email").equals(request.optString("email"))
                            && user.optString("password").equals(request.optString("password")))
                    {
                        return ok().put("user", userReply(newSession(user)));
                    }
                }
                return error("403");
            case "logout":
            {
                JSONObject user = sessions.get(request.optString("server_token"));
                if (user == null)
                    return error("451");
                if (!user.getString("_id").equals(request.optString("user_id")))
                    return error("474");
                sessions.remove(user.getString("server_token"));
                return ok().put("message", "1");
            }
            case "update_device_token":
            {
                JSONObject user = sessions.get(request.optString("server_token"));
                if (user == null)
                    return error("451");
                user.put("device_token", request.optString("device_token"));
                return ok().put("message", "3");
            }
            case "crime_type_list":
                return ok().put("crime_types", data.getJSONArray("crime_types"));
            case "race_type_list":
                return ok().put("race_types", data.getJSONArray("race_types"));
            case "here_about_list":
                return ok().put("here_about", data.getJSONArray("here_about"));
            case "newsfeed":
                return ok().put("newsfeed", data.getJSONArray("newsfeed"));
            case "most_wanted_list":
                return mostWanted(request);
            case "submit_tip":
                request.put("status", 0);
                tips.put(request.optString("code"), request);
                return ok().put("message", "2");
            case "checkstatus":
            {
                JSONObject tip = tips.get(request.optString("code"));
                return tip == null ? error("404") : tipReply(tip);
            }
            case "get_pending_submited_tip":
                return sessionTip(request, 0);
            case "get_completed_submited_tip":
                return sessionTip(request, 1);
            default:
                return null;
        }
    }

    private JSONObject register(JSONObject request, byte[] picture) throws JSONException
    {
        String email = request.optString("email");
        for (JSONObject user : users)
        {
            if (!email.isEmpty() && email.equals(user.optString("email")))
                return error("409");
        }
        // The user keeps every field sent (password, device token...); the reply names only the user's.
        JSONObject user = new JSONObject(request.toString());
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        user.put("_id", id);
        user.put("image_url", "");
        if (picture != null && picture.length > 0)
        {
            uploads.put("/uploads/" + id + ".png", picture);
            user.put("image_url", "uploads/" + id + ".png");
        }
        users.add(user);
        return ok().put("user", userReply(newSession(user)));
    }

    private JSONObject newSession(JSONObject user) throws JSONException
    {
        sessions.remove(user.optString("server_token"));
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("server_token", token);
        sessions.put(token, user);
        return user;
    }

    private static JSONObject userReply(JSONObject user) throws JSONException
    {
        JSONObject reply = new JSONObject();
        for (String key : new String[]{"_id", "phone", "full_name", "image_url", "server_token", "email", "login_by"})
        {
            reply.put(key, user.optString(key));
        }
        return reply;
    }

    private JSONObject mostWanted(JSONObject request) throws JSONException
    {
        String latitude = request.optString("latitude");
        String longitude = request.optString("longitude");
        String distance = request.optString("distance");
        boolean near = !latitude.isEmpty() && !longitude.isEmpty() && !distance.isEmpty();
        JSONArray persons = data.getJSONArray("most_wanted_details");
        JSONArray list = new JSONArray();
        for (int i = 0; i < persons.length(); i++)
        {
            JSONObject person = persons.getJSONObject(i);
            if (!person.optString("is_missing").equals(request.optString("is_missing")))
                continue;
            if (near && miles(Double.parseDouble(latitude), Double.parseDouble(longitude),
                    person.getDouble("latitude"), person.getDouble("longitude")) > Double.parseDouble(distance))
                continue;
            list.put(person);
        }
        return ok().put("currency", data.getString("currency")).put("most_wanted_details", list);
    }

    // Great-circle (haversine) distance in miles.
    private static double miles(double lat1, double lng1, double lat2, double lng2)
    {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    }

    // A signed-in caller gets the latest stored tip with that status and, when a code is sent, that code,
    // one about a listed person first (the reply carries one tip, in checkstatus's shape); the app's
    // submit_tip names no owner.
    private JSONObject sessionTip(JSONObject request, int status) throws JSONException
    {
        String token = request.optString("server_token");
        if (!sessions.containsKey(token))
            return error("451");
        JSONObject found = null;
        for (JSONObject tip : tips.values())
        {
            if (tip.getInt("status") == status
                    && (request.optString("code").isEmpty() || request.optString("code").equals(tip.optString("code")))
                    && (found == null || person(tip) != null || person(found) == null))
                found = tip;
        }
        return found == null ? ok().put("is_detail_found", 0) : tipReply(found);
    }

    private JSONObject tipReply(JSONObject tip) throws JSONException
    {
        JSONObject person = person(tip);
        if (person == null)
            return ok().put("is_detail_found", 0).put("status", tip.getInt("status"));
        JSONObject detail = new JSONObject();
        for (String key : new String[]{"_id", "rewards", "image_url", "last_seen_location", "description", "age",
                "is_missing", "fullname"})
        {
            detail.put(key, person.get(key));
        }
        detail.put("status", tip.getInt("status"));
        return ok().put("is_detail_found", 1).put("submited_tip_status", detail);
    }

    private JSONObject person(JSONObject tip) throws JSONException
    {
        JSONArray persons = data.getJSONArray("most_wanted_details");
        for (int i = 0; i < persons.length(); i++)
        {
            if (persons.getJSONObject(i).getString("_id").equals(tip.optString("most_wanted_id")))
                return persons.getJSONObject(i);
        }
        return null;
    }

    // An uploaded picture, or a placeholder image that the data names (persons and news).
    private byte[] image(String path) throws IOException, JSONException
    {
        if (uploads.containsKey(path))
            return uploads.get(path);
        for (String list : new String[]{"most_wanted_details", "newsfeed"})
        {
            JSONArray items = data.getJSONArray(list);
            for (int i = 0; i < items.length(); i++)
            {
                if (path.equals("/" + items.getJSONObject(i).getString("image_url")))
                    return readAll(StubServer.class.getResourceAsStream(path));
            }
        }
        return null;
    }

    // Part name -> content bytes, from a multipart/form-data body.
    private static Map<String, byte[]> multipart(byte[] body, String boundary)
    {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "\r\n--" + boundary;
        int start = text.indexOf("--" + boundary) + boundary.length() + 4;
        int end;
        while ((end = text.indexOf(delimiter, start)) >= 0)
        {
            String part = text.substring(start, end);
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameStart = part.indexOf("name=\"") + 6;
            String name = part.substring(nameStart, part.indexOf('"', nameStart));
            parts.put(name, part.substring(headersEnd + 4).getBytes(StandardCharsets.ISO_8859_1));
            start = end + delimiter.length() + 2;
        }
        return parts;
    }

    private static JSONObject ok() throws JSONException
    {
        return new JSONObject().put("success", true);
    }

    private static JSONObject error(String code) throws JSONException
    {
        return new JSONObject().put("success", false).put("error_code", code);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0)
        {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
