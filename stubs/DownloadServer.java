/*
 * Stand-in for the download server that AlgPythonStarter names; the real one cannot be had here.
 * It serves the files of a folder over HTTPS on this machine, and the starter reaches it as its
 * HTTPS proxy: the starter asks to CONNECT to the server, and this stand-in answers the tunnel
 * itself with TLS, as downloads.example, under a certificate that it makes with keytool on its
 * first start (<folder>/downloads.p12, password standin). The starter trusts that certificate
 * alone: java -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port>
 *   -Djavax.net.ssl.trustStore=<folder>/downloads.p12 -Djavax.net.ssl.trustStorePassword=standin
 *   -cp ... AlgPythonStarter
 * An address .../Amadeus_AlgPython/<path> gives <folder>/<path> (updateInfo.txt,
 * AlgPythonStarter.jar, Orig/...); every other address, or a file that is not there, gives 404.
 *
 * Run: java stubs/DownloadServer.java <folder> <port>
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class DownloadServer {
  static File folder;
  static SSLContext tls;

  public static void main(String[] args) throws Exception {
    folder = new File(args[0]);
    File keys = new File(folder, "downloads.p12");
    if (!keys.isFile())
      new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", keys.getPath(),
        "-storetype", "PKCS12", "-storepass", "standin", "-alias", "downloads", "-keyalg", "RSA",
        "-dname", "CN=downloads.example", "-ext", "SAN=dns:downloads.example", "-validity", "30").inheritIO().start().waitFor();
    KeyStore store = KeyStore.getInstance("PKCS12");
    InputStream in = new FileInputStream(keys);
    store.load(in, "standin".toCharArray());
    in.close();
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(store, "standin".toCharArray());
    tls = SSLContext.getInstance("TLS");
    tls.init(kmf.getKeyManagers(), null, null);
    ServerSocket server = new ServerSocket(Integer.parseInt(args[1]), 50, InetAddress.getByName("127.0.0.1"));
    System.out.println("DownloadServer: serving " + folder + " on 127.0.0.1:" + args[1]);
    while (true) {
      final Socket socket = server.accept();
      new Thread() {
        public void run() {
          try {
            answer(socket);
          } catch (IOException e) {
            System.out.println("DownloadServer: " + e);
          }
        }
      }.start();
    }
  }

  /** A CONNECT request opens the tunnel, in which one GET is answered; any other request gets 405. */
  static void answer(Socket socket) throws IOException {
    String head = readHead(socket.getInputStream());
    if (!head.startsWith("CONNECT ")) {
      reply(socket.getOutputStream(), 405, "HTTPS only".getBytes());
      socket.close();
      return;
    }
    socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
    SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, true);
    String path = readHead(ssl.getInputStream()).split(" ")[1];
    String prefix = "/Amadeus_AlgPython/";
    File file = path.startsWith(prefix) ? new File(folder, path.substring(prefix.length())) : null;
    boolean found = file != null && file.isFile();
    System.out.println("DownloadServer: " + path + (found ? " 200" : " 404"));
    reply(ssl.getOutputStream(), found ? 200 : 404, found ? Files.readAllBytes(file.toPath()) : "not found".getBytes());
    ssl.close();
  }

  /** The request line and headers, up to the empty line. */
  static String readHead(InputStream in) throws IOException {
    StringBuffer b = new StringBuffer();
    int c;
    while (!b.toString().endsWith("\r\n\r\n") && (c = in.read()) != -1)
      b.append((char) c);
    return b.toString();
  }

  static void reply(OutputStream out, int status, byte[] body) throws IOException {
    out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Length: " + body.length
      + "\r\nConnection: close\r\n\r\n").getBytes());
    out.write(body);
    out.flush();
  }
}
