/*
 * Stand-in for the download server that AlgPythonStarter names; the real one cannot be had here.
 * It serves the files of a folder over HTTP on this machine, and the starter reaches it as its
 * HTTP proxy: java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port> -cp ... AlgPythonStarter
 * An address .../Amadeus_AlgPython/<path> gives <folder>/<path> (updateInfo.txt,
 * AlgPythonStarter.jar, Orig/...); every other address, or a file that is not there, gives 404.
 *
 * Run: java stubs/DownloadServer.java <folder> <port>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class DownloadServer {
  public static void main(String[] args) throws Exception {
    final File folder = new File(args[0]);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
    server.createContext("/", new HttpHandler() {
      public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String prefix = "/Amadeus_AlgPython/";
        File file = path.startsWith(prefix) ? new File(folder, path.substring(prefix.length())) : null;
        boolean found = file != null && file.isFile();
        System.out.println("DownloadServer: " + path + (found ? " 200" : " 404"));
        byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
      }
    });
    server.start();
    System.out.println("DownloadServer: serving " + folder + " on 127.0.0.1:" + args[1]);
  }
}
