/*
 * Asks for a file path and prints the frame's drawn sketch to it as PostScript, through a stream
 * print service found for printable content with PostScript output. The printable reports a single
 * page, so no further pages are made for a large sketch. Any failure, including finding no
 * service, shows the path and the error in a dialog.
 */
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.print.DocFlavor;
import javax.print.SimpleDoc;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;

/**
 * File > Print PostScript: the drawn sketch is printed to a PostScript file.
 */
class Item0CListener implements ActionListener {
  AmFrame frame;

  Item0CListener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    String path = AmFile.choose(frame, Default.defaultOpenDirectory, true);
    if (path != null)
      print(frame, path);
  }

  static void print(final AmFrame frame, String path) {
    DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
    try {
      OutputStream out = new FileOutputStream(path);
      StreamPrintService ps = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(flavor,
        DocFlavor.BYTE_ARRAY.POSTSCRIPT.getMimeType())[0].getPrintService(out);
      Printable p = new Printable() {
        public int print(Graphics g, PageFormat f, int page) {
          if (page > 0)
            return Printable.NO_SUCH_PAGE;
          // Moves the origin to the printable area's top-left so the sketch draws inside the
          // margins; the casts drop fractions of a point.
          g.translate((int) f.getImageableX(), (int) f.getImageableY());
          frame.contents.draw(g);
          return Printable.PAGE_EXISTS;
        }
      };
      ps.createPrintJob().print(new SimpleDoc(p, flavor, null), null);
      out.close();
    } catch (Exception ex) {
      new AmDialog(frame, AmLocale.Info(), AmDialog.B_OK, path + "\n" + ex);
    }
  }
}
