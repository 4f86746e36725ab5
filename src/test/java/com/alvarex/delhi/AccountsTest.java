/*
 * Drives the account screens end to end under Robolectric: each test starts the main screen
 * through AppRunner, opens screens from the curtain menu or from buttons, types into fields, taps,
 * and waits for toasts while the backend from AppRunner.backend() answers the app's HTTP calls.
 * Helpers post straight to the account API to create users, verified through the OTP the backend
 * recorded when asked, so a test starts from a known account state. Toasts are matched by exact
 * text, and failed() clears the toast record so that errors from repeated taps are each seen on
 * their own. Several tests assign ConfigData URLs, which are static fields read by the screens.
 */
package com.alvarex.delhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alvarex.delhi.changePassword.ChangePasswordActivity;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.forgotPassword.ForgotPasswordActivity;
import com.alvarex.delhi.login.LoginUserActivity;
import com.alvarex.delhi.registerUser.RegisterUserActivity;
import com.alvarex.delhi.spinTheWheel.SpinTheWheelActivity;
import com.alvarex.delhi.verifyEmail.VerifyEmailActivity;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/** The account jobs from the curtain menu, against the backend stand-in's account API. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * "secret#123", which differs only in its first letter, is refused as a format error in
     * registerChecksTheFieldsBeforePosting, so case matters to the app's password rule.
     */
    private static final String PASSWORD = "Secret#123";

    /**
     * The main screen of the current test; curtain taps and resumeMain act on it.
     */
    private DrawerMenuActivity main;
    /**
     * Built on main, so the assertions read the same stored values the screens wrote.
     */
    private ApplicationSharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        main = AppRunner.startMain();
        prefs = new ApplicationSharedPreferences(main);
    }

    private static String newEmail() {
        return "fan-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Starts the activity that {@code from} started last, as the device would. */
    private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        // Takes the intent from's most recent start; comparing the class name first makes a wrong
        // screen fail here with a clear message.
        Intent intent = AppRunner.nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, so it is shown and bound
        // before the test touches it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) throws Exception {
        // performClick calls the click listener at once, on the test thread.
        activity.findViewById(id).performClick();
        AppRunner.idle(200);
    }

    /** Waits for a toast with this text. */
    private static void toast(String text) throws Exception {
        // The toast follows a network reply, so it is waited for rather than checked once.
        AppRunner.waitFor(() -> ShadowToast.showedToast(text), 10000);
    }

    /** Waits for the screens' error toast, then forgets it so the next one can be told apart. */
    private static void failed() throws Exception {
        // ShadowToast remembers every toast shown; the reset means the next failed() only passes
        // on a new error toast.
        toast("Opps..!!Something Went Wrong.");
        ShadowToast.reset();
    }

    private static CharSequence error(Activity activity, int layoutId) {
        // null when the layout shows no error, which the tests use to assert that a field passed
        // its check.
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    private LoginUserActivity openLogin() throws Exception {
        // With nobody logged in, the curtain's Login item opens this screen;
        // logoutFromTheCurtainForgetsTheUser shows that the same item logs out once someone is
        // logged in.
        AppRunner.tapCurtain(main, "Login");
        return open(main, LoginUserActivity.class);
    }

    /** The main screen comes back to the front. */
    private void resumeMain() {
        // Pausing and then resuming main makes it run its resume steps again; the tests do this
        // before checking the profile header.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    }

    // ---- the account API, as another client of the backend (to set up a user) ----

    /** POSTs to the account API; returns the reply's user_token header. */
    private static String post(String action, String json, String token) throws Exception {
        // Talks to the backend directly instead of through the screens, so setting up a user does
        // not depend on the code under test.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRunner.backend().baseUrl() + "/account/" + action).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The token goes out in the user_guid request header; the user_token header of the reply
        // is what gets returned.
        if (token != null) {
            connection.setRequestProperty("user_guid", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the body completes the request; getInputStream throws for an HTTP error status,
        // so a refused set-up call fails the test here.
        connection.getInputStream().readAllBytes();
        // null when the reply lacks that header.
        return connection.getHeaderField("user_token");
    }

    /** A registered user, its e-mail verified when asked. */
    private static String seedUser(boolean verified) throws Exception {
        String email = newEmail();
        // For a verified user it then logs in for a token, asks for an OTP with an empty code,
        // reads the code the backend recorded for the address and sends it back; both OTP calls
        // use type 3.
        post("register", "{\"data\":{\"email_id\":\"" + email + "\",\"password\":\"" + PASSWORD + "\",\"confirm_password\":\"" + PASSWORD
                + "\",\"is_app\":\"1\",\"user\":{\"name\":\"Asha Rao\",\"first_name\":\"Asha\",\"last_name\":\"Rao\"}}}", null);
        if (verified) {
            String token = post("login", "{\"data\":{\"email_id\":\"" + email + "\",\"password\":\"" + PASSWORD + "\"}}", null);
            post("send-otp", "{\"data\":{\"email_id\":\"" + email + "\",\"otp\":\"\",\"type\":3}}", token);
            post("verify-otp", "{\"data\":{\"email_id\":\"" + email + "\",\"otp\":\"" + AppRunner.backend().accounts.otpSentTo(email) + "\",\"type\":3}}", token);
        }
        return email;
    }

    /** Logs in through the login screen; returns it. */
    private LoginUserActivity logIn(String email, String password) throws Exception {
        // Leaves the login screen open; callers wait for the toast or the next screen themselves,
        // since the outcome depends on the account.
        LoginUserActivity login = openLogin();
        type(login, R.id.ed_login_email_address, email);
        type(login, R.id.ed_login_password, password);
        tap(login, R.id.tv_login_user_btn);
        return login;
    }

    // ---- the jobs ----

    @Test
    public void registerFromTheLoginScreen() throws Exception {
        // The sign-up button opens register from this login screen, and the same login screen is
        // used again below after register finishes.
        LoginUserActivity login = openLogin();
        tap(login, R.id.tv_sign_up_btn);
        RegisterUserActivity register = open(login, RegisterUserActivity.class);
        String email = newEmail();
        fillRegisterForm(register, email);
        tap(register, R.id.tv_register_btn);
        toast("User Registered Successfully..!!");
        assertTrue(register.isFinishing());
        // The new account logs in; its e-mail is not verified yet.
        type(login, R.id.ed_login_email_address, email);
        type(login, R.id.ed_login_password, PASSWORD);
        tap(login, R.id.tv_login_user_btn);
        // An unverified account's login starts VerifyEmailActivity instead of returning to the
        // main screen.
        assertEquals(VerifyEmailActivity.class.getName(), AppRunner.nextStarted(login).getComponent().getClassName());
    }

    private static void fillRegisterForm(RegisterUserActivity register, String email) {
        type(register, R.id.ed_register_first_name, "Asha");
        type(register, R.id.ed_register_last_name, "Rao");
        type(register, R.id.ed_register_email_address, email);
        type(register, R.id.ed_register_password, PASSWORD);
        type(register, R.id.ed_register_confirm_password, PASSWORD);
    }

    @Test
    public void emailLoginKeepsTheUserAndFillsTheProfileHeader() throws Exception {
        // Verified, so the login ends with the success toast rather than the verify screen.
        String email = seedUser(true);
        LoginUserActivity login = logIn(email, PASSWORD);
        toast("User Logged In Successfully..!!");
        assertTrue(login.isFinishing());
        assertTrue(prefs.getIsUserLoggedIn());
        // Login stores both the guid and the cached guid; logoutFromTheCurtainForgetsTheUser
        // checks that both are cleared again.
        assertFalse(prefs.getUserGuid().isEmpty());
        assertFalse(prefs.getCachedUserGuid().isEmpty());
        assertEquals(email, prefs.getUserData().getData().getEmailId());
        // The profile header is checked only after main has been resumed.
        resumeMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.constraint_profile_layout).getVisibility());
        assertEquals("Asha Rao", ((TextView) main.findViewById(R.id.tv_profile_name)).getText().toString());
    }

    @Test
    public void unverifiedEmailIsVerifiedByOtpThenTheMainScreen() throws Exception {
        String email = seedUser(false);
        LoginUserActivity login = logIn(email, PASSWORD);
        VerifyEmailActivity verify = open(login, VerifyEmailActivity.class);
        type(verify, R.id.ed_verify_email_address, email);
        tap(verify, R.id.tv_send_otp_btn);
        toast("OTP has sent to your email address.");
        // The code the backend recorded for this address is typed in, so the step passes whatever
        // code was generated.
        type(verify, R.id.ed_verify_otp, AppRunner.backend().accounts.otpSentTo(email));
        tap(verify, R.id.tv_verify_otp_btn);
        toast("Email Address Verified & Updated..!!");
        Intent next = AppRunner.nextStarted(verify);
        assertEquals(DrawerMenuActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK is tested by mask, so other flags may be set too; assertMainAnew instead
        // demands exactly NEW_TASK plus CLEAR_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(prefs.getIsUserLoggedIn());
    }

    @Test
    public void verifyScreenLogsOut() throws Exception {
        LoginUserActivity login = logIn(seedUser(false), PASSWORD);
        VerifyEmailActivity verify = open(login, VerifyEmailActivity.class);
        tap(verify, R.id.tv_logout_account_btn);
        toast("User Logged Out..!!");
        assertTrue(verify.isFinishing());
        assertFalse(prefs.getIsUserLoggedIn());
        // Logging out from the verify screen also finishes it and clears the stored guid.
        assertEquals("", prefs.getUserGuid());
    }

    private static Intent googleResult(String email) throws Exception {
        Intent data = new Intent();
        // The account JSON expires an hour ahead, counted in seconds: at 5,000,000 ms,
        // expirationTime is 5,000 + 3,600 = 8,600. The account is placed in the result data handed
        // back to the screen.
        data.putExtra("googleSignInAccount", GoogleSignInAccount.zaa("{\"id\":\"g-" + email + "\",\"tokenId\":\"id-token\",\"email\":\"" + email
                + "\",\"displayName\":\"Ravi Kumar\",\"givenName\":\"Ravi\",\"familyName\":\"Kumar\",\"photoUrl\":\"http://127.0.0.1/p.png\","
                + "\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600) + "\",\"grantedScopes\":[\"email\",\"profile\"],"
                + "\"obfuscatedIdentifier\":\"" + email + "\"}"));
        return data;
    }

    private static void signInWithGoogle(Activity screen, int button, String email) throws Exception {
        tap(screen, button);
        // The button starts the sign-in activity for a result; replying with its own request
        // intent lets Robolectric match the pending request code.
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, googleResult(email));
        AppRunner.idle(200);
    }

    @Test
    public void googleLoginFromTheLoginAndRegisterScreens() throws Exception {
        String email = newEmail();
        LoginUserActivity login = openLogin();
        // The address was never registered, yet the login succeeds, and the name kept is the given
        // name from the account JSON.
        signInWithGoogle(login, R.id.login_google_sign_in_btn, email);
        toast("User Logged In Successfully..!!");
        assertTrue(login.isFinishing());
        assertTrue(prefs.getIsUserLoggedIn());
        assertEquals("Ravi", prefs.getUserData().getData().getUser().getName());
        assertFalse(prefs.getUserGuid().isEmpty());
        // From the register screen, a logged-in reply opens the main screen anew.
        RegisterUserActivity register = openRegister();
        signInWithGoogle(register, R.id.reg_google_sign_in_btn, email);
        // The register screen starts the main screen as a fresh task instead of showing a toast
        // and finishing.
        assertMainAnew(AppRunner.nextStarted(register));
    }

    private RegisterUserActivity openRegister() throws Exception {
        // Register is reached only through the login screen's sign-up button.
        LoginUserActivity login = openLogin();
        tap(login, R.id.tv_sign_up_btn);
        return open(login, RegisterUserActivity.class);
    }

    private static void assertMainAnew(Intent intent) {
        assertEquals(DrawerMenuActivity.class.getName(), intent.getComponent().getClassName());
        // Exact equality, so any extra flag on the intent fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    private static void signInWithFacebook(Activity screen, int button) throws Exception {
        tap(screen, button);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity(); // the same start, so that only later ones are waited for
        // The real FacebookActivity is built from the request intent, and whatever result it sets
        // while starting up is passed back to the screen as its activity result.
        FacebookActivity facebook = Robolectric.buildActivity(FacebookActivity.class, request.intent).setup().get();
        shadowOf(screen).receiveResult(request.intent, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        AppRunner.idle(200);
    }

    @Test
    public void facebookLoginFromTheLoginAndRegisterScreens() throws Exception {
        LoginUserActivity login = openLogin();
        signInWithFacebook(login, R.id.login_facebook_sign_in_btn);
        toast("User Logged In Successfully..!!");
        assertTrue(login.isFinishing());
        // The name from the Facebook result is kept as the social user name, not as the user's
        // name.
        assertEquals("Sample Fan", prefs.getUserData().getData().getUser().getSocialUserName());
        assertFalse(prefs.getUserGuid().isEmpty());
        RegisterUserActivity register = openRegister();
        signInWithFacebook(register, R.id.reg_facebook_sign_in_btn);
        assertMainAnew(AppRunner.nextStarted(register));
    }

    @Test
    public void forgotPasswordSendsTheLink() throws Exception {
        String email = seedUser(true);
        LoginUserActivity login = openLogin();
        tap(login, R.id.tv_login_forgot_password_btn);
        ForgotPasswordActivity forgot = open(login, ForgotPasswordActivity.class);
        type(forgot, R.id.ed_forgot_password_email_address, email);
        tap(forgot, R.id.tv_send_email_btn);
        toast("A reset link was sent to " + email);
        // A successful request finishes the screen after the toast that names the address.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        String email = seedUser(true);
        logIn(email, PASSWORD);
        toast("User Logged In Successfully..!!");
        AppRunner.tapCurtain(main, "Change Password");
        ChangePasswordActivity change = open(main, ChangePasswordActivity.class);
        // A wrong old password keeps the screen open, and the same screen then succeeds with the
        // right one, so one screen can post twice.
        type(change, R.id.ed_old_password, "Wrong#123");
        type(change, R.id.ed_new_password, "Better#456");
        type(change, R.id.ed_confirm_new_password, "Better#456");
        tap(change, R.id.tv_change_password_btn);
        toast("The old password is not correct");
        assertFalse(change.isFinishing());
        type(change, R.id.ed_old_password, PASSWORD);
        tap(change, R.id.tv_change_password_btn);
        toast("Your password was changed");
        assertTrue(change.isFinishing());
    }

    @Test
    public void logoutFromTheCurtainForgetsTheUser() throws Exception {
        logIn(seedUser(true), PASSWORD);
        toast("User Logged In Successfully..!!");
        resumeMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.constraint_profile_layout).getVisibility());
        AppRunner.tapCurtain(main, "Login");
        // The profile header is hidden before the logout toast is awaited.
        assertEquals(View.GONE, main.findViewById(R.id.constraint_profile_layout).getVisibility());
        toast("User Logged Out..!!");
        assertFalse(prefs.getIsUserLoggedIn());
        assertEquals("", prefs.getUserGuid());
        // Logout clears both the guid and the cached guid that login stored.
        assertEquals("", prefs.getCachedUserGuid());
    }

    @Test
    public void spinTheWheelLoadsThePageWithTheUserHeaders() throws Exception {
        logIn(seedUser(true), PASSWORD);
        toast("User Logged In Successfully..!!");
        resumeMain();
        AppRunner.tapCurtain(main, "Spin and Win");
        SpinTheWheelActivity spin = open(main, SpinTheWheelActivity.class);
        WebView web = spin.findViewById(R.id.spin_the_wheel_web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // ts must be exactly ten digits, and the page path must end in /web/spin.
        assertTrue(url, url.matches(".*/web/spin\\?ts=\\d{10}"));
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        // _usc carries the guid itself, _urc only has to contain the cached guid, and auth is the
        // social login key from the config.
        assertEquals(prefs.getUserGuid(), headers.get("_usc"));
        assertTrue(headers.get("_urc"), headers.get("_urc").contains(prefs.getCachedUserGuid()));
        assertEquals(ConfigData.socialLoginAuthKey, headers.get("auth"));
        // Navigating to the project base URL makes the spin screen finish.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(ConfigData.projectBaseUrl));
        assertTrue(spin.isFinishing());
    }

    private static WebResourceRequest request(String url) {
        // getUrl carries the link; the other methods return the fixed values of a main-frame GET
        // with a gesture and no redirect.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    // ---- the rules the jobs rest on ----

    /** All filled, the e-mail form, the password rule, the confirmation; then the server's refusal. */
    @Test
    public void registerChecksTheFieldsBeforePosting() throws Exception {
        // An existing verified address, used at the end to get the server's refusal.
        String taken = seedUser(true);
        RegisterUserActivity register = openRegister();
        // On an empty form, all five fields show the mandatory error at once.
        tap(register, R.id.tv_register_btn);
        for (int layout : new int[] {R.id.register_first_name_input_layout, R.id.register_last_name_input_layout,
                R.id.register_email_address_input_layout, R.id.register_password_input_layout, R.id.register_confirm_password_input_layout}) {
            assertEquals("This field is mandatory.", error(register, layout));
        }
        type(register, R.id.ed_register_first_name, "Asha");
        type(register, R.id.ed_register_last_name, "Rao");
        // No @ in the address, and a password that differs from PASSWORD only by a lowercase first
        // letter.
        type(register, R.id.ed_register_email_address, "asha.example.com");
        type(register, R.id.ed_register_password, "secret#123");
        type(register, R.id.ed_register_confirm_password, "secret#123");
        tap(register, R.id.tv_register_btn);
        assertEquals("Email Address not valid.", error(register, R.id.register_email_address_input_layout));
        assertEquals("Password format invalid", error(register, R.id.register_password_input_layout));
        // A password that fails the format check also toasts the app's password rule text.
        toast(register.getString(R.string.password_validation_not_correct_txt));
        type(register, R.id.ed_register_email_address, taken);
        type(register, R.id.ed_register_password, PASSWORD);
        tap(register, R.id.tv_register_btn);
        // A valid address clears the earlier e-mail error.
        assertNull(error(register, R.id.register_email_address_input_layout));
        assertEquals("Password does not match.", error(register, R.id.register_confirm_password_input_layout));
        // With the confirmation not matching, no refusal arrives within 1000 ms, which shows the
        // form was not posted.
        AppRunner.idle(1000);
        assertFalse(ShadowToast.showedToast("This e-mail is already registered"));
        type(register, R.id.ed_register_confirm_password, PASSWORD);
        tap(register, R.id.tv_register_btn);
        // Only now is the form posted, and the server refuses the taken address.
        toast("This e-mail is already registered");
        assertFalse(register.isFinishing());
    }

    /** The login checks; a refused login shows the server's message and keeps nothing. */
    @Test
    public void loginChecksTheFieldsAndKeepsNothingWhenRefused() throws Exception {
        String email = seedUser(true);
        LoginUserActivity login = openLogin();
        tap(login, R.id.tv_login_user_btn);
        assertEquals("This field is mandatory.", error(login, R.id.login_email_address_input_layout));
        assertEquals("This field is mandatory.", error(login, R.id.login_password_input_layout));
        type(login, R.id.ed_login_email_address, "asha.example.com");
        type(login, R.id.ed_login_password, PASSWORD);
        tap(login, R.id.tv_login_user_btn);
        assertEquals("Email Address not valid.", error(login, R.id.login_email_address_input_layout));
        // A filled password clears its mandatory error.
        assertNull(error(login, R.id.login_password_input_layout));
        type(login, R.id.ed_login_email_address, email);
        type(login, R.id.ed_login_password, "Wrong#123");
        tap(login, R.id.tv_login_user_btn);
        // The server's refusal appears as the toast text.
        toast("Invalid e-mail or password");
        assertFalse(login.isFinishing());
        assertFalse(prefs.getIsUserLoggedIn());
        assertEquals("", prefs.getUserGuid());
        assertEquals("", prefs.getCachedUserGuid());
        // A refused login stores no user data.
        assertNull(prefs.getUserData());
        // The request log holds no password.
        assertFalse(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(log -> log.msg.contains("Wrong#123")));
    }

    /** The address and the code are checked; a wrong code is refused and the screen stays. */
    @Test
    public void verifyEmailChecksTheAddressAndTheCode() throws Exception {
        String email = seedUser(false);
        VerifyEmailActivity verify = open(logIn(email, PASSWORD), VerifyEmailActivity.class);
        tap(verify, R.id.tv_send_otp_btn);
        toast("Email Address cannot be blank");
        type(verify, R.id.ed_verify_email_address, "asha.example.com");
        tap(verify, R.id.tv_send_otp_btn);
        toast("Please enter valid email address");
        tap(verify, R.id.tv_verify_otp_btn);
        toast("OTP cannot be blank");
        type(verify, R.id.ed_verify_email_address, email);
        tap(verify, R.id.tv_send_otp_btn);
        toast("OTP has sent to your email address.");
        String otp = AppRunner.backend().accounts.otpSentTo(email);
        // Picks a code sure to differ from the one sent: 000000, or 111111 when 000000 was the
        // code sent.
        type(verify, R.id.ed_verify_otp, otp.equals("000000") ? "111111" : "000000");
        tap(verify, R.id.tv_verify_otp_btn);
        toast("The OTP is not correct");
        // A wrong code starts no next screen, and the address field stays editable.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertTrue(verify.findViewById(R.id.ed_verify_email_address).isEnabled());
    }

    /** With the server out of reach, Send OTP and Forgot password show the error message. */
    @Test
    public void sendOtpAndForgotPasswordShowTheErrorWhenTheServerIsOutOfReach() throws Exception {
        String email = seedUser(false);
        LoginUserActivity login = logIn(email, PASSWORD);
        VerifyEmailActivity verify = open(login, VerifyEmailActivity.class);
        // Port 0 gets a free port, and closing the socket at the end of the try leaves nothing
        // listening there, so connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            // Only these two URLs point there; the login above already went through the working
            // backend.
            ConfigData.sendOTPUrl = "http://localhost:" + closed.getLocalPort() + "/account/send-otp";
            ConfigData.forgotPasswordUserUrl = "http://localhost:" + closed.getLocalPort() + "/account/forgot-password";
        }
        type(verify, R.id.ed_verify_email_address, email);
        tap(verify, R.id.tv_send_otp_btn);
        failed();
        tap(login, R.id.tv_login_forgot_password_btn);
        ForgotPasswordActivity forgot = open(login, ForgotPasswordActivity.class);
        type(forgot, R.id.ed_forgot_password_email_address, email);
        tap(forgot, R.id.tv_send_email_btn);
        failed();
        assertFalse(forgot.isFinishing());
    }

    /** A reply with an HTTP error status and no body shows the error message on each account screen. */
    @Test
    public void accountCallsShowTheErrorOnAnHttpErrorReply() throws Exception {
        String email = seedUser(false);
        LoginUserActivity login = logIn(email, PASSWORD);
        VerifyEmailActivity verify = open(login, VerifyEmailActivity.class);
        // Every account URL now points at a backend path that replies with an error status and no
        // body.
        ConfigData.loginUserUrl = ConfigData.socialLoginUserUrl = ConfigData.registerUserUrl = ConfigData.forgotPasswordUserUrl
                = ConfigData.changePasswordUserUrl = ConfigData.logoutUserUrl = ConfigData.sendOTPUrl = ConfigData.verifyOTPUrl
                = AppRunner.backend().baseUrl() + "/missing";
        type(verify, R.id.ed_verify_email_address, email);
        type(verify, R.id.ed_verify_otp, "123456");
        // Send OTP, verify and logout each must toast the error, and failed() clears the record
        // between taps.
        for (int button : new int[] {R.id.tv_send_otp_btn, R.id.tv_verify_otp_btn, R.id.tv_logout_account_btn}) {
            tap(verify, button);
            failed();
        }
        assertFalse(verify.isFinishing());
        tap(login, R.id.tv_login_user_btn);
        failed();
        // The login screen is still open, so Google sign-in can be refused the same way.
        signInWithGoogle(login, R.id.login_google_sign_in_btn, newEmail());
        failed();
        assertFalse(login.isFinishing());
        RegisterUserActivity register = openRegister();
        fillRegisterForm(register, newEmail());
        tap(register, R.id.tv_register_btn);
        failed();
        tap(login, R.id.tv_login_forgot_password_btn);
        ForgotPasswordActivity forgot = open(login, ForgotPasswordActivity.class);
        type(forgot, R.id.ed_forgot_password_email_address, email);
        tap(forgot, R.id.tv_send_email_btn);
        failed();
        AppRunner.tapCurtain(main, "Change Password");
        ChangePasswordActivity change = open(main, ChangePasswordActivity.class);
        type(change, R.id.ed_old_password, PASSWORD);
        type(change, R.id.ed_new_password, "Better#456");
        type(change, R.id.ed_confirm_new_password, "Better#456");
        tap(change, R.id.tv_change_password_btn);
        failed();
        // None of the screens finishes on an error reply.
        assertFalse(register.isFinishing() || forgot.isFinishing() || change.isFinishing());
    }

    /** Forgot: an unknown address is refused. Change: the fields are checked before posting. */
    @Test
    public void forgotAndChangePasswordCheckTheirInput() throws Exception {
        LoginUserActivity login = openLogin();
        tap(login, R.id.tv_login_forgot_password_btn);
        ForgotPasswordActivity forgot = open(login, ForgotPasswordActivity.class);
        tap(forgot, R.id.tv_send_email_btn);
        assertEquals("This field is mandatory.", error(forgot, R.id.forgot_password_email_address_input_layout));
        type(forgot, R.id.ed_forgot_password_email_address, "asha.example.com");
        tap(forgot, R.id.tv_send_email_btn);
        assertEquals("Email Address not valid.", error(forgot, R.id.forgot_password_email_address_input_layout));
        // A new address has no account, so the server's refusal is shown and the screen stays.
        type(forgot, R.id.ed_forgot_password_email_address, newEmail());
        tap(forgot, R.id.tv_send_email_btn);
        toast("No account has this e-mail");
        assertFalse(forgot.isFinishing());

        // Change Password opens from the curtain here without any login.
        AppRunner.tapCurtain(main, "Change Password");
        ChangePasswordActivity change = open(main, ChangePasswordActivity.class);
        tap(change, R.id.tv_change_password_btn);
        assertEquals("This field is mandatory.", error(change, R.id.old_password_input_layout));
        assertEquals("This field is mandatory.", error(change, R.id.new_password_input_layout));
        assertEquals("This field is mandatory.", error(change, R.id.confirm_new_password_input_layout));
        type(change, R.id.ed_old_password, PASSWORD);
        type(change, R.id.ed_new_password, "Better#456");
        type(change, R.id.ed_confirm_new_password, "Better#457");
        tap(change, R.id.tv_change_password_btn);
        assertEquals("Password does not match.", error(change, R.id.confirm_new_password_input_layout));
        AppRunner.idle(1000);
        // Had the form been posted without a login, the server would have answered Not logged in;
        // no such toast within 1000 ms is taken as proof that the mismatch stopped the request.
        assertFalse(ShadowToast.showedToast("Not logged in"));
    }

    /** Each slider moves on by itself, and stands still once its screen is gone. */
    @Test
    public void promoSliderOnTheFourAccountScreens() throws Exception {
        LoginUserActivity login = openLogin();
        checkSlider(login, R.id.rv_login_moving_slider);
        tap(login, R.id.tv_sign_up_btn);
        RegisterUserActivity register = open(login, RegisterUserActivity.class);
        checkSlider(register, R.id.rv_register_moving_slider);
        tap(login, R.id.tv_login_forgot_password_btn);
        ForgotPasswordActivity forgot = open(login, ForgotPasswordActivity.class);
        checkSlider(forgot, R.id.rv_forgot_password_moving_slider);
        AppRunner.tapCurtain(main, "Change Password");
        ChangePasswordActivity change = open(main, ChangePasswordActivity.class);
        checkSlider(change, R.id.rv_change_password_moving_slider);
        // Each screen is destroyed and then its first visible slide is recorded; after 4500 ms
        // every slider must still show the same slide.
        Activity[] screens = {login, register, forgot, change};
        int[] sliders = {R.id.rv_login_moving_slider, R.id.rv_register_moving_slider, R.id.rv_forgot_password_moving_slider,
                R.id.rv_change_password_moving_slider};
        int[] shown = new int[4];
        for (int i = 0; i < 4; i++) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screens[i]);
            shown[i] = firstShown(screens[i].findViewById(sliders[i]));
        }
        AppRunner.idle(4500);
        for (int i = 0; i < 4; i++) {
            assertEquals(screens[i].getClass().getSimpleName(), shown[i], firstShown(screens[i].findViewById(sliders[i])));
        }
    }

    private static int firstShown(RecyclerView slider) {
        // Assumes a LinearLayoutManager and gives the index of the first item at least partly on
        // screen, or -1 when none is.
        return ((LinearLayoutManager) slider.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static void checkSlider(Activity screen, int sliderId) throws Exception {
        RecyclerView slider = screen.findViewById(sliderId);
        // Three slides, one holding the jersey text; after 4500 ms the slider must have moved past
        // item 0, which is how moving by itself is checked.
        assertEquals(3, slider.getAdapter().getItemCount());
        assertTrue(AppRunner.texts(slider).toString(), AppRunner.texts(slider).contains("A chance to win a jersey"));
        AppRunner.idle(4500);
        int shown = firstShown(slider);
        assertTrue("slider at " + shown, shown > 0);
    }
}
