// Stand-in for the app's servers (site API umbraco/..., subscription API, pass rewards, CMS) on loopback, with state from stub-seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One in-memory world per instance, read from the seed at construction; every change lasts until
 * the instance is dropped. Payment never completes here: pay sessions and invoices stay open (only
 * test code, in src/test, marks one paid through the billing state below).
 */
public final class StubServer {
    /** Cookie names the app's interceptors store and send back (app.config2.AppConfigKeys). */
    public static final String SESSION_COOKIE = ".BOTB";
    public static final String CART_COOKIE = "BotB.CartId6";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern TYPE_SEARCH = Pattern.compile("umbraco/00000001/app/(\\w+)search");
    private static final Pattern UK_POSTCODE = Pattern.compile("[A-Z]{1,2}\\d[A-Z\\d]?\\d[A-Z]{2}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final long startedAt = Instant.now().getEpochSecond();
    private HttpServer http;
    private java.util.concurrent.ExecutorService pool;
    private TelvonexSocket socket;
    private int nextId = 1000;

    // State of one run
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();   // e-mail (lower case) -> account
    private final Map<String, String> sessions = new HashMap<>();      // .BOTB token -> e-mail
    private final Map<String, Cart> carts = new HashMap<>();           // cart id -> cart
    final Map<String, JsonObject> paySessions = new LinkedHashMap<>();
    final Map<String, JsonObject> invoices = new LinkedHashMap<>();
    final Map<String, JsonObject> subscriptions = new HashMap<>(); // e-mail -> plan
    private final Map<String, Map<String, JsonObject>> claims = new HashMap<>(); // e-mail -> reward id -> claim
    private final Set<String> upsellHidden = new LinkedHashSet<>();
    private final Set<String> mediaPaths = new LinkedHashSet<>();          // the seed's image paths ("/media/...")
    private volatile boolean unavailable;                                   // an outage: the API answers 503

    public StubServer() {
        this(loadSeed());
    }

    public StubServer(JsonObject seed) {
        this.seed = seed;
        for (JsonElement a : arr(seed, "accounts")) {
            JsonObject account = a.getAsJsonObject().deepCopy();
            accounts.put(str(account, "email").toLowerCase(Locale.ROOT), account);
        }
        routes();
        collectMedia(seed);
    }

    public static JsonObject loadSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-seed.json")) {
            if (in == null) throw new IllegalStateException("stub-seed.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds 127.0.0.1:port (0 = any free port) and returns the bound port; the web socket gets its own free port. */
    public int start(int port) throws IOException {
        return start(port, 0);
    }

    /** As {@link #start(int)}, with the web socket on wsPort (0 = any free port). */
    public synchronized int start(int port, int wsPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.start();
        socket = new TelvonexSocket(this);
        socket.start(wsPort);
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        if (socket != null) socket.stop();
        http = null;
        pool = null;
        socket = null;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** ws:// address of the gamification socket. */
    public String webSocketUrl() {
        return "ws://127.0.0.1:" + socket.port() + "/websocket/services";
    }

    /** How many sessions (INIT_SESSION) the gamification socket has opened, over all its connections. */
    public int socketSessions() {
        return socket.sessionsOpened();
    }

    /** Billing stand-in: the subscriber's next invoice falls due and stays open (a past-due plan); returns its id. */
    public synchronized String renewalDue(String email) {
        JsonObject sub = subscriptions.get(email);
        return sub == null ? null : str(openInvoice(email, str(sub.getAsJsonArray("prices").get(0).getAsJsonObject(), "id")), "id");
    }

    /** An outage of the site's API (as during a failed deployment): while on, every API call answers 503. */
    public void setUnavailable(boolean on) {
        unavailable = on;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Stub server on http://127.0.0.1:" + port + "/ (subscription API also under /api/), web socket " + server.webSocketUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ───────────────────────────── plumbing ─────────────────────────────

    interface Route {
        JsonElement handle(Req r);
    }

    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request: normalized path (no leading slash, no "api/" prefix, lower case), query, cookies, body. */
    final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        final List<String> setCookies = new ArrayList<>();
        final String body;
        final String bearer;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath();
            while (p.startsWith("/")) p = p.substring(1);
            if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            if (p.startsWith("api/")) p = p.substring(4);
            path = URLDecoder.decode(p, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String part : q.split("&")) {
                    if (part.isEmpty()) continue;
                    int eq = part.indexOf('=');
                    String k = eq < 0 ? part : part.substring(0, eq);
                    String v = eq < 0 ? "" : part.substring(eq + 1);
                    query.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String pair : header.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq <= 0) continue;
                    String name = pair.substring(0, eq).trim();
                    String value = pair.substring(eq + 1).trim();
                    if (!value.isEmpty()) cookies.putIfAbsent(name, value);
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String q(String name) {
            String v = query.get(name);
            if (v == null) {
                for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return v;
        }

        String need(String name) {
            String v = q(name);
            if (v == null || v.isBlank()) throw new Fail(400, "BAD_REQUEST", "Missing query parameter " + name);
            return v;
        }

        int needInt(String name) {
            String v = need(name);
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "BAD_REQUEST", "Query parameter " + name + " is not a number: " + v);
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (!e.isJsonObject()) throw new Fail(400, "BAD_REQUEST", "The body must be a JSON object");
                return e.getAsJsonObject();
            } catch (RuntimeException e) {
                if (e instanceof Fail) throw e;
                throw new Fail(400, "BAD_REQUEST", "Malformed JSON body");
            }
        }

        /** E-mail of the logged-in account, or null. */
        String user() {
            String token = cookies.getOrDefault(SESSION_COOKIE, bearer);
            return token == null ? null : sessions.get(token);
        }

        String needUser() {
            String email = user();
            if (email == null) throw new Fail(401, "UNAUTHORIZED", "Log in first");
            return email;
        }

        void cookie(String name, String value) {
            setCookies.add(name + "=" + value + "; Path=/");
        }
    }

    private void on(String method, String path, Route route) {
        routes.put(method + " " + path.toLowerCase(Locale.ROOT), route);
    }

    private void collectMedia(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collectMedia(m.getValue());
        else if (e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) collectMedia(i);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("/media/") && !e.getAsString().endsWith(".mp4")) mediaPaths.add(e.getAsString());
    }

    /**
     * The image at one of the seed's media paths: a 16x16 PNG drawn in a colour taken from the path. The app joins
     * its CDN root and the path with no separator, so the request may carry "//media/..." (which the URI parser
     * reads as an authority): the raw request target is matched.
     */
    private boolean serveMedia(HttpExchange ex) throws IOException {
        String target = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceFirst("^/+", "/");
        if (!ex.getRequestMethod().equalsIgnoreCase("GET") || !mediaPaths.contains(target)) return false;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = target.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
        return true;
    }

    /** A copy of e in which every seed image path is the absolute address of that image on this server. */
    private JsonElement absoluteMedia(JsonElement e, String root) {
        if (e == null) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && mediaPaths.contains(e.getAsString())) return new JsonPrimitive(root + e.getAsString());
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement i : e.getAsJsonArray()) a.add(absoluteMedia(i, root));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), absoluteMedia(m.getValue(), root));
            return o;
        }
        return e;
    }

    private void serve(HttpExchange ex) throws IOException {
        if (serveMedia(ex)) return;
        int status = 200;
        JsonElement out;
        Req r = null;
        try {
            r = new Req(ex);
            if (unavailable) throw new Fail(503, "SERVICE_UNAVAILABLE", "The service is unavailable");
            synchronized (this) {
                Route route = routes.get(r.method + " " + r.path);
                Matcher m = TYPE_SEARCH.matcher(r.path);
                if (route == null && r.method.equals("GET") && m.matches()) {
                    String type = m.group(1);
                    route = req -> typeSearch(req, type);
                }
                if (route == null) throw new Fail(404, "NOT_FOUND", "No endpoint " + r.method + " " + ex.getRequestURI().getPath());
                out = route.handle(r);
            }
        } catch (Fail f) {
            status = f.status;
            out = obj("code", f.code, "message", f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = obj("code", "INTERNAL_ERROR", "message", String.valueOf(e));
        }
        // The site gives its images as absolute addresses; only the prize media carousel's and the Spot the Ball photo's
        // paths are joined to the CDN root by the app itself (PrizeMedia.toMedia, the Spot the Ball setup).
        if (r != null && !r.path.endsWith("getprizemediacarousel") && !r.path.endsWith("getspottheballsetupdata")) out = absoluteMedia(out, "http://" + ex.getRequestHeaders().getFirst("Host"));
        byte[] bytes = GSON.toJson(out == null ? JsonNull.INSTANCE : out).getBytes(StandardCharsets.UTF_8);
        if (r != null) for (String c : r.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ───────────────────────────── routes ─────────────────────────────

    private void routes() {
        String app = "umbraco/00000001/app/";
        // session
        on("POST", app + "LogIn", this::logIn);
        on("POST", app + "LogInViaSocialMedia", this::logInSocial);
        on("POST", app + "SignUp", this::signUp);
        on("GET", app + "SignupEmailValidation", this::emailValidation);
        on("POST", app + "ReopenAccount", this::reopenAccount);
        on("POST", app + "CompleteProfile", this::completeProfile);
        on("GET", app + "GetBotBWebContext", this::webContext);
        // competitions and prizes
        on("GET", "umbraco/00000002/appv2/getactivecompetitions", this::activeCompetitions);
        on("GET", app + "RewardSearch", r -> prizeResults(prizesWhere(p -> bool(competition(p), "IsRewardCompetition")), 0, 0));
        on("GET", app + "GetPrizeByUrl", r -> prizeView(prizeBy("Url", r.need("relativeUrl"))));
        on("GET", app + "GetPrizeMediaCarousel", this::prizeMedia);
        on("GET", app + "GetHouseCompetitionDetails", this::houseDetails);
        on("GET", app + "GetAdditionalPrizes", this::additionalPrizes);
        on("GET", app + "GetprizeStraplineTexts", r -> seed.get("straplines"));
        on("GET", app + "LifestyleCollections", this::lifestyleCollections);
        on("GET", app + "GetInstaWinData", this::instantWinData);
        on("GET", app + "GetInstantWinPrizeInfo", this::instantWinPrizeInfo);
        on("POST", "umbraco/00000001/StripeSubscriptionServerSide/PlayInstantWinTickets", this::playInstantWin);
        on("GET", app + "GetMyRewardTicketsDetails", this::myRewardTickets);
        on("GET", app + "GetUserRewardTickets", this::userRewardTickets);
        on("GET", app + "GetRewardTicketContent", this::rewardTicketContent);
        // cart and spot the ball
        on("GET", app + "GetCartTotal", this::cartTotal);
        on("POST", app + "AddTickets", this::addTickets);
        on("POST", app + "AddMultiTickets", this::addMultiTickets);
        on("GET", app + "GetTickets", this::getTickets);
        on("GET", app + "RemoveTicket", this::removeTicket);
        on("POST", app + "AddTicket", this::copyTicket);
        on("POST", app + "SetCoordinatesToTicket", r -> coordinates(r, true));
        on("POST", app + "ClearCoordinatesFromTicket", r -> coordinates(r, false));
        on("GET", app + "GetSpotTheBallSetupData", this::stbSetup);
        // wallet
        on("GET", app + "GetMyWalletPageInfo", r -> seed.get("walletInfo"));
        on("GET", "umbraco/botb/mywallet/getmywalletpagedetails", this::walletDetails);
        // winners, banners, CMS
        on("GET", "umbraco/BotB/WinnersFeed/Feed", this::winnersFeed);
        on("GET", "umbraco/BotB/WinnersFeed/DailyTotals", this::winnersDailyTotals);
        on("GET", "umbraco/surface/WinnersSurface/GetWinners", r -> obj("data", obj("winnerList", seed.get("winners"))));
        on("GET", "umbraco/surface/WinnersSurface/GetBotbPassWinners",
                r -> filter(arr(seed, "winners"), w -> bool(w.getAsJsonObject(), "IsBotbPassSubscriptionWinner")));
        on("GET", "umbraco/botb/botbdynamiccontent/GetHomepageBanner", this::homepageBanner);
        on("GET", "www/delivery/asyncspc.php", this::reviveBanners);
        on("GET", app + "GetCMSContent", this::cmsContent);
        on("GET", "mkodocms/s/css/app/cms/cms-conf", r -> seed.get("cmsConfig"));
        on("GET", "mkodocms/s/css/app/cms/cms-countrylist", r -> seed.get("countries"));
        on("GET", "umbraco/botb/AddressLookupWeb/LookupUKPostcode", this::postcodeLookup);
        on("GET", app + "wofStatus", r -> seed.get("wof"));
        // marketing and referrals
        on("GET", "umbraco/surface/MarketingPreferencesSurface/GetMarketingPreferencesWidgetDetails", this::marketingDetails);
        on("POST", "umbraco/surface/MarketingPreferencesSurface/HideMarketingPreferences", this::hideMarketing);
        on("POST", "umbraco/surface/MarketingPreferencesSurface/SubmitJS", this::submitMarketing);
        on("GET", app + "rafUserDetails", r -> rafDetails(r, null));
        on("POST", app + "rafUserDetails", r -> rafDetails(r, Boolean.parseBoolean(r.need("ftu"))));
        // BOTB Pass: site side
        on("GET", "umbraco/BotB/Pass/Rewards", this::passRewards);
        on("GET", "umbraco/BotB/Pass/Reward", this::rewardDetail);
        on("POST", "umbraco/BotB/Pass/ClaimReward", this::claimReward);
        on("GET", "umbraco/BotB/Pass/SavingsSummary", this::savingsSummary);
        on("GET", "umbraco/BotB/Pass/UserAddress", this::getAddress);
        on("POST", "umbraco/BotB/Pass/UserAddress", this::saveAddress);
        on("GET", "umbraco/botb/botbdynamiccontent/GetBotBPassData", r -> pass("postalEntry"));
        on("GET", "umbraco/BotB/botbdynamiccontent/GetBOTBPassMembersData", this::passMembers);
        on("GET", "umbraco/botb/SubscriberCompetition/GetSubscriptionPastWinners", this::pastWinners);
        on("GET", "umbraco/botb/SubscriberCompetition/GetSubscriptionCompetitionContent", this::subscriberCompetition);
        on("GET", "umbraco/botb/SubscriberCompetition/GetsubscriptionLobbyContent", this::lobby);
        on("GET", "umbraco/botb/SubscriberCompetition/getSubscriptionHallOfFame", this::hallOfFame);
        on("GET", "umbraco/00000001/StripeSubscriptionServerSide/GetBotbPassCompetitions", this::passCompetitions);
        on("GET", app + "GetPreSubscriptionModal", r -> pass("preModal"));
        on("POST", app + "SnoozeSubscriptionCancelationBanner", r -> snooze(r, "snoozedCancelation"));
        on("POST", app + "SnoozeSubscriptionPastDueBanner", r -> snooze(r, "snoozedPastDue"));
        on("POST", "umbraco/surface/SubscriptionTicketSurface/UpdateSubscriptionUpsellWidget", this::upsellWidget);
        // subscription API (base .../api/ or the root)
        on("GET", "packages", r -> seed.get("packages"));
        on("GET", "packages/getBotbPassCampaignDetails", r -> seed.get("campaign"));
        on("GET", "subscriptions/getSubscriptionPlan", this::subscriptionPlan);
        on("GET", "subscriptions/management-page", this::managementPage);
        on("POST", "subscriptions/cancelSubscription", r -> setCancel(r, true));
        on("POST", "subscriptions/reactivateSubscription", r -> setCancel(r, false));
        on("GET", "subscriptions/listInvoices", this::listInvoices);
        on("GET", "subscriptions/getFounders", r -> obj("foundersCount", arr(seed, "founders").size()));
        on("GET", "subscriptions/getLeaderboard", this::leaderboard);
        on("GET", "subscriptions/getFounderDetails", this::founderDetails);
        on("GET", "subscriptions/getReferralDetails", this::referralDetails);
        on("POST", "payments/create-pay-session", this::createPaySession);
        on("POST", "payments/create-invoice-pay-session", this::createInvoicePaySession);
        on("POST", "payments/update-pay-session", this::updatePaySession);
    }

    // ───────────────────────────── session ─────────────────────────────

    private JsonElement logIn(Req r) {
        JsonObject b = r.json();
        String email = str(b, "email");
        String password = str(b, "password");
        if (email == null || password == null) throw new Fail(400, "BAD_REQUEST", "email and password are required");
        JsonObject account = accounts.get(email.trim().toLowerCase(Locale.ROOT));
        if (account == null || !password.equals(str(account, "password"))) return loginResult("2", "Invalid e-mail or password");
        return loginAs(r, account);
    }

    private JsonElement loginAs(Req r, JsonObject account) {
        String status = str(account, "status");
        if ("closed".equals(status)) {
            return loginResult("6", "ReopenAccount/ClosedAccountUserId=" + str(account, "userId") + "$Username=" + str(account, "email"));
        }
        if ("suspended".equals(status)) {
            return loginResult("5", "/account-suspended?suspended_active=true&until=" + str(account, "suspendedUntil"));
        }
        startSession(r, str(account, "email"));
        return loginResult("1", "Logged in");
    }

    private void startSession(Req r, String email) {
        String token = token();
        sessions.put(token, email.toLowerCase(Locale.ROOT));
        r.cookie(SESSION_COOKIE, token);
        r.cookie("BotB.CurrencyCode", "GBP");
        r.cookie("BotB.CountryCode", "GB");
        r.cookie("BotB.IsUKUser", "true");
        // the anonymous cart, if any, joins the account's cart (or becomes it)
        String owner = email.toLowerCase(Locale.ROOT);
        Cart anonymous = carts.get(r.cookies.get(CART_COOKIE));
        Cart own = cartOf(owner);
        if (anonymous != null && anonymous.owner == null) {
            if (own == null) {
                anonymous.owner = owner;
                own = anonymous;
            } else {
                own.entries.addAll(anonymous.entries);
                carts.remove(anonymous.id);
            }
        }
        if (own != null) r.cookie(CART_COOKIE, own.id);
    }

    private static JsonObject loginResult(String code, String message) {
        JsonArray messages = new JsonArray();
        messages.add(obj("MessageType", "1".equals(code) ? "Info" : "Error", "MessageText", message));
        return obj("LogInResult", code, "LogInMessages", messages);
    }

    private JsonElement logInSocial(Req r) {
        String token = str(r.json(), "externalIdToken");
        if (token == null || token.isBlank() || token.length() < 8) return loginResult("2", "Token is invalid");
        for (JsonObject account : accounts.values()) {
            if (token.equals(str(account, "socialToken"))) return loginAs(r, account);
        }
        return loginResult("3", "No account for this token");
    }

    private JsonElement signUp(Req r) {
        JsonObject b = r.json();
        String email = str(b, "email");
        boolean external = "true".equalsIgnoreCase(str(b, "isExternal"));
        String password = str(b, "password");
        if (email == null || !EMAIL.matcher(email).matches() || !"true".equalsIgnoreCase(str(b, "isOverAge"))
                || (!external && (password == null || password.length() < 8))
                || (external && (str(b, "externalIdToken") == null || str(b, "externalIdToken").isBlank()))) {
            return obj("SignUpStatusResult", "3");
        }
        String key = email.toLowerCase(Locale.ROOT);
        if (accounts.containsKey(key)) return obj("SignUpStatusResult", "2");
        JsonObject account = obj("email", email, "password", password, "userId", "u-" + (++nextId),
                "firstName", str(b, "firstName"), "surname", str(b, "surname"), "phone", str(b, "phone"),
                "countryCode", str(b, "countryCode"), "gameCredits", 0, "socialToken", str(b, "externalIdToken"),
                "dateOfBirth", str(b, "DateOfBirth"));
        account.add("freeTickets", new JsonArray());
        account.add("rewardTickets", new JsonArray());
        accounts.put(key, account);
        startSession(r, email);
        return obj("SignUpStatusResult", "1");
    }

    private JsonElement emailValidation(Req r) {
        String email = r.need("email").trim();
        if (!EMAIL.matcher(email).matches()) throw new Fail(400, "BAD_REQUEST", "Not an e-mail address: " + email);
        JsonObject account = accounts.get(email.toLowerCase(Locale.ROOT));
        String code = account == null ? "1" : "closed".equals(str(account, "status")) ? "3" : "2";
        return obj("SignupEmailValidationStatusResult", code);
    }

    private JsonElement reopenAccount(Req r) {
        JsonObject b = r.json();
        JsonObject account = accounts.get(String.valueOf(str(b, "Username")).toLowerCase(Locale.ROOT));
        if (account == null || !"closed".equals(str(account, "status"))
                || !String.valueOf(str(b, "ClosedAccountUserId")).equals(str(account, "userId"))
                || !String.valueOf(str(b, "Password")).equals(str(account, "password"))) {
            return obj("Success", false, "RedirectUrl", null, "Message", "The account could not be reopened");
        }
        account.remove("status");
        startSession(r, str(account, "email"));
        return obj("Success", true, "RedirectUrl", "/", "Message", "Account reopened");
    }

    private JsonElement completeProfile(Req r) {
        JsonObject account = accounts.get(r.needUser());
        JsonObject b = r.json();
        for (String f : new String[]{"FirstName", "Surname", "Telephone", "AddressCountry"}) {
            if (str(b, f) == null || str(b, f).isBlank()) return obj("success", false, "message", f + " is required");
        }
        account.addProperty("firstName", str(b, "FirstName"));
        account.addProperty("surname", str(b, "Surname"));
        account.addProperty("phone", str(b, "Telephone"));
        account.addProperty("countryCode", str(b, "AddressCountry"));
        if (str(b, "Password") != null && !str(b, "Password").isBlank()) account.addProperty("password", str(b, "Password"));
        account.addProperty("subscribedToEmail", bool(b, "IsSubscribed"));
        account.addProperty("profileComplete", true);
        return obj("success", true, "message", "Profile completed");
    }

    private JsonElement webContext(Req r) {
        String email = r.user();
        if (email == null) return obj("Anonymous", true);
        JsonObject a = accounts.get(email);
        JsonObject sub = subscriptions.get(email);
        return obj("Anonymous", false, "UserEmailAddress", str(a, "email"), "FirstName", str(a, "firstName"),
                "Surname", str(a, "surname"), "FullName", str(a, "firstName") + " " + str(a, "surname"),
                "IsApproved", true, "CurrentLoyaltyClubLevelId", (int) num(a, "loyaltyLevel", 0),
                "TotalGameCredits", (int) num(a, "gameCredits", 0), "FormattedTotalGameCredits", money(num(a, "gameCredits", 0)),
                "PreferredCurrencyCode", "GBP", "UserId", str(a, "userId"), "IsAccountValid", true, "CanPlayRewardCompetition", true,
                "HasSubscription", sub != null, "HadSubscription", sub != null, "IsRAFEnabled", true,
                "IsFounder", num(a, "founderRank", 0) > 0, "IsProfileComplete", bool(a, "profileComplete") || (str(a, "phone") != null && str(a, "dateOfBirth") != null),
                "BuyTicketSelectorMode", "selectorButtons",
                "ShowCancelationBanner", sub != null && bool(sub, "cancel_at_period_end") && !bool(a, "snoozedCancelation"),
                "ShowPastDueBanner", false);
    }

    // ───────────────────────────── competitions and prizes ─────────────────────────────

    private JsonElement activeCompetitions(Req r) {
        JsonArray comps = new JsonArray();
        for (JsonElement e : arr(seed, "competitions")) if (open(e.getAsJsonObject())) comps.add(competitionView(e.getAsJsonObject()));
        JsonArray categories = new JsonArray();
        for (JsonElement e : arr(seed, "categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray ids = new JsonArray();
            for (JsonElement comp : comps) {
                if (str(comp.getAsJsonObject(), "CompetitionType").equalsIgnoreCase(str(c, "type"))) ids.add(comp.getAsJsonObject().get("CompetitionId"));
            }
            c.add("competitionIds", ids);
            categories.add(c);
        }
        return obj("categories", categories, "competitions", comps);
    }

    private JsonObject competitionView(JsonObject c) {
        JsonObject o = c.deepCopy();
        for (String k : new String[]{"ticketPrice", "stbPictureGuid", "stbImage"}) o.remove(k);
        double price = num(c, "ticketPrice", 0);
        double live = num(c, "LiveEntries", 0), max = num(c, "MaxEntries", 0);
        double pct = max > 0 ? Math.round(live * 1000 / max) / 10.0 : 0;
        o.addProperty("SecondsRemaining", (double) Math.max(0, Instant.parse(str(c, "EndDate")).getEpochSecond() - Instant.now().getEpochSecond()));
        o.addProperty("PercentageEntries", pct);
        o.addProperty("TicketsSoldPercent", pct);
        o.addProperty("FormattedTicketsSoldPercent", (int) pct + "%");
        o.addProperty("FormattedTicketsSold", String.format(Locale.UK, "%,d", (long) live));
        o.addProperty("FormattedMaxTickets", String.format(Locale.UK, "%,d", (long) max));
        o.addProperty("FormattedTicketsLeft", String.format(Locale.UK, "%,d", (long) Math.max(0, max - live)));
        o.addProperty("CurrencySymbol", "£");
        o.addProperty("FormattedPrice", money(price));
        o.addProperty("FormattedPriceWithoutCurrency", String.format(Locale.UK, "%.2f", price));
        o.addProperty("CompetitionThumbnailPicture", str(c, "ImageUrl"));
        if (!o.has("IsRewardCompetition")) o.addProperty("IsRewardCompetition", false);
        if (!o.has("ShowOnMobileAppNav")) o.addProperty("ShowOnMobileAppNav", true);
        List<JsonObject> prizes = prizesWhere(p -> num(p, "CompetitionId", -1) == num(c, "CompetitionId", -2));
        if (!prizes.isEmpty()) {
            JsonObject f = prizes.get(0);
            o.add("FeaturedPrizeId", f.get("ContentNodeId"));
            o.add("FeaturedPrizeMake", f.get("Make"));
            o.add("FeaturedPrizeModel", f.get("Model"));
            o.add("FeaturedPrizeThumbnail", f.get("ThumbnailImage"));
        }
        return o;
    }

    private JsonObject prizeView(JsonObject p) {
        JsonObject o = p.deepCopy();
        for (String k : new String[]{"media", "video", "house", "winners", "quantity", "manufacturerLogoImage", "gameCredit", "rewardText"}) o.remove(k);
        JsonObject c = competition(p);
        double price = num(c, "ticketPrice", 0);
        if (!o.has("Name")) o.addProperty("Name", str(p, "Make") + " " + str(p, "Model"));
        if (!o.has("Subcategory")) o.addProperty("Subcategory", "");
        o.addProperty("CompetitionEndDate", str(c, "EndDate"));
        JsonObject ticket = obj("ProductID", p.get("ContentNodeId"), "Sku", "T-" + str(p, "ContentNodeId"), "ModelName", str(p, "Model"),
                "Description", str(p, "Make") + " " + str(p, "Model"), "CurrencyCode", "GBP", "Price", price, "PriceGbp", price,
                "FormattedPrice", money(price), "MultiBuy5FormattedPrice", money(price * 5), "MultiBuy10FormattedPrice", money(price * 10));
        o.add("BaseTicket", ticket);
        o.add("ActiveTicket", ticket.deepCopy());
        o.addProperty("ActivePrice", price);
        o.addProperty("UserCanPurchase", open(c));
        o.addProperty("UserFavourite", false);
        o.addProperty("ThumbnailImageForMobile", str(p, "ThumbnailImage"));
        return o;
    }

    private JsonObject prizeResults(List<JsonObject> prizes, int sortOrder, int quantity) {
        Comparator<JsonObject> order;
        switch (sortOrder) {
            case 0: order = Comparator.comparingDouble(p -> num(p, "BotBOrder", 999)); break;
            case 1: order = Comparator.comparingDouble(p -> -num(p, "RetailPriceGbp", 0)); break;
            case 2: order = Comparator.comparingDouble(p -> num(p, "RetailPriceGbp", 0)); break;
            case 3: order = Comparator.comparing(p -> str(p, "Make") + " " + str(p, "Model")); break;
            default: throw new Fail(400, "BAD_REQUEST", "Unknown sortOrder " + sortOrder);
        }
        List<JsonObject> sorted = new ArrayList<>(prizes);
        sorted.sort(order);
        JsonArray results = new JsonArray();
        for (JsonObject p : sorted) {
            if (quantity > 0 && results.size() >= quantity) break;
            results.add(prizeView(p));
        }
        return obj("Results", results);
    }

    private JsonElement typeSearch(Req r, String type) {
        boolean known = false;
        for (JsonElement e : arr(seed, "competitions")) known |= str(e.getAsJsonObject(), "CompetitionType").equalsIgnoreCase(type);
        if (!known) throw new Fail(404, "NOT_FOUND", "No competitions of type " + type);
        String category = r.q("prizeCategory");
        boolean all = category == null || category.isBlank() || category.equalsIgnoreCase("all");
        List<JsonObject> prizes = prizesWhere(p -> {
            JsonObject c = competition(p);
            return open(c) && str(c, "CompetitionType").equalsIgnoreCase(type) && (all || category.equalsIgnoreCase(str(p, "Subcategory")));
        });
        return prizeResults(prizes, r.q("sortOrder") == null ? 0 : r.needInt("sortOrder"), r.q("quantityOfResults") == null ? 0 : r.needInt("quantityOfResults"));
    }

    private JsonElement prizeMedia(Req r) {
        JsonObject p = prizeBy("ContentNodeId", r.needInt("prizeId"));
        JsonArray media = p.has("media") ? p.getAsJsonArray("media").deepCopy() : new JsonArray();
        return obj("ContentEncoding", null, "ContentType", "application/json",
                "Data", obj("Media", media, "CarouselVideo", str(p, "video"), "CarouselVideoThumbnail", p.has("video") ? str(p, "ThumbnailImage") : null,
                        "CarouselRelativeVideoIndex", p.has("video") ? media.size() : null, "PrizeBadgeUrl", null));
    }

    private JsonElement houseDetails(Req r) {
        JsonObject p = prizeBy("ContentNodeId", r.needInt("prizeId"));
        if (!p.has("house")) throw new Fail(404, "NOT_FOUND", "Prize " + str(p, "ContentNodeId") + " is not a house");
        JsonObject c = competition(p);
        JsonObject o = p.getAsJsonObject("house").deepCopy();
        double price = num(c, "ticketPrice", 0);
        JsonArray media = new JsonArray();
        for (JsonElement m : arr(p, "media")) media.add(obj("Url", m.getAsString(), "IsVideo", false));
        JsonArray carousel = new JsonArray();
        carousel.add(obj("Name", str(p, "Make"), "Media", media, "Description", str(p, "Model")));
        o.add("HouseMainCarousel", carousel);
        o.addProperty("CurrencySymbol", "£");
        o.addProperty("PriceGbp", String.format(Locale.UK, "%.2f", price));
        o.addProperty("FormattedPrice", money(price));
        o.addProperty("HouseCashAlternativeData", str(p, "CashAlternative"));
        double live = num(c, "LiveEntries", 0), max = num(c, "MaxEntries", 1);
        o.add("TicketCounter", obj("SoldTickets", String.format(Locale.UK, "%,d", (long) live),
                "TotalTickets", String.format(Locale.UK, "%,d", (long) max), "SoldPercentage", Math.round(live * 1000 / max) / 10.0));
        if (!o.has("HideCashAlternative")) o.add("HideCashAlternative", JsonNull.INSTANCE);
        return o;
    }

    private JsonElement additionalPrizes(Req r) {
        JsonObject featured = competitionView(competitionById(r.needInt("competitionId")));
        JsonArray dc = new JsonArray(), ml = new JsonArray();
        for (JsonObject p : prizesWhere(p -> open(competition(p)) && !p.get("ContentNodeId").equals(featured.get("FeaturedPrizeId")))) {
            String type = str(competition(p), "CompetitionType");
            if (type.equals("DreamCar")) dc.add(prizeView(p));
            else if (type.equals("Lifestyle")) ml.add(prizeView(p));
        }
        return obj("dcAdditionalPrizes", obj("Title", "More Dream Cars", "Prizes", dc), "mlAdditionalPrizes", obj("Title", "More Lifestyle prizes", "Prizes", ml));
    }

    private JsonElement lifestyleCollections(Req r) {
        int id = r.needInt("competitionId");
        competitionById(id);
        Set<Integer> inComp = new LinkedHashSet<>();
        for (JsonObject p : prizesWhere(p -> num(p, "CompetitionId", 0) == id)) inComp.add((int) num(p, "ContentNodeId", 0));
        JsonObject src = seed.getAsJsonObject("lifestyleCollections");
        JsonArray collections = new JsonArray(), banners = new JsonArray();
        for (JsonElement e : arr(src, "Collections")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray ids = filter(arr(c, "PrizeIds"), x -> inComp.contains(x.getAsInt()));
            if (ids.isEmpty()) continue;
            c.add("PrizeIds", ids);
            collections.add(c);
        }
        for (JsonElement e : arr(src, "Banners")) if (inComp.contains(e.getAsJsonObject().get("PrizeId").getAsInt())) banners.add(e.deepCopy());
        return obj("Collections", collections, "Banners", banners);
    }

    private JsonElement instantWinData(Req r) {
        JsonObject c = competitionById(r.needInt("competitionId"));
        if (!bool(c, "HasTorsaVik")) throw new Fail(400, "BAD_REQUEST", "Competition " + str(c, "CompetitionId") + " has no instant wins");
        int total = 0, won = 0;
        JsonArray prizes = new JsonArray();
        for (JsonObject p : prizesWhere(p -> num(p, "CompetitionId", 0) == num(c, "CompetitionId", -1))) {
            int q = (int) num(p, "quantity", 1), w = arr(p, "winners").size();
            total += q;
            won += w;
            prizes.add(obj("model", str(p, "Model"), "make", str(p, "Make"), "contentNodeId", p.get("ContentNodeId"),
                    "manufacturerLogoImage", str(p, "manufacturerLogoImage"), "thumbnailImageUrl", str(p, "ThumbnailImage"), "url", str(p, "Url"),
                    "retailPriceGbp", p.get("RetailPriceGbp"), "cashAlternative", str(p, "CashAlternative"), "subcategory", str(p, "Subcategory"),
                    "documentType", str(p, "DocumentType"), "gameCredit", p.has("gameCredit") ? p.get("gameCredit") : null,
                    "totalPrizes", q, "totalWonPrizes", w, "winners", arr(p, "winners").deepCopy()));
        }
        JsonArray ids = new JsonArray();
        ids.add(c.get("CompetitionId"));
        return obj("totalPrizes", total, "totalWonPrizes", won, "totalLeftPrizes", total - won, "competitionIDs", ids, "prizes", prizes);
    }

    private JsonElement instantWinPrizeInfo(Req r) {
        JsonObject p = prizeBy("ContentNodeId", r.needInt("prizeId"));
        int compId = r.needInt("competitionId");
        if (num(p, "CompetitionId", 0) != compId) throw new Fail(404, "NOT_FOUND", "Prize " + str(p, "ContentNodeId") + " is not in competition " + compId);
        int page = Math.max(1, r.needInt("page")), size = r.needInt("pageSize");
        if (size <= 0) throw new Fail(400, "BAD_REQUEST", "pageSize must be positive");
        JsonArray winners = arr(p, "winners"), tickets = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(winners.size(), page * size); i++) {
            JsonObject w = winners.get(i).getAsJsonObject();
            tickets.add(obj("WinnerName", str(w, "userName"), "DateWon", str(w, "timeStamp"), "TorsaVikRef", str(w, "orderTicketId")));
        }
        return obj("PrizeInfo", obj("model", str(p, "Model"), "make", str(p, "Make"), "totalPrizes", (int) num(p, "quantity", 1),
                "totalWonPrizes", winners.size(), "thumbnailImageUrl", str(p, "ThumbnailImage")), "Tickets", tickets);
    }

    /** Plays free instant-win tickets from the wallet; the draw itself is not served (no prize is won here). */
    private JsonElement playInstantWin(Req r) {
        JsonObject account = accounts.get(r.needUser());
        JsonObject b = r.json();
        int compId = (int) num(b, "CompetitionId", -1), qty = (int) num(b, "QuantityToAdd", 0);
        JsonObject c = competitionById(compId);
        JsonObject p = prizeBy("ContentNodeId", (int) num(b, "PrizeId", -1));
        if (!bool(c, "HasTorsaVik") || num(p, "CompetitionId", 0) != compId) throw new Fail(400, "BAD_REQUEST", "Not an instant-win prize of this competition");
        if (qty <= 0) throw new Fail(400, "BAD_REQUEST", "QuantityToAdd must be positive");
        JsonObject held = freeTickets(account, compId);
        int have = held == null ? 0 : held.get("quantity").getAsInt();
        if (have < qty) throw new Fail(409, "NOT_ENOUGH_TICKETS", "Only " + have + " free tickets left");
        held.addProperty("quantity", have - qty);
        return obj("CompetitionName", str(c, "Title"), "CompetitionThumbnail", str(c, "ImageUrl"), "RemainingNumberOfTickets", have - qty);
    }

    private JsonObject rewardTicketBase(JsonObject t) {
        JsonObject p = prizeBy("ContentNodeId", (int) num(t, "PrizeId", -1));
        return obj("description", str(p, "Make") + " " + str(p, "Model"), "ExpiryDate", str(t, "ExpiryDate"),
                "LongOrderId", "RT-" + str(t, "RewardTicketId"), "OrderDate", str(t, "StartDate"), "Prize", prizeView(p),
                "RewardTicketId", t.get("RewardTicketId"), "StartDate", str(t, "StartDate"), "Status", rewardStatus(t), "WonTorsaVik", false);
    }

    private static int rewardStatus(JsonObject t) {
        int status = (int) num(t, "Status", 3);
        if (status == 1 && Instant.parse(str(t, "ExpiryDate") + "Z").isBefore(Instant.now())) return 4;
        return status;
    }

    private JsonElement myRewardTickets(Req r) {
        JsonObject account = accounts.get(r.needUser());
        JsonArray available = new JsonArray(), played = new JsonArray(), expired = new JsonArray();
        for (JsonElement e : arr(account, "rewardTickets")) {
            JsonObject t = e.getAsJsonObject();
            int s = rewardStatus(t);
            (s == 1 ? available : s == 2 ? played : expired).add(rewardTicketBase(t));
        }
        String key = "BotB.Website.Models.CompetitionDetailsForAvailableRewardTickets";
        return obj("AlreadyPlayedRewardTickets", obj(key, played), "AvailableRewardTickets", obj(key, available), "ExpiredRewardTickets", obj(key, expired));
    }

    private JsonElement userRewardTickets(Req r) {
        JsonObject account = accounts.get(r.needUser());
        Integer prizeId = r.q("prizeId") == null ? null : r.needInt("prizeId");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(account, "rewardTickets")) {
            JsonObject t = e.getAsJsonObject();
            if (prizeId != null && num(t, "PrizeId", -1) != prizeId) continue;
            JsonObject p = prizeBy("ContentNodeId", (int) num(t, "PrizeId", -1));
            int s = rewardStatus(t);
            out.add(obj("RewardTicketId", t.get("RewardTicketId"), "PrizeId", t.get("PrizeId"), "StartDate", str(t, "StartDate"),
                    "ExpiryDate", str(t, "ExpiryDate"), "CompetitionId", p.get("CompetitionId"), "PrizeUrl", str(p, "Url"),
                    "GeneratedAt", str(t, "StartDate"), "Status", String.valueOf(s), "CartItemId", t.get("CartItemId"), "OrderItemId", null, "IsValid", s == 1));
        }
        return obj("RewardTickets", out, "HowToGetMoreTicketsContent", str(seed.getAsJsonObject("walletInfo"), "HowToGetMoreFreeTicketsText"));
    }

    private JsonElement rewardTicketContent(Req r) {
        JsonObject prize = null;
        String email = r.user();
        if (email != null) {
            for (JsonElement e : arr(accounts.get(email), "rewardTickets")) {
                if (rewardStatus(e.getAsJsonObject()) == 1) {
                    prize = prizeBy("ContentNodeId", (int) num(e.getAsJsonObject(), "PrizeId", -1));
                    break;
                }
            }
        }
        if (prize == null) {
            List<JsonObject> rewards = prizesWhere(p -> bool(competition(p), "IsRewardCompetition") && open(competition(p)));
            if (rewards.isEmpty()) throw new Fail(404, "NOT_FOUND", "No reward prize");
            prize = rewards.get(0);
        }
        return obj("Make", str(prize, "Make"), "Model", str(prize, "Model"), "RewardText", str(prize, "rewardText"), "ThumbnailImage", str(prize, "ThumbnailImage"));
    }

    // ───────────────────────────── cart ─────────────────────────────

    static final class Cart {
        final String id;
        String owner;
        final List<JsonObject> entries = new ArrayList<>(); // EntryId, CompetitionId, PrizeId, X, Y, DateCreated

        Cart(String id) {
            this.id = id;
        }
    }

    private Cart cartOf(String email) {
        for (Cart c : carts.values()) if (email.equals(c.owner)) return c;
        return null;
    }

    private Cart cart(Req r, boolean create) {
        String email = r.user();
        Cart cart = email == null ? null : cartOf(email);
        if (cart == null) {
            Cart cookie = carts.get(r.cookies.get(CART_COOKIE));
            if (cookie != null && (cookie.owner == null || cookie.owner.equals(email))) cart = cookie;
        }
        if (cart == null && create) {
            cart = new Cart(String.valueOf(++nextId));
            cart.owner = email;
            carts.put(cart.id, cart);
        }
        if (cart != null && !cart.id.equals(r.cookies.get(CART_COOKIE))) r.cookie(CART_COOKIE, cart.id);
        if (cart != null && email != null && cart.owner == null) cart.owner = email;
        return cart;
    }

    private JsonElement cartTotal(Req r) {
        Cart cart = cart(r, false);
        int count = cart == null ? 0 : cart.entries.size();
        double total = 0;
        if (cart != null) for (JsonObject e : cart.entries) total += num(competitionById((int) num(e, "CompetitionId", 0)), "ticketPrice", 0);
        JsonArray rewards = new JsonArray(); // the prizes that reward tickets in the cart are for
        if (cart != null) for (JsonObject e : cart.entries) {
            if (bool(competitionById((int) num(e, "CompetitionId", 0)), "IsRewardCompetition") && !rewards.contains(e.get("PrizeId"))) rewards.add(e.get("PrizeId"));
        }
        return obj("IsCartEmpty", count == 0, "TotalTicketCount", count, "HasRewardTickets", !rewards.isEmpty(), "HasRewardTicketsList", rewards,
                "TotalPrice", Math.round(total * 100) / 100.0, "FormattedTotalPrice", money(total));
    }

    private int addToCart(Cart cart, JsonObject comp, JsonObject prize, int qty) {
        if (!open(comp)) throw new Fail(409, "COMPETITION_CLOSED", "Competition " + str(comp, "CompetitionId") + " has ended");
        if (num(comp, "LiveEntries", 0) >= num(comp, "MaxEntries", Double.MAX_VALUE)) {
            throw new Fail(409, "SOLD_OUT", "Competition " + str(comp, "CompetitionId") + " is sold out");
        }
        if (!str(competition(prize), "CompetitionType").equals(str(comp, "CompetitionType"))) {
            throw new Fail(400, "BAD_REQUEST", "Prize " + str(prize, "ContentNodeId") + " is not offered in competition " + str(comp, "CompetitionId"));
        }
        int limit = (int) num(comp, "TicketLimitPerUser", Integer.MAX_VALUE);
        int have = 0;
        for (JsonObject e : cart.entries) if (num(e, "CompetitionId", 0) == num(comp, "CompetitionId", -1)) have++;
        int added = Math.max(0, Math.min(qty, limit - have));
        for (int i = 0; i < added; i++) {
            cart.entries.add(obj("EntryId", ++nextId, "CompetitionId", comp.get("CompetitionId"), "PrizeId", prize.get("ContentNodeId"),
                    "X", null, "Y", null, "DateCreated", Instant.now().toString()));
        }
        return added;
    }

    private JsonObject addTicketsResponse(Cart cart, int added, int requested, int limit) {
        String status = added == requested ? "Success" : added > 0 ? "PartiallyAdded" : "TicketLimitReached";
        return obj("AddTicketStatusResult", status, "Cart", obj("TotalTicketCount", cart.entries.size()), "TicketLimit", limit,
                "TicketsAdded", added, "TicketsRequested", requested);
    }

    private JsonElement addTickets(Req r) {
        JsonObject b = r.json();
        int qty = (int) num(b, "quantityToAdd", 0);
        if (qty <= 0) throw new Fail(400, "BAD_REQUEST", "quantityToAdd must be positive");
        JsonObject comp = competitionById((int) num(b, "competitionId", -1));
        JsonObject prize = prizeBy("ContentNodeId", (int) num(b, "prizeContentNodeId", -1));
        Cart cart = cart(r, true);
        int added = bool(comp, "IsRewardCompetition") ? addRewardTickets(r, cart, comp, prize, qty) : addToCart(cart, comp, prize, qty);
        return addTicketsResponse(cart, added, qty, (int) num(comp, "TicketLimitPerUser", 0));
    }

    /** A reward competition's tickets are the user's held reward tickets for that prize, each one entry of the cart. */
    private int addRewardTickets(Req r, Cart cart, JsonObject comp, JsonObject prize, int qty) {
        List<JsonObject> held = new ArrayList<>();
        for (JsonElement e : arr(accounts.get(r.needUser()), "rewardTickets")) {
            JsonObject t = e.getAsJsonObject();
            if (rewardStatus(t) == 1 && num(t, "PrizeId", -1) == num(prize, "ContentNodeId", -2) && !t.has("CartItemId")) held.add(t);
        }
        if (held.isEmpty()) throw new Fail(409, "NO_REWARD_TICKETS", "No free ticket for prize " + str(prize, "ContentNodeId"));
        int added = addToCart(cart, comp, prize, Math.min(qty, held.size()));
        for (int i = 0; i < added; i++) held.get(i).add("CartItemId", cart.entries.get(cart.entries.size() - added + i).get("EntryId"));
        return added;
    }

    private JsonElement addMultiTickets(Req r) {
        JsonObject b = r.json();
        int qty = (int) num(b, "quantityToAdd", 0);
        JsonArray ids = arr(b, "competitionIdList");
        if (qty <= 0 || ids.isEmpty()) throw new Fail(400, "BAD_REQUEST", "competitionIdList and a positive quantityToAdd are required");
        JsonObject prize = prizeBy("ContentNodeId", (int) num(b, "prizeContentNodeId", -1));
        Cart cart = cart(r, true);
        int added = 0, limit = 0;
        for (JsonElement id : ids) {
            JsonObject comp = competitionById(id.getAsInt());
            limit = (int) num(comp, "TicketLimitPerUser", 0);
            added += addToCart(cart, comp, prize, qty);
        }
        return addTicketsResponse(cart, added, qty * ids.size(), limit);
    }

    private JsonObject entryView(JsonObject e) {
        JsonObject comp = competitionById((int) num(e, "CompetitionId", 0));
        JsonObject p = prizeBy("ContentNodeId", (int) num(e, "PrizeId", 0));
        double price = num(comp, "ticketPrice", 0);
        return obj("EntryId", e.get("EntryId"), "ImagePath", str(p, "ThumbnailImage"), "Make", str(p, "Make"), "Model", str(p, "Model"),
                "Played", e.get("X") != null && !e.get("X").isJsonNull(), "PrizeId", p.get("ContentNodeId"), "Price", price,
                "PriceFormatted", money(price), "RetailPriceGbp", num(p, "RetailPriceGbp", 0),
                "RetailPriceGbpFormatted", money(num(p, "RetailPriceGbp", 0)), "DateCreated", str(e, "DateCreated"), "CanDelete", true,
                "DocumentType", str(p, "DocumentType"), "X", e.get("X"), "Y", e.get("Y"));
    }

    private JsonElement getTickets(Req r) {
        Cart cart = cart(r, false);
        Map<String, JsonObject> items = new LinkedHashMap<>();
        if (cart != null) {
            for (JsonObject e : cart.entries) {
                JsonObject comp = competitionById((int) num(e, "CompetitionId", 0));
                JsonObject item = items.computeIfAbsent(str(comp, "Guid"), g -> obj("CompetitionGuid", g,
                        "GameMechanicId", comp.has("stbImage") ? 1 : 2, "Entries", new JsonArray()));
                item.getAsJsonArray("Entries").add(entryView(e));
            }
        }
        JsonArray list = new JsonArray();
        items.values().forEach(list::add);
        return obj("CartID", cart == null ? null : Integer.parseInt(cart.id), "CurrencyCode", "GBP", "Items", list);
    }

    private JsonObject entry(Cart cart, int entryId) {
        if (cart != null) for (JsonObject e : cart.entries) if (num(e, "EntryId", -1) == entryId) return e;
        return null;
    }

    private JsonElement removeTicket(Req r) {
        Cart cart = cart(r, false);
        JsonObject e = entry(cart, r.needInt("ticketId"));
        if (e == null) throw new Fail(404, "NOT_FOUND", "No ticket " + r.q("ticketId") + " in the cart");
        cart.entries.remove(e);
        JsonArray items = new JsonArray();
        for (JsonObject left : cart.entries) items.add(obj("CartItemId", left.get("EntryId")));
        return obj("CartItems", items);
    }

    /** Spot the ball "add another ticket like this one": copies an entry of the cart without its coordinates. */
    private JsonElement copyTicket(Req r) {
        JsonObject b = r.json();
        Cart cart = cart(r, false);
        JsonObject e = entry(cart, (int) num(b, "entryId", -1));
        if (e == null || !str(competitionById((int) num(e, "CompetitionId", 0)), "Guid").equals(str(b, "competitionGuid"))) {
            return obj("ResponseType", "3", "EntryId", null, "NewTicket", null);
        }
        JsonObject comp = competitionById((int) num(e, "CompetitionId", 0));
        if (!open(comp)) return obj("ResponseType", "6", "EntryId", null, "NewTicket", null);
        int added = addToCart(cart, comp, prizeBy("ContentNodeId", (int) num(e, "PrizeId", 0)), 1);
        if (added == 0) return obj("ResponseType", "5", "EntryId", null, "NewTicket", null);
        JsonObject copy = cart.entries.get(cart.entries.size() - 1);
        return obj("ResponseType", "1", "EntryId", copy.get("EntryId"), "NewTicket", entryView(copy));
    }

    private JsonElement coordinates(Req r, boolean set) {
        JsonObject b = r.json();
        Cart cart = cart(r, false);
        JsonObject e = entry(cart, (int) num(b, "entryId", -1));
        if (e == null || !str(competitionById((int) num(e, "CompetitionId", 0)), "Guid").equals(str(b, "competitionGuid"))) {
            return obj("ResponseType", "3");
        }
        if (!set) {
            e.add("X", JsonNull.INSTANCE);
            e.add("Y", JsonNull.INSTANCE);
            return obj("ResponseType", "1");
        }
        if (!b.has("x") || !b.has("y")) throw new Fail(400, "BAD_REQUEST", "x and y are required");
        int x = b.get("x").getAsInt(), y = b.get("y").getAsInt();
        for (JsonObject other : cart.entries) {
            if (other != e && num(other, "CompetitionId", 0) == num(e, "CompetitionId", 1) && other.get("X") != null && !other.get("X").isJsonNull()
                    && other.get("X").getAsInt() == x && other.get("Y").getAsInt() == y) {
                return obj("ResponseType", "2");
            }
        }
        e.addProperty("X", x);
        e.addProperty("Y", y);
        return obj("ResponseType", "1");
    }

    private JsonElement stbSetup(Req r) {
        String guid = r.need("competitionGuid");
        JsonObject comp = null;
        for (JsonElement e : arr(seed, "competitions")) if (guid.equalsIgnoreCase(str(e.getAsJsonObject(), "Guid"))) comp = e.getAsJsonObject();
        if (comp == null || !comp.has("stbImage")) throw new Fail(404, "NOT_FOUND", "No spot-the-ball competition " + guid);
        if (!r.need("competitionPictureGuid").equalsIgnoreCase(str(comp, "stbPictureGuid"))) {
            throw new Fail(404, "NOT_FOUND", "No picture " + r.q("competitionPictureGuid") + " in competition " + guid);
        }
        Cart cart = cart(r, false);
        String otherGuid = null, otherUrl = null;
        if (cart != null) {
            for (JsonObject e : cart.entries) {
                JsonObject c = competitionById((int) num(e, "CompetitionId", 0));
                if (c != comp && c.has("stbImage") && (e.get("X") == null || e.get("X").isJsonNull())) {
                    otherGuid = str(c, "Guid");
                    otherUrl = str(c, "CompetitionURL");
                    break;
                }
            }
        }
        return obj("ImagePathFull", str(comp, "stbImage"), "HasUnplayedTicketInOtherCompetition", otherGuid != null,
                "NextCompetitionUrl", otherUrl, "NextCompetitionId", otherGuid);
    }

    // ───────────────────────────── wallet ─────────────────────────────

    private JsonElement walletDetails(Req r) {
        String email = r.needUser();
        JsonObject a = accounts.get(email);
        JsonObject byType = new JsonObject();
        JsonArray others = new JsonArray();
        int total = 0, othersTotal = 0;
        for (JsonElement e : arr(a, "freeTickets")) {
            JsonObject t = e.getAsJsonObject();
            int q = t.get("quantity").getAsInt();
            if (q <= 0) continue;
            JsonObject c = competitionById(t.get("competitionId").getAsInt());
            total += q;
            JsonObject w = obj("CompetitionId", c.get("CompetitionId"), "CompetitionName", str(c, "Title"), "CompetitionPictureTypeId", c.get("CompetitionTypeId"),
                    "CompetitionThumbnailUrl", str(c, "ImageUrl"), "NavigationColour", str(c, "CompetitionButtonColor"), "CompetitionEndDate", str(c, "EndDate"),
                    "CompetitionUrl", str(c, "CompetitionURL"), "TotalTicketQuantity", q, "CompetitionText", str(c, "SubtitleText"),
                    "CompetitionEndingText", "Ends " + str(c, "EndDate").substring(0, 10), "IsVoucher", false,
                    "BotBPassTicketQuantity", 0, "FreeTicketQuantity", q);
            String type = str(c, "CompetitionType");
            String slot = type.equals("DreamCar") ? "DreamCarTickets" : type.equals("InstantWin") ? "TorsaVikTickets" : type.equals("Lifestyle") ? "LifestyleTickets" : null;
            if (slot != null && !byType.has(slot)) byType.add(slot, w);
            else {
                others.add(w);
                othersTotal += q;
            }
        }
        byType.add("OtherCompsTickets", obj("MyWalletTickets", others, "TotalTicketQuantity", othersTotal, "TotalBotBPassTicketQuantity", 0,
                "TotalFreeTicketQuantity", othersTotal));
        JsonObject sub = subscriptions.get(email);
        double credits = num(a, "gameCredits", 0);
        Cart cart = cartOf(email);
        return obj("UserFirstName", str(a, "firstName"), "HasActiveSubscription", sub != null, "TicketsCount", total,
                "HasCompetitionEntry", cart != null && !cart.entries.isEmpty(), "FormattedBotBPassSaving", money(passSavings(email)),
                "FormattedBotBPassCurrentSavings", money(passSavings(email)), "FormattedBotBPassCurrentSavingsPeriod", sub == null ? null : str(sub, "interval"),
                "MyWalletPageInfo", seed.get("walletInfo"), "MyWalletGameCredit", obj("GameCredits", credits,
                        "FormattedTotalGameCredits", money(credits), "CurrencySymbol", "£"),
                "MyWalletFreeTicketsData", byType);
    }

    private static JsonObject freeTickets(JsonObject account, int competitionId) {
        for (JsonElement e : arr(account, "freeTickets")) {
            if (e.getAsJsonObject().get("competitionId").getAsInt() == competitionId) return e.getAsJsonObject();
        }
        return null;
    }

    // ───────────────────────────── winners, banners, CMS ─────────────────────────────

    private List<JsonObject> feed() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(seed, "winnersFeed")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            long hours = (long) num(o, "hoursAgo", 0);
            o.remove("hoursAgo");
            o.addProperty("RevealedAtUTC", Instant.now().minus(hours, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            o.addProperty("RevealedText", hours == 0 ? "Just now" : hours < 24 ? hours + (hours == 1 ? " hour ago" : " hours ago") : (hours / 24) + " days ago");
            o.addProperty("hours", hours);
            out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> num(o, "hours", 0)));
        return out;
    }

    private JsonElement winnersFeed(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : feed()) {
            o.remove("hours");
            out.add(o);
        }
        return out;
    }

    private JsonElement winnersDailyTotals(Req r) {
        int prizes = 0;
        Set<String> winners = new LinkedHashSet<>();
        double value = 0;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (JsonObject o : feed()) {
            if (!LocalDate.ofInstant(Instant.parse(str(o, "RevealedAtUTC")), ZoneOffset.UTC).equals(today)) continue;
            prizes++;
            winners.add(str(o, "WinnerDisplayName"));
            value += num(o, "PrizeValueGBP", 0);
        }
        return obj("TotalPrizesToday", prizes, "TotalWinnersToday", winners.size(), "TotalValueWonTodayGBP", value);
    }

    private JsonElement homepageBanner(Req r) {
        JsonArray list = filter(arr(seed, "homepageBanners"), b -> open(competitionById(b.getAsJsonObject().get("CompetitionId").getAsInt())));
        return obj("HomepageBanner", obj("BannerList", list));
    }

    /** Revive ad server: creatives of the asked zones for the audience in usersubscriber=yes|no, as Revive's HTML. */
    private JsonElement reviveBanners(Req r) {
        Set<String> zones = new LinkedHashSet<>(List.of(r.need("zones").split("\\|")));
        String subscriber = r.q("usersubscriber");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(seed, "ads")) {
            JsonObject ad = e.getAsJsonObject();
            String audience = str(ad, "audience");
            if (!zones.contains(str(ad, "zoneId"))) continue;
            if ("subscriber".equals(audience) && !"yes".equalsIgnoreCase(subscriber)) continue;
            if ("nonsubscriber".equals(audience) && "yes".equalsIgnoreCase(subscriber)) continue;
            String base = baseUrl();
            String ids = "bannerid=" + str(ad, "bannerId") + "&amp;campaignid=" + str(ad, "campaignId") + "&amp;zoneid=" + str(ad, "zoneId");
            // The click link (ck.php) and the impression beacon (lg.php) built here point back at
            // this server, but no route answers them, so following either one gives this server's
            // 404 JSON body. Revive itself records the click and redirects to the oadest address,
            // and it logs an impression when the beacon image loads. The cb value is a fresh
            // random string on every call.
            String html = "<a href='" + base + "www/delivery/ck.php?" + ids + "&amp;oadest=" + base + str(ad, "dest").substring(1) + "' target='_blank'>"
                    + "<img src='" + base + str(ad, "image").substring(1) + "' width='" + str(ad, "width") + "' height='" + str(ad, "height")
                    + "' alt='' title='' border='0' /></a><div id='beacon_" + str(ad, "bannerId") + "' style='position: absolute; left: 0px; top: 0px; visibility: hidden;'>"
                    + "<img src='" + base + "www/delivery/lg.php?" + ids + "&amp;cb=" + token().substring(0, 10) + "' width='0' height='0' alt='' style='width: 0px; height: 0px;' /></div>";
            out.add(obj("html", html, "width", str(ad, "width"), "height", str(ad, "height"), "iframeFriendly", false));
        }
        return out;
    }

    private JsonElement cmsContent(Req r) {
        String path = r.need("path");
        JsonObject cms = seed.getAsJsonObject("cmsContent");
        if (!cms.has(path)) throw new Fail(404, "NOT_FOUND", "No CMS content at " + path);
        return cms.get(path);
    }

    private JsonElement postcodeLookup(Req r) {
        String postcode = r.need("postcode").replace(" ", "").toUpperCase(Locale.ROOT);
        if (!UK_POSTCODE.matcher(postcode).matches()) throw new Fail(400, "BAD_REQUEST", "Not a UK postcode: " + r.q("postcode"));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(seed, "postcodes")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "postcode").replace(" ", "").equalsIgnoreCase(postcode)) {
                out.add(obj("Id", str(a, "Id"), "DisplayAddress", str(a, "DisplayAddress"), "FormattedAddress", str(a, "FormattedAddress")));
            }
        }
        return out;
    }

    // ───────────────────────────── marketing and referrals ─────────────────────────────

    private JsonElement marketingDetails(Req r) {
        String email = r.needUser();
        JsonObject a = accounts.get(email);
        boolean mail = bool(a, "subscribedToEmail"), sms = bool(a, "subscribedToSms");
        return obj("SubscribedToEmail", mail, "SubscribedToSms", sms, "SubscribedToDirectMailCommunication", false,
                "LastDismissalMarketingPreferencesDate", str(a, "marketingDismissedAt"),
                "ShouldShowMarketingPreferencesWidget", !(mail && sms) && str(a, "marketingDismissedAt") == null,
                "HasActiveSubscription", subscriptions.containsKey(email));
    }

    private JsonElement hideMarketing(Req r) {
        accounts.get(r.needUser()).addProperty("marketingDismissedAt", LocalDate.now(ZoneOffset.UTC).toString());
        return obj("Status", true);
    }

    private JsonElement submitMarketing(Req r) {
        JsonObject a = accounts.get(r.needUser());
        JsonObject b = r.json();
        if (!b.has("SubscribedToEmail") || !b.has("SubscribedToSms")) throw new Fail(400, "BAD_REQUEST", "SubscribedToEmail and SubscribedToSms are required");
        a.addProperty("subscribedToEmail", bool(b, "SubscribedToEmail"));
        a.addProperty("subscribedToSms", bool(b, "SubscribedToSms"));
        return obj("Status", true);
    }

    private JsonElement rafDetails(Req r, Boolean ftu) {
        JsonObject a = accounts.get(r.needUser());
        if (ftu != null) a.addProperty("rafFtu", ftu);
        JsonObject o = seed.getAsJsonObject("raf").deepCopy();
        o.addProperty("ftu", a.has("rafFtu") ? bool(a, "rafFtu") : true);
        o.addProperty("referredFriends", (int) num(a, "referredFriends", 0));
        o.addProperty("referralUrl", str(seed, "referralBaseUrl") + str(a, "userId"));
        return o;
    }

    // ───────────────────────────── BOTB Pass ─────────────────────────────

    private JsonElement pass(String key) {
        return seed.getAsJsonObject("passContent").get(key);
    }

    private JsonObject rewardItem(String email, JsonObject reward) {
        JsonObject o = reward.deepCopy();
        for (String k : new String[]{"unlockAfterDays", "perk", "competitionId", "cashbackPercentage", "WhatsIncluded", "HowToGetIt"}) o.remove(k);
        JsonObject sub = subscriptions.get(email);
        JsonObject claim = claims.getOrDefault(email, Map.of()).get(str(reward, "Id"));
        String status;
        if (sub == null) {
            status = "LOCKED";
        } else if (claim != null) {
            status = "CLAIMED";
            for (String k : new String[]{"ClaimId", "ClaimType", "FulfillmentStatus", "VoucherCode", "VoucherExpiresAt"}) o.add(k, claim.get(k));
        } else {
            Instant unlock = Instant.ofEpochSecond(sub.get("started_at").getAsLong()).plus((long) num(reward, "unlockAfterDays", 0), ChronoUnit.DAYS);
            long days = Math.max(0, ChronoUnit.DAYS.between(Instant.now(), unlock) + (Instant.now().isBefore(unlock) ? 1 : 0));
            o.addProperty("UnlockDate", unlock.truncatedTo(ChronoUnit.SECONDS).toString());
            o.addProperty("DaysUntilUnlock", days);
            status = Instant.now().isBefore(unlock) ? "LOCKED" : "CLAIMABLE"; // LOCKED with its days: the app counts down only LOCKED
        }
        o.addProperty("Status", status);
        if (!o.has("IsInternal")) o.addProperty("IsInternal", true);
        return o;
    }

    private JsonObject reward(String id) {
        for (JsonElement e : arr(seed, "passRewards")) if (id.equals(str(e.getAsJsonObject(), "Id"))) return e.getAsJsonObject();
        throw new Fail(404, "NOT_FOUND", "No reward " + id);
    }

    private JsonElement passRewards(Req r) {
        String email = r.needUser();
        JsonArray rewards = new JsonArray(), perks = new JsonArray();
        double perksValue = 0;
        long perkDays = Long.MAX_VALUE;
        for (JsonElement e : arr(seed, "passRewards")) {
            JsonObject reward = e.getAsJsonObject();
            if (bool(reward, "perk")) {
                perks.add(rewardItem(email, reward));
                perksValue += num(reward, "MonetaryValue", 0);
                perkDays = Math.min(perkDays, (long) num(reward, "unlockAfterDays", 0));
            } else {
                rewards.add(rewardItem(email, reward));
            }
        }
        JsonObject sub = subscriptions.get(email);
        Instant unlock = sub == null || perkDays == Long.MAX_VALUE ? null : Instant.ofEpochSecond(sub.get("started_at").getAsLong()).plus(perkDays, ChronoUnit.DAYS);
        return obj("MemberRewards", rewards, "MemberPerks", perks, "PerksUnlocked", unlock != null && !Instant.now().isBefore(unlock),
                "PerksUnlockDate", unlock == null ? null : unlock.truncatedTo(ChronoUnit.SECONDS).toString(), "PerksTotalValue", perksValue);
    }

    private JsonElement rewardDetail(Req r) {
        String email = r.needUser();
        JsonObject reward = reward(r.need("id"));
        JsonObject o = rewardItem(email, reward);
        o.add("WhatsIncluded", reward.has("WhatsIncluded") ? reward.get("WhatsIncluded").deepCopy() : new JsonArray());
        o.add("HowToGetIt", reward.has("HowToGetIt") ? reward.get("HowToGetIt").deepCopy() : new JsonArray());
        return o;
    }

    private JsonElement claimReward(Req r) {
        String email = r.needUser();
        JsonObject reward = reward(r.need("id"));
        JsonObject item = rewardItem(email, reward);
        String status = str(item, "Status");
        if (!"CLAIMABLE".equals(status)) return claimRefused("This reward is " + status.toLowerCase(Locale.ROOT).replace('_', ' '));
        JsonObject account = accounts.get(email);
        JsonObject address = account.has("address") && account.get("address").isJsonObject() ? account.getAsJsonObject("address") : null;
        if (bool(reward, "RequiresAddress")) {
            if (address == null) return claimRefused("Add your address first");
            JsonArray allowed = arr(reward, "AllowedCountries");
            if (!allowed.isEmpty() && !allowed.contains(new JsonPrimitive(str(address, "Country")))) return claimRefused("This reward can't be sent to " + str(address, "Country"));
        }
        String type = str(reward, "RewardType");
        JsonObject claim = obj("Success", true, "Message", "Reward claimed", "ClaimId", "cl-" + (++nextId), "ClaimType", null, "FulfillmentStatus", null,
                "EstimatedDelivery", null, "VoucherCode", null, "VoucherExpiresAt", null, "CashbackPercentage", null, "TicketsAwarded", null, "CompetitionId", null);
        switch (type) {
            case "VOUCHER_CODE":
                claim.addProperty("ClaimType", "VOUCHER");
                claim.addProperty("VoucherCode", "BOTB-" + token().substring(0, 8).toUpperCase(Locale.ROOT));
                claim.addProperty("VoucherExpiresAt", Instant.now().plus(90, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
                break;
            case "UNIQUE_LINK":
                claim.addProperty("ClaimType", "LINK");
                break;
            case "PHYSICAL":
                claim.addProperty("ClaimType", "PHYSICAL");
                claim.addProperty("FulfillmentStatus", "PENDING");
                claim.addProperty("EstimatedDelivery", LocalDate.now(ZoneOffset.UTC).plusDays(14).toString());
                break;
            case "TICKETS": {
                int compId = (int) num(reward, "competitionId", 0), qty = (int) num(reward, "Quantity", 0);
                JsonObject held = freeTickets(account, compId);
                if (held == null) {
                    held = obj("competitionId", compId, "quantity", 0);
                    if (!account.has("freeTickets")) account.add("freeTickets", new JsonArray());
                    account.getAsJsonArray("freeTickets").add(held);
                }
                held.addProperty("quantity", held.get("quantity").getAsInt() + qty);
                claim.addProperty("ClaimType", "TICKETS");
                claim.addProperty("TicketsAwarded", qty);
                claim.addProperty("CompetitionId", String.valueOf(compId));
                break;
            }
            default:
                claim.addProperty("ClaimType", "ACTIVATION");
                claim.addProperty("CashbackPercentage", num(reward, "cashbackPercentage", 0));
        }
        claim.addProperty("value", num(reward, "MonetaryValue", 0));
        claims.computeIfAbsent(email, k -> new LinkedHashMap<>()).put(str(reward, "Id"), claim);
        JsonObject out = claim.deepCopy();
        out.remove("value");
        return out;
    }

    private static JsonObject claimRefused(String message) {
        return obj("Success", false, "Message", message);
    }

    private double passSavings(String email) {
        double saved = 0;
        for (JsonObject inv : invoices.values()) {
            if (!email.equals(str(inv, "email")) || !"paid".equals(str(inv, "status"))) continue;
            JsonObject[] pkg = findPackage(str(inv, "priceId"));
            for (JsonElement pair : arr(pkg[0], "metadata")) {
                if (pair.getAsJsonArray().get(0).getAsString().equals("gross_monthly_spend")) {
                    int months = "year".equals(str(pkg[1], "interval")) ? 12 : 1;
                    saved += Math.max(0, pair.getAsJsonArray().get(1).getAsDouble() * months - num(inv, "amount_paid", 0) / 100.0);
                }
            }
        }
        return saved;
    }

    private JsonElement savingsSummary(Req r) {
        String email = r.needUser();
        JsonObject sub = subscriptions.get(email);
        double perks = 0;
        boolean cashback = false;
        for (JsonObject c : claims.getOrDefault(email, Map.of()).values()) {
            perks += num(c, "value", 0);
            cashback |= "ACTIVATION".equals(str(c, "ClaimType"));
        }
        double pass = passSavings(email);
        Set<Object> comps = new LinkedHashSet<>();
        Cart cart = cartOf(email);
        if (cart != null) for (JsonObject e : cart.entries) comps.add(e.get("CompetitionId").getAsInt());
        Instant end = sub == null ? null : Instant.ofEpochSecond(sub.get("current_period_end").getAsLong());
        Instant start = end == null ? null : end.minus("year".equals(str(sub, "interval")) ? 365 : 30, ChronoUnit.DAYS);
        return obj("LifetimeTotal", pass + perks, "LifetimePassSavings", pass, "LifetimeCashback", 0.0, "LifetimeRewardsPerks", perks,
                "CurrentPeriodTotal", pass + perks, "CurrentPeriodPass", pass, "CurrentPeriodCashback", 0.0, "CurrentPeriodRewardsPerks", perks,
                "CurrentPeriodStart", start == null ? null : start.toString(), "CurrentPeriodEnd", end == null ? null : end.toString(),
                "CurrentTier", sub == null ? null : str(sub.getAsJsonObject("metadata"), "tier"),
                "CurrentPlanType", sub == null ? null : "year".equals(str(sub, "interval")) ? "ANNUAL" : "MONTHLY",
                "IsCashbackActive", cashback, "TotalCompetitionsParticipated", comps.size(),
                "MemberSince", sub == null ? null : sub.get("started_at").getAsLong());
    }

    private JsonElement getAddress(Req r) {
        JsonObject a = accounts.get(r.needUser());
        boolean has = a.has("address") && a.get("address").isJsonObject();
        return obj("HasAddress", has, "Address", has ? a.get("address").deepCopy() : null);
    }

    private JsonElement saveAddress(Req r) {
        JsonObject a = accounts.get(r.needUser());
        JsonObject b = r.json();
        for (String f : new String[]{"Country", "Postcode", "AddressLine1", "Town"}) {
            if (str(b, f) == null || str(b, f).isBlank()) throw new Fail(400, "BAD_REQUEST", f + " is required");
        }
        a.add("address", obj("Country", str(b, "Country"), "Postcode", str(b, "Postcode"), "AddressLine1", str(b, "AddressLine1"),
                "AddressLine2", str(b, "AddressLine2"), "Town", str(b, "Town"), "County", str(b, "County")));
        return obj();
    }

    private JsonElement passMembers(Req r) {
        JsonObject o = ((JsonObject) pass("members")).deepCopy();
        String email = r.user();
        boolean unused = false;
        if (email != null) for (JsonElement e : arr(accounts.get(email), "freeTickets")) unused |= e.getAsJsonObject().get("quantity").getAsInt() > 0;
        o.addProperty("UnusedTickets", unused);
        return o;
    }

    private JsonElement pastWinners(Req r) {
        String date = r.need("date");
        return obj("prizesWon", filter(arr(seed.getAsJsonObject("passContent"), "pastWinners"), w -> date.startsWith(str(w.getAsJsonObject(), "date"))
                || str(w.getAsJsonObject(), "date").startsWith(date)));
    }

    private JsonElement subscriberCompetition(Req r) {
        int id = r.needInt("compId");
        for (JsonElement e : arr(seed.getAsJsonObject("passContent"), "competitions")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "compId", -1) == id) {
                JsonObject o = c.deepCopy();
                o.remove("compId");
                return o;
            }
        }
        throw new Fail(404, "NOT_FOUND", "No subscriber competition " + id);
    }

    private JsonArray entered(String email) {
        JsonArray out = new JsonArray();
        JsonObject sub = email == null ? null : subscriptions.get(email);
        if (sub == null) return out;
        int tickets = Integer.parseInt(String.valueOf(str(sub.getAsJsonObject("metadata"), "SC") == null ? "0" : str(sub.getAsJsonObject("metadata"), "SC")));
        for (JsonElement e : arr(seed.getAsJsonObject("passContent"), "competitions")) {
            out.add(obj("compid", str(e.getAsJsonObject(), "compId"), "nrOfTickets", tickets));
        }
        return out;
    }

    private JsonElement lobby(Req r) {
        JsonObject o = ((JsonObject) pass("lobby")).deepCopy();
        JsonArray past = arr(seed.getAsJsonObject("passContent"), "pastWinners");
        double value = 0;
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement w : past) {
            value += num(w.getAsJsonObject(), "prizeValueGBP", 0);
            names.add(str(w.getAsJsonObject(), "userName"));
        }
        o.add("youveEntered", entered(r.user()));
        o.addProperty("totalWinnerCount", String.valueOf(names.size()));
        o.addProperty("totalPrizeCount", String.valueOf(past.size()));
        o.addProperty("totalPrizeValue", money(value));
        return o;
    }

    private JsonElement hallOfFame(Req r) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : arr(seed.getAsJsonObject("passContent"), "hallOfFame")) users.add(e.getAsJsonObject().deepCopy());
        users.sort(Comparator.comparingDouble(u -> -num(u, "prizeCount", 0)));
        JsonArray out = new JsonArray();
        for (int i = 0; i < users.size(); i++) {
            users.get(i).addProperty("rank", i + 1);
            out.add(users.get(i));
        }
        return obj("users", out);
    }

    private JsonElement passCompetitions(Req r) {
        JsonArray played = new JsonArray();
        for (JsonElement e : entered(r.needUser())) {
            played.add(obj("CompetitionId", str(e.getAsJsonObject(), "compid"), "TicketsInComp", e.getAsJsonObject().get("nrOfTickets")));
        }
        return obj("played", played, "lost", new JsonArray());
    }

    private JsonElement snooze(Req r, String flag) {
        String email = r.needUser();
        if (!subscriptions.containsKey(email)) return obj("success", false, "message", "No subscription");
        accounts.get(email).addProperty(flag, true);
        return obj("success", true, "message", "Banner snoozed");
    }

    private JsonElement upsellWidget(Req r) {
        String who = r.user() == null ? "cart:" + r.cookies.get(CART_COOKIE) : r.user();
        if (Boolean.parseBoolean(r.need("value"))) upsellHidden.remove(who);
        else upsellHidden.add(who);
        return obj();
    }

    // ───────────────────────────── subscription API ─────────────────────────────

    JsonObject[] findPackage(String id) {
        for (JsonElement e : arr(seed, "packages")) {
            JsonObject pkg = e.getAsJsonObject();
            JsonArray prices = arr(pkg, "prices");
            for (JsonElement p : prices) if (str(p.getAsJsonObject(), "id").equals(id)) return new JsonObject[]{pkg, p.getAsJsonObject()};
            if (str(pkg, "productId").equals(id) && !prices.isEmpty()) return new JsonObject[]{pkg, prices.get(0).getAsJsonObject()};
        }
        throw new Fail(404, "NOT_FOUND", "No package " + id);
    }

    private JsonObject subscriptionOf(Req r) {
        JsonObject sub = subscriptions.get(r.needUser());
        if (sub == null) throw new Fail(404, "NO_SUBSCRIPTION", "No subscription for this account");
        return sub;
    }

    private JsonElement subscriptionPlan(Req r) {
        JsonObject o = subscriptionOf(r).deepCopy();
        o.remove("started_at");
        return o;
    }

    private JsonElement setCancel(Req r, boolean cancel) {
        JsonObject sub = subscriptionOf(r);
        sub.addProperty("cancel_at_period_end", cancel);
        if (!cancel) accounts.get(r.needUser()).remove("snoozedCancelation");
        return obj("success", true, "cancel_at_period_end", cancel, "current_period_end", sub.get("current_period_end"));
    }

    private JsonElement managementPage(Req r) {
        subscriptionOf(r);
        String ret = r.need("returnUrl");
        // The portal address points at billing/portal/ on this server, and no route serves that
        // path, so opening it gives the 404 JSON body instead of a billing page. returnUrl is only
        // URL-encoded into the query string, and nothing here ever sends the user back to it.
        return obj("url", baseUrl() + "billing/portal/" + token().substring(0, 16) + "?return_url=" + java.net.URLEncoder.encode(ret, StandardCharsets.UTF_8));
    }

    private JsonElement listInvoices(Req r) {
        String email = r.needUser();
        JsonArray out = new JsonArray();
        for (JsonObject inv : invoices.values()) {
            if (!email.equals(str(inv, "email"))) continue;
            JsonObject[] pkg = findPackage(str(inv, "priceId"));
            JsonArray lines = new JsonArray();
            lines.add(obj("pricing", obj("price_details", obj("product", str(pkg[0], "productId"), "price", str(pkg[1], "id")))));
            out.add(obj("status", str(inv, "status"), "id", str(inv, "id"), "effective_at", inv.get("effective_at"),
                    "amount_paid", inv.get("amount_paid"), "amount_remaining", inv.get("amount_remaining"), "lines", obj("data", lines),
                    "planName", str(pkg[0], "name")));
        }
        return obj("data", out);
    }

    private JsonElement leaderboard(Req r) {
        String email = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(seed, "founders")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingDouble(f -> -num(f, "referrals", 0)));
        JsonArray out = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject f = list.get(i);
            boolean you = email != null && email.equalsIgnoreCase(str(f, "founderName"));
            out.add(obj("rank", i + 1, "founderName", you ? str(accounts.get(email), "firstName") : str(f, "founderName"),
                    "referrals", f.get("referrals"), "placesDiffSinceLastUpdate", 0, "prizeValue", f.get("prizeValue"), "isYou", you));
        }
        return obj("foundersList", out, "lastUpdate", startedAt, "error", null);
    }

    private JsonElement founderDetails(Req r) {
        String email = r.needUser();
        JsonObject a = accounts.get(email);
        JsonArray list = ((JsonObject) leaderboard(r)).getAsJsonArray("foundersList");
        for (JsonElement e : list) {
            JsonObject f = e.getAsJsonObject();
            if (bool(f, "isYou")) {
                return obj("referralUrl", str(seed, "referralBaseUrl") + str(a, "userId"), "referredFriends", (int) num(a, "referredFriends", 0),
                        "potentialPrize", f.get("prizeValue"), "placesDiffSinceLastUpdate", 0, "rank", f.get("rank"));
            }
        }
        throw new Fail(404, "NOT_FOUND", "This account is not a founder");
    }

    private JsonElement referralDetails(Req r) {
        JsonObject a = accounts.get(r.needUser());
        return obj("referralUrl", str(seed, "referralBaseUrl") + str(a, "userId"), "referredFriends", (int) num(a, "referredFriends", 0));
    }

    private JsonObject newPaySession(String email, String invoiceId) {
        String id = "ps_" + token().substring(0, 20);
        JsonObject ps = obj("id", id, "email", email, "invoiceId", invoiceId, "status", "open", "client_secret", id + "_secret_" + token().substring(0, 16));
        paySessions.put(id, ps);
        return obj("id", id, "client_secret", str(ps, "client_secret"), "isTrustlyBonusEligible", false, "trustlyBonusDays", null,
                "payment_method_types", jsonArray("card"));
    }

    private JsonObject openInvoice(String email, String priceId) {
        JsonObject[] pkg = findPackage(priceId);
        int amount = pkg[1].get("unit_amount").getAsInt();
        String id = "in_" + token().substring(0, 20);
        JsonObject inv = obj("id", id, "email", email, "priceId", str(pkg[1], "id"), "status", "open", "amount_due", amount,
                "amount_paid", 0, "amount_remaining", amount, "effective_at", Instant.now().getEpochSecond());
        invoices.put(id, inv);
        return inv;
    }

    private JsonElement createPaySession(Req r) {
        JsonObject b = r.json();
        String email = r.user();
        if (email == null && str(b, "email") != null && accounts.containsKey(str(b, "email").toLowerCase(Locale.ROOT))) email = str(b, "email").toLowerCase(Locale.ROOT);
        if (email == null) throw new Fail(401, "UNAUTHORIZED", "Log in first");
        String packageId = str(b, "packageId");
        if (packageId == null || packageId.isBlank()) throw new Fail(400, "BAD_REQUEST", "packageId is required");
        return newPaySession(email, str(openInvoice(email, packageId), "id"));
    }

    private JsonElement createInvoicePaySession(Req r) {
        String email = r.needUser();
        String invoiceId = str(r.json(), "invoiceId");
        JsonObject inv = invoiceId == null ? null : invoices.get(invoiceId);
        if (inv == null || !email.equals(str(inv, "email"))) throw new Fail(404, "NOT_FOUND", "No invoice " + invoiceId);
        if (!"open".equals(str(inv, "status"))) throw new Fail(409, "INVOICE_NOT_OPEN", "Invoice " + invoiceId + " is " + str(inv, "status"));
        return newPaySession(email, invoiceId);
    }

    /** Moves an open pay session to another package (the app calls this when the user switches plan). */
    private JsonElement updatePaySession(Req r) {
        String email = r.needUser();
        JsonObject b = r.json();
        JsonObject ps = paySessions.get(String.valueOf(str(b, "paymentID")));
        if (ps == null || !email.equals(str(ps, "email"))) throw new Fail(404, "NOT_FOUND", "No pay session " + str(b, "paymentID"));
        if (!"open".equals(str(ps, "status"))) throw new Fail(409, "PAY_SESSION_CLOSED", "Pay session is " + str(ps, "status"));
        JsonObject inv = invoices.get(str(ps, "invoiceId"));
        JsonObject[] pkg = findPackage(String.valueOf(str(b, "packageId")));
        int amount = pkg[1].get("unit_amount").getAsInt();
        inv.addProperty("priceId", str(pkg[1], "id"));
        inv.addProperty("amount_due", amount);
        inv.addProperty("amount_remaining", amount);
        return obj();
    }

    // ───────────────────────────── seed look-ups ─────────────────────────────

    interface Test {
        boolean test(JsonObject o);
    }

    private List<JsonObject> prizesWhere(Test t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(seed, "prizes")) if (t.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingDouble(p -> num(p, "BotBOrder", 999)));
        return out;
    }

    private JsonObject prizeBy(String key, Object value) {
        for (JsonElement e : arr(seed, "prizes")) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(String.valueOf(value))) return e.getAsJsonObject();
        }
        throw new Fail(404, "NOT_FOUND", "No prize with " + key + " " + value);
    }

    JsonObject competitionById(int id) {
        for (JsonElement e : arr(seed, "competitions")) if (e.getAsJsonObject().get("CompetitionId").getAsInt() == id) return e.getAsJsonObject();
        throw new Fail(404, "NOT_FOUND", "No competition " + id);
    }

    private JsonObject competition(JsonObject prize) {
        return competitionById(prize.get("CompetitionId").getAsInt());
    }

    private static boolean open(JsonObject competition) {
        return Instant.parse(str(competition, "EndDate")).isAfter(Instant.now());
    }

    JsonObject seed() {
        return seed;
    }

    synchronized String userOfToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized int cartTicketCount(String email) {
        Cart cart = cartOf(email.toLowerCase(Locale.ROOT));
        return cart == null ? 0 : cart.entries.size();
    }

    /** The cart entry that the user's reward ticket went into, or null while it is in no cart. */
    public synchronized Integer rewardTicketCartItem(String email, int rewardTicketId) {
        for (JsonElement e : arr(accounts.get(email.toLowerCase(Locale.ROOT)), "rewardTickets")) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "RewardTicketId", -1) == rewardTicketId && t.has("CartItemId")) return t.get("CartItemId").getAsInt();
        }
        return null;
    }

    public synchronized boolean hasSubscription(String email) {
        return email != null && subscriptions.containsKey(email.toLowerCase(Locale.ROOT));
    }

    // ───────────────────────────── JSON helpers ─────────────────────────────

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String money(double amount) {
        return "£" + String.format(Locale.UK, "%,.2f", amount);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray jsonArray(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(json(i));
        return a;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return fallback;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            throw new Fail(400, "BAD_REQUEST", key + " is not a number");
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e != null && !e.isJsonNull() && "true".equalsIgnoreCase(e.getAsString());
    }

    interface ElementTest {
        boolean test(JsonElement e);
    }

    static JsonArray filter(JsonArray in, ElementTest t) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) if (t.test(e)) out.add(e.deepCopy());
        return out;
    }
}
