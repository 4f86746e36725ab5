/*
 * Part of the backend stand-in: the account API (register, login, social login, OTP, forgot and
 * change password, logout), with the users kept in memory while the server runs. The OTP and the
 * reset key are written to the server's output, standing in for the e-mail.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Accounts {

    static final class User {
        String guid = UUID.randomUUID().toString();
        /** Empty for a social account whose provider gave no e-mail, until one is verified. */
        String email = "";
        String password;
        /** The provider ("client_id") and the user's id there, for a social account. */
        String clientId;
        String socialId;
        JsonObject profile = new JsonObject();
        boolean verified;
        String otp;
        /** The e-mail the last OTP was sent to. */
        String otpEmail;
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

    private final List<User> users = new CopyOnWriteArrayList<>();
    /** Session tokens handed out in the user_token header, to the user's guid. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The OTP last sent to this e-mail address (what the user reads in the e-mail), or null. */
    public String otpSentTo(String email) {
        for (User user : users) {
            if (email.trim().equalsIgnoreCase(user.otpEmail)) {
                return user.otp;
            }
        }
        return null;
    }

    Reply handle(String action, String body, String tokenHeader) {
        JsonObject data;
        try {
            data = new JsonParser().parse(body.isEmpty() ? "{}" : body).getAsJsonObject();
            data = data.has("data") ? data.getAsJsonObject("data") : data;
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return status("0", "The request is not valid JSON");
        }
        String email = text(data, "email_id").toLowerCase();
        User user = byEmail(email);
        User owner;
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
                users.add(user);
                JsonObject registered = payload("1", "Registration successful. Please log in.");
                registered.addProperty("user_guid", user.guid);
                registered.addProperty("email_id", user.email);
                registered.add("user", user.profile);
                return reply(registered, null);
            case "login":
                if (user == null || !user.password.equals(text(data, "password"))) {
                    return status("0", "Invalid e-mail or password");
                }
                return loggedIn(user);
            case "social-login":
                if (text(data, "social_id").isEmpty()) {
                    return status("0", "The provider gave no user id");
                }
                User social = bySocialId(text(data, "client_id"), text(data, "social_id"));
                if (social != null && user != null && social != user) {
                    return status("0", "This e-mail belongs to another account");
                }
                user = social != null ? social : user;
                if (user == null) {
                    user = new User();
                    user.password = UUID.randomUUID().toString();
                    users.add(user);
                }
                user.clientId = text(data, "client_id");
                user.socialId = text(data, "social_id");
                if (!email.isEmpty()) {
                    // The provider vouches for the e-mail it gives.
                    user.email = email;
                    user.verified = true;
                }
                if (data.has("user") && data.get("user").isJsonObject()) {
                    user.profile = data.getAsJsonObject("user");
                }
                return loggedIn(user);
            case "check-user":
                return status(user != null ? "1" : "0", user != null ? "User exists" : "No such user");
            case "send-otp":
                owner = user;
                user = bySession(tokenHeader);
                if (user == null) {
                    return status("403", "Not logged in");
                }
                if (email.isEmpty()) {
                    return otp("0", "An e-mail address is required");
                }
                if (owner != null && owner != user) {
                    return otp("0", "This e-mail belongs to another account");
                }
                user.otp = String.format("%06d", random.nextInt(1000000));
                user.otpEmail = email;
                System.out.println("OTP for " + email + ": " + user.otp);
                return otp("1", "An OTP was sent to " + email);
            case "verify-otp":
                owner = user;
                user = bySession(tokenHeader);
                if (user == null) {
                    return status("403", "Not logged in");
                }
                if (owner != null && owner != user) {
                    return otp("0", "This e-mail belongs to another account");
                }
                if (user.otp == null || !user.otp.equals(text(data, "otp")) || !email.equals(user.otpEmail)) {
                    return otp("0", "The OTP is not correct");
                }
                user.email = email;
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

    private User byEmail(String email) {
        for (User user : users) {
            if (!email.isEmpty() && user.email.equals(email)) {
                return user;
            }
        }
        return null;
    }

    private User bySocialId(String clientId, String socialId) {
        for (User user : users) {
            if (socialId.equals(user.socialId) && clientId.equals(user.clientId)) {
                return user;
            }
        }
        return null;
    }

    private User bySession(String token) {
        return token == null ? null : byGuid(sessions.get(token));
    }

    private User byGuid(String guid) {
        for (User user : users) {
            if (user.guid.equals(guid)) {
                return user;
            }
        }
        return null;
    }

    private static String text(JsonObject data, String key) {
        return data.has(key) && data.get(key).isJsonPrimitive() ? data.get(key).getAsString().trim() : "";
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
