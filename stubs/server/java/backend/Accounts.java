/*
 * Part of the backend stand-in: the account API (register, login, social login, OTP, forgot and
 * change password, logout), with the users kept in memory while the server runs. The OTP and the
 * reset key are written to the server's output, standing in for the e-mail.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Accounts {

    static final class User {
        String guid = UUID.randomUUID().toString();
        String email;
        String password;
        JsonObject profile = new JsonObject();
        boolean verified;
        String otp;
    }

    static final class Reply {
        final int status;
        final String body;
        final String userToken;

        Reply(int status, String body, String userToken) {
            this.status = status;
            this.body = body;
            this.userToken = userToken;
        }
    }

    private final Map<String, User> byEmail = new ConcurrentHashMap<>();
    /** Session tokens handed out in the user_token header, to the user's guid. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Reply handle(String action, String body, String tokenHeader) {
        JsonObject data = new JsonParser().parse(body.isEmpty() ? "{}" : body).getAsJsonObject();
        data = data.has("data") ? data.getAsJsonObject("data") : data;
        String email = text(data, "email_id").toLowerCase();
        User user = byEmail.get(email);
        switch (action) {
            case "register":
                if (email.isEmpty() || text(data, "password").isEmpty()) {
                    return status("0", "E-mail and password are required");
                }
                if (user != null) {
                    return status("0", "This e-mail is already registered");
                }
                if (!text(data, "password").equals(text(data, "confirm_password"))) {
                    return status("0", "The passwords do not match");
                }
                user = new User();
                user.email = email;
                user.password = text(data, "password");
                if (data.has("user") && data.get("user").isJsonObject()) {
                    user.profile = data.getAsJsonObject("user");
                }
                byEmail.put(email, user);
                JsonObject registered = payload("1", "Registration successful. Please log in.");
                registered.addProperty("user_guid", user.guid);
                registered.addProperty("email_id", user.email);
                return reply(registered, null);
            case "login":
                if (user == null || !user.password.equals(text(data, "password"))) {
                    return status("0", "Invalid e-mail or password");
                }
                return loggedIn(user);
            case "social-login":
                if (email.isEmpty()) {
                    return status("0", "The provider gave no e-mail");
                }
                if (user == null) {
                    user = new User();
                    user.email = email;
                    user.password = UUID.randomUUID().toString();
                    byEmail.put(email, user);
                }
                user.verified = true;
                if (data.has("user") && data.get("user").isJsonObject()) {
                    user.profile = data.getAsJsonObject("user");
                }
                return loggedIn(user);
            case "check-user":
                return status(user != null ? "1" : "0", user != null ? "User exists" : "No such user");
            case "send-otp":
                user = bySession(tokenHeader);
                if (user == null) {
                    return status("403", "Not logged in");
                }
                user.otp = String.format("%06d", random.nextInt(1000000));
                System.out.println("OTP for " + user.email + ": " + user.otp);
                return otp("1", "An OTP was sent to " + user.email);
            case "verify-otp":
                user = bySession(tokenHeader);
                if (user == null) {
                    return status("403", "Not logged in");
                }
                if (user.otp == null || !user.otp.equals(text(data, "otp"))) {
                    return otp("0", "The OTP is not correct");
                }
                user.verified = true;
                user.otp = null;
                return otp("1", "Your e-mail is verified");
            case "forgot-password":
                if (user == null) {
                    return status("0", "No account has this e-mail");
                }
                System.out.println("Password reset key for " + user.email + ": " + UUID.randomUUID());
                return status("1", "A reset link was sent to " + user.email);
            case "change-password":
                user = byGuid(text(data, "user_guid"));
                if (user == null) {
                    return status("403", "Not logged in");
                }
                if (!user.password.equals(text(data, "old_password"))) {
                    return status("0", "The old password is not correct");
                }
                if (!text(data, "password").equals(text(data, "confirm_password"))) {
                    return status("0", "The passwords do not match");
                }
                user.password = text(data, "password");
                return status("1", "Your password was changed");
            case "logout":
                String guid = sessions.get(tokenHeader == null ? "" : tokenHeader);
                if (guid == null || !guid.equals(text(data, "user_guid"))) {
                    return status("0", "Not logged in");
                }
                sessions.remove(tokenHeader);
                return status("1", "Logged out");
            default:
                return new Reply(404, "{}", null);
        }
    }

    private Reply loggedIn(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.guid);
        JsonObject payload = payload("1", "Login successful");
        payload.addProperty("user_guid", user.guid);
        // An account whose e-mail is not verified yet answers with an empty e-mail.
        payload.addProperty("email_id", user.verified ? user.email : "");
        payload.add("user", user.profile);
        return reply(payload, token);
    }

    private User bySession(String token) {
        return token == null ? null : byGuid(sessions.get(token));
    }

    private User byGuid(String guid) {
        for (User user : byEmail.values()) {
            if (user.guid.equals(guid)) {
                return user;
            }
        }
        return null;
    }

    private static String text(JsonObject data, String key) {
        return data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString().trim() : "";
    }

    private static JsonObject payload(String status, String message) {
        JsonObject payload = new JsonObject();
        payload.addProperty("status", status);
        payload.addProperty("message", message);
        return payload;
    }

    private static Reply status(String status, String message) {
        return reply(payload(status, message), null);
    }

    private static Reply otp(String status, String message) {
        JsonObject payload = payload(status, message);
        payload.addProperty("otp_duration", "300");
        JsonObject root = new JsonObject();
        root.addProperty("status", Integer.parseInt(status));
        root.add("data", payload);
        return new Reply(200, root.toString(), null);
    }

    private static Reply reply(JsonObject payload, String token) {
        JsonObject root = new JsonObject();
        root.add("data", payload);
        return new Reply(200, root.toString(), token);
    }
}
