/*
 * Stand-in for the app's content servers: the sports site, core, news and app APIs, the YouTube
 * Data API, the photo-sharing site, the gallery site and the web pages the app reads with Jsoup.
 * It is not any of them: it answers the same calls from data files that a user puts in a folder.
 *
 * With the system property app.content.url set, the app sends https://<host>/<path>?<query> here
 * as /<host>/<path>?<query>. Data files are laid out by host and path under the data folder:
 *  - dataDir/<host>/<path>.json answers that path; other files (HTML pages, images) are served
 *    as they are, found by their own name or as <path>.html;
 *  - with no such file, a path ending in a number is an id looked up in its parent: the element
 *    with that "id" in the parent's first array, e.g. athletes/3100001 in athletes.json
 *    {"items": [...]}, and events/600102/competitions/401201 in the "competitions" of event 600102;
 *  - with no such file, any other last segment is a field of its parent, e.g. the "status" object
 *    of that fight answers .../competitions/401201/status;
 *  - dataDir/remote-config.json answers /remote-config.json (the Remote Config stand-in reads it).
 * The calls listed in ROUTES are computed from the list in their data file: filtered by the
 * call's lookup and search parameters, sliced by its paging parameters, with the paging fields
 * that the app reads filled in.
 */
package local.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class ContentServer {

  /**
   * How a list is paged, and the fields that tell the app about it: OFFSET by offset and limit
   * (fills resultsOffset, resultsLimit, resultsCount); TOKEN by pageToken and maxResults (fills
   * nextPageToken, prevPageToken, pageInfo); CURSOR by after and first (fills page_info and count
   * beside the list); PAGE by a 1-based page number. Tokens and cursors are item offsets.
   */
  enum Paging { NONE, OFFSET, TOKEN, CURSOR, PAGE }

  /**
   * One computed call. list is a dotted path to a JSON array, or a CSS selector of an HTML page's
   * items. A filter is param, op, fields: '=' a field equals one of the comma-separated values;
   * '~' the fields (for HTML, the text of a CSS selection in the item) hold every word of the
   * value; '>' a field is at least the value; '^' a date field's digits are in yyyy[mmdd] or a
   * range yyyy[mmdd]-yyyy[mmdd].
   */
  static final class Route {
    final Pattern pattern;
    final String file;
    final String list;
    final Paging paging;
    final int size;
    final String[] filters;
    String[] rename;
    boolean single;

    Route(String pattern, String file, String list, Paging paging, int size, String... filters) {
      this.pattern = Pattern.compile(pattern);
      this.file = file;
      this.list = list;
      this.paging = paging;
      this.size = size;
      this.filters = filters;
    }

    /** The answer carries the file's member from under the name to. */
    Route rename(String from, String to) { rename = new String[] {from, to}; return this; }

    /** The answer is the one item found, not the document around the list. */
    Route single() { single = true; return this; }
  }

  // host/path pattern, data file (null: the path's own), list, paging, page size, filters.
  // (?<id>) and (?<page>) groups of a pattern act as parameters.
  static final Route[] ROUTES = {
    new Route("site\\.api\\.espn\\.com/apis/site/v2/sports/mma/[^/]+/scoreboard", null, "events",
        Paging.NONE, 0, "dates^date"),
    new Route("now\\.core\\.api\\.espn\\.com/v1/sports/mma/news", null, "headlines",
        Paging.OFFSET, 10),
    new Route("now\\.core\\.api\\.espn\\.com/v1/sports/news/(?<id>\\d+)",
        "now.core.api.espn.com/v1/sports/mma/news", "headlines", Paging.NONE, 0, "id=id"),
    new Route("api-app\\.espn\\.com/allsports/apis/v1/now", null, "feed", Paging.OFFSET, 10,
        "contentcategories=categories.guid"),
    new Route("www\\.googleapis\\.com/youtube/v3/(playlistItems|videos|search)", null, "items",
        Paging.TOKEN, 5, "playlistId=snippet.playlistId", "id=id",
        "q~snippet.title,snippet.description", "publishedAfter>snippet.publishedAt"),
    new Route("www\\.instagram\\.com/ufc", null, "graphql.user.edge_owner_to_timeline_media.edges",
        Paging.CURSOR, 12),
    new Route("www\\.instagram\\.com/graphql/query", "www.instagram.com/ufc",
        "graphql.user.edge_owner_to_timeline_media.edges", Paging.CURSOR, 12)
        .rename("graphql", "data"),
    new Route("www\\.sherdog\\.com/pictures/json/(?<id>\\d+)/e", "www.sherdog.com/pictures/json",
        "items", Paging.NONE, 0, "id=id").single(),
    new Route("www\\.sherdog\\.com/pictures/(?<page>\\d+)", "www.sherdog.com/pictures", "li",
        Paging.PAGE, 10),
    new Route("www\\.espn\\.com/mma/fighters", null, "tr:has(td)", Paging.NONE, 0, "search~td > a"),
  };

  private final File dir;
  private final HttpServer server;
  private final ExecutorService executor = Executors.newCachedThreadPool();

  private ContentServer(File dir, int port) throws IOException {
    this.dir = dir;
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.setExecutor(executor);
    server.start();
  }

  public static ContentServer start(File dataDir, int port) {
    try {
      return new ContentServer(dataDir, port);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot start the content server on port " + port, e);
    }
  }

  public int port() { return server.getAddress().getPort(); }

  public String url() { return "http://127.0.0.1:" + port(); }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  /** Arguments: dataDir [port]; serves until killed. */
  public static void main(String[] args) {
    ContentServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
    System.out.println("Serving " + args[0] + " at " + s.url());
  }

  private void handle(HttpExchange exchange) throws IOException {
    int code = 200;
    String type = "application/json";
    byte[] body;
    try {
      String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
      Object answer = path.contains("..") ? null : answer(path, exchange.getRequestURI().getRawQuery());
      if (answer instanceof File) {
        type = type((File) answer);
        body = Files.readAllBytes(((File) answer).toPath());
      } else if (answer instanceof Document) {
        type = "text/html";
        body = ((Document) answer).outerHtml().getBytes(StandardCharsets.UTF_8);
      } else if (answer != null) {
        body = answer.toString().getBytes(StandardCharsets.UTF_8);
      } else {
        code = 404;
        body = new byte[0];
      }
    } catch (RuntimeException e) {
      code = 500;
      type = "text/plain";
      body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
    }
    if (type.startsWith("text/") || type.endsWith("json")) type += "; charset=utf-8";
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** A JsonElement, an HTML Document or a File to send, or null for 404. */
  private Object answer(String path, String query) throws IOException {
    for (Route route : ROUTES) {
      Matcher m = route.pattern.matcher(path);
      if (!m.matches()) continue;
      Map<String, String> params = params(query);
      boolean byId = route.pattern.pattern().contains("(?<id>");
      if (byId) params.put("id", m.group("id"));
      if (route.pattern.pattern().contains("(?<page>")) params.put("page", m.group("page"));
      // A file of the path's own wins over the route's shared file.
      return compute(route, route.file == null || json(path) != null ? path : route.file, params, byId);
    }
    JsonElement json = json(path);
    return json != null ? json : file(path);
  }

  /** Filters and pages the route's list, and fills the paging fields of the document around it. */
  private Object compute(Route route, String source, Map<String, String> params, boolean byId)
      throws IOException {
    JsonElement json = json(source);
    File html = json == null ? file(source) : null;
    if (json == null && html == null) return null;
    JsonObject root = null;
    Document doc = null;
    List<Object> items = new ArrayList<>();
    if (json != null) {
      root = json.deepCopy().getAsJsonObject();
      for (JsonElement e : at(root, route.list).getAsJsonArray()) items.add(e);
    } else {
      doc = Jsoup.parse(html, "UTF-8");
      items.addAll(doc.select(route.list));
    }
    List<Object> found = new ArrayList<>();
    for (Object item : items) {
      boolean keep = true;
      for (String filter : route.filters) keep &= matches(item, filter, params);
      if (keep) found.add(item);
    }
    if (found.isEmpty() && byId) return null; // the path names a missing item
    List<Object> page = page(route, root, found, params);
    if (doc != null) {
      for (Object item : items) if (!page.contains(item)) ((Element) item).remove();
      return doc;
    }
    if (route.single) return page.isEmpty() ? null : page.get(0);
    JsonArray array = at(root, route.list).getAsJsonArray();
    while (array.size() > 0) array.remove(0);
    for (Object item : page) array.add((JsonElement) item);
    if (route.rename != null) root.add(route.rename[1], root.remove(route.rename[0]));
    return root;
  }

  /** Slices the found items by the call's paging parameters and fills the paging fields. */
  private static List<Object> page(Route route, JsonObject root, List<Object> found,
      Map<String, String> params) {
    int total = found.size();
    int offset;
    int limit;
    switch (route.paging) {
      case OFFSET:
        offset = number(params.get("offset"), 0);
        limit = number(params.get("limit"), route.size);
        root.addProperty("resultsOffset", offset);
        root.addProperty("resultsLimit", limit);
        root.addProperty("resultsCount", total);
        break;
      case TOKEN:
        offset = number(params.get("pageToken"), 0);
        limit = number(params.get("maxResults"), route.size);
        root.remove("nextPageToken");
        root.remove("prevPageToken");
        if (offset + limit < total) root.addProperty("nextPageToken", String.valueOf(offset + limit));
        if (offset > 0) root.addProperty("prevPageToken", String.valueOf(Math.max(0, offset - limit)));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", total);
        pageInfo.addProperty("resultsPerPage", limit);
        root.add("pageInfo", pageInfo);
        break;
      case CURSOR:
        offset = number(params.get("after"), 0);
        limit = number(params.get("first"), route.size);
        String list = route.list;
        JsonObject parent = at(root, list.substring(0, Math.max(0, list.lastIndexOf('.')))).getAsJsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("has_next_page", offset + limit < total);
        info.addProperty("end_cursor", offset + limit < total ? String.valueOf(offset + limit) : null);
        parent.addProperty("count", total);
        parent.add("page_info", info);
        break;
      case PAGE:
        limit = route.size;
        offset = (number(params.get("page"), 1) - 1) * limit;
        break;
      default:
        return found;
    }
    offset = Math.max(0, Math.min(offset, total));
    return found.subList(offset, Math.min(total, offset + Math.max(0, limit)));
  }

  private static boolean matches(Object item, String filter, Map<String, String> params) {
    int at = 0;
    while ("=~>^".indexOf(filter.charAt(at)) < 0) at++;
    String value = params.get(filter.substring(0, at));
    if (value == null || value.isEmpty()) return true;
    String spec = filter.substring(at + 1);
    List<String> fields = new ArrayList<>();
    if (item instanceof Element) fields.add(((Element) item).select(spec).text());
    else for (String f : spec.split(",")) values((JsonElement) item, f, fields);
    switch (filter.charAt(at)) {
      case '=':
        for (String v : value.split(",")) if (fields.contains(v.trim())) return true;
        return false;
      case '~':
        String text = String.join(" ", fields).toLowerCase();
        for (String word : value.toLowerCase().split("\\s+")) if (!text.contains(word)) return false;
        return true;
      case '>':
        for (String f : fields) if (f.compareTo(value) >= 0) return true;
        return false;
      default:
        String[] range = value.split("-");
        String from = range[0];
        String to = range[range.length - 1];
        for (String f : fields) {
          String digits = f.replaceAll("\\D", "");
          if (digits.length() >= Math.max(from.length(), to.length())
              && digits.substring(0, from.length()).compareTo(from) >= 0
              && digits.substring(0, to.length()).compareTo(to) <= 0) return true;
        }
        return false;
    }
  }

  /** Adds the text of every value at a dotted path, going through arrays on the way. */
  private static void values(JsonElement e, String path, List<String> out) {
    if (e == null || e.isJsonNull()) return;
    if (e.isJsonArray()) {
      for (JsonElement x : e.getAsJsonArray()) values(x, path, out);
    } else if (path.isEmpty()) {
      if (e.isJsonPrimitive()) out.add(e.getAsString());
    } else if (e.isJsonObject()) {
      int dot = path.indexOf('.');
      values(e.getAsJsonObject().get(dot < 0 ? path : path.substring(0, dot)),
          dot < 0 ? "" : path.substring(dot + 1), out);
    }
  }

  private static JsonElement at(JsonObject root, String path) {
    JsonElement e = root;
    for (String name : path.split("\\.")) if (!name.isEmpty()) e = e.getAsJsonObject().get(name);
    return e;
  }

  /** The JSON for a path: its file, an item of its parent looked up by id, or a parent's field. */
  private JsonElement json(String path) throws IOException {
    File f = new File(dir, path + ".json");
    if (f.isFile()) {
      try (Reader r = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
        return new JsonParser().parse(r);
      }
    }
    int slash = path.lastIndexOf('/');
    JsonElement parent = slash < 0 ? null : json(path.substring(0, slash));
    if (parent == null) return null;
    String last = path.substring(slash + 1);
    if (!last.matches("\\d+")) {
      JsonElement field = parent.isJsonObject() ? parent.getAsJsonObject().get(last) : null;
      return field != null && (field.isJsonObject() || field.isJsonArray()) ? field : null;
    }
    if (parent.isJsonObject()) {
      JsonElement list = null;
      for (Map.Entry<String, JsonElement> m : parent.getAsJsonObject().entrySet()) {
        if (list == null && m.getValue().isJsonArray()) list = m.getValue();
      }
      parent = list;
    }
    if (parent == null) return null;
    for (JsonElement item : parent.getAsJsonArray()) {
      List<String> ids = new ArrayList<>();
      if (item.isJsonObject()) values(item, "id", ids);
      if (ids.contains(last)) return item;
    }
    return null;
  }

  /** A file served as it is: by its own name, or as <path>.html. */
  private File file(String path) {
    for (String name : new String[] {path, path + ".html"}) {
      File f = new File(dir, name);
      if (f.isFile()) return f;
    }
    return null;
  }

  /** Query parameters; the members of a JSON object value (e.g. variables={...}) join them. */
  private static Map<String, String> params(String query) {
    Map<String, String> params = new HashMap<>();
    for (String pair : query == null ? new String[0] : query.split("&")) {
      int eq = pair.indexOf('=');
      String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
      params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), value);
      if (value.startsWith("{")) {
        for (Map.Entry<String, JsonElement> m : new JsonParser().parse(value).getAsJsonObject().entrySet()) {
          if (m.getValue().isJsonPrimitive()) params.putIfAbsent(m.getKey(), m.getValue().getAsString());
        }
      }
    }
    return params;
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (Exception e) {
      return s;
    }
  }

  private static int number(String s, int otherwise) {
    return s != null && s.matches("\\d+") ? Integer.parseInt(s) : otherwise;
  }

  private static String type(File f) {
    String guessed = URLConnection.guessContentTypeFromName(f.getName());
    return f.getName().endsWith(".html") ? "text/html" : guessed != null ? guessed : "application/octet-stream";
  }
}
