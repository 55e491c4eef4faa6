/*
 * Stand-in for the app's API server (JalriRiaAPI), on this machine: /api/config/ answers
 * data/config.json; /api/settings/ and /api/dials/ list the images of data/wallpapers and
 * data/dials with URLs back to this server, which serves them under /files/; /api/check_order/
 * answers false, as the order-verification server it stands for refuses every order.
 * Run alone: mvn -q test-compile && java -cp target/test-classes stubserver.StubApiServer
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.StringJoiner;
import java.util.function.Function;

public class StubApiServer {

  /** The port of the app's api_base_url string resource. */
  public static final int PORT = 18089;

  public static final String BASE = "http://127.0.0.1:" + PORT;

  public static final File DATA = new File("stubs/server/data");

  private static HttpServer server;

  public static synchronized void start() throws IOException {
    if (server != null) return;
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
    server.createContext("/api/config/", ex -> answer(ex, "application/json",
        new String(Files.readAllBytes(new File(DATA, "config.json").toPath()), StandardCharsets.UTF_8)
            .replace("{base}", BASE).getBytes(StandardCharsets.UTF_8)));
    server.createContext("/api/settings/", ex -> answer(ex, "application/json", ("{\"version\": 1, \"wallpapers\": "
        + list("wallpapers", url -> "{\"thumb\": \"" + url + "\", \"prev\": \"" + url + "\", \"full\": \"" + url
            + "\", \"max\": \"" + url + "\"}") + "}").getBytes(StandardCharsets.UTF_8)));
    server.createContext("/api/dials/", ex -> answer(ex, "application/json", list("dials", url -> "{\"path1x1\": \""
        + url + "\", \"path2x2\": \"" + url + "\", \"path3x3\": \"" + url + "\", \"path4x4\": \"" + url + "\"}")
        .getBytes(StandardCharsets.UTF_8)));
    server.createContext("/api/check_order/", ex -> answer(ex, "application/json", "false".getBytes(StandardCharsets.UTF_8)));
    server.createContext("/files/", ex -> {
      File file = new File(DATA, ex.getRequestURI().getPath().substring("/files/".length()));
      if (file.isFile() && file.getCanonicalPath().startsWith(DATA.getCanonicalPath())) {
        answer(ex, "image/png", Files.readAllBytes(file.toPath()));
      } else {
        ex.sendResponseHeaders(404, -1);
        ex.close();
      }
    });
    server.start();
  }

  public static synchronized void stop() {
    if (server == null) return;
    server.stop(0);
    server = null;
  }

  /** A JSON array with one item per image of the folder, made from the image's URL. */
  static String list(String folder, Function<String, String> item) {
    String[] names = new File(DATA, folder).list();
    Arrays.sort(names);
    StringJoiner json = new StringJoiner(", ", "[", "]");
    for (String name : names) {
      json.add(item.apply(BASE + "/files/" + folder + "/" + name));
    }
    return json.toString();
  }

  static void answer(HttpExchange ex, String type, byte[] body) throws IOException {
    ex.getRequestBody().readAllBytes();
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(200, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    start();
    System.out.println("Stub API server on " + BASE);
  }
}
