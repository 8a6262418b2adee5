import java.awt.Desktop;
import java.io.File;

/**
 * Shows a page of the help folder in the system's browser.
 */
class Browser {
  Browser(String path) {
    try {
      Desktop.getDesktop().browse(new File(Default.amadeusDirectory, path).toURI());
    } catch (Exception e) {
      System.out.println("Browser: " + path + " not shown: " + e);
    }
  }
}
