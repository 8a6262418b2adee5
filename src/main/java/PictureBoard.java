import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;

/**
 * Pictures the views draw: iconImage, the picture of an icon, from the gif folder.
 */
class PictureBoard {
  Image iconImage;

  PictureBoard() {
    String path = Default.amadeusDirectory + File.separator + "gif" + File.separator + "collapsed.gif";
    if (new File(path).isFile())
      iconImage = Toolkit.getDefaultToolkit().getImage(path);
  }
}
