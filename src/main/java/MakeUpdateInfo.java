/*
 * Standalone tool that writes updateInfo.txt into the root's temp folder, listing known
 * application files with their modification times. Each entry of the f table names a file, the
 * folder it is read from and a target folder, separated by '|'. main checks each source file,
 * writes one line for every file present and reports on standard output each line written and
 * each file missing.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/** Tekitame faili updateInfo.txt
*/
public class MakeUpdateInfo { 
/**
 * Root folder; it ends in a backslash, and the source folders and the output file path are all
 * built by appending to it.
 */
static String juur = 
"C:\\_ISIKLIK\\Amadeus_AlgPython\\";
/**
 * Each entry is name|sourceFolder|targetFolder; the same name may repeat with different targets,
 * giving one output line per entry.
 */
static String[] f = {
	// unikaalselt identifitseerivad rakenduse programmifailid
    "AlgPythonStarter.jar"+"|"+juur+"\\"+ "temp"+"|."
   ,"Amadeus_AlgPython.jar"+"|"+juur+"\\"+ "temp"+"|."
   ,"WindowsXP-runMain.bat"+"|"+juur+"\\"+ "temp"+"|."
   ,"Linux-runMain.bat"+"|"+juur+"\\"+ "temp"+"|."
   ,"WindowsXP-GetPID_WinXP.class"+"|"+juur+"\\"+ "temp"+"|."
   ,"SKM_DTD_rich.dtd"+"|"+juur+"\\"+ "temp" + "|"+"temp"
   ,"SKM_DTD_rich.dtd"+"|"+juur+"\\"+ "temp" + "|"+"Portfolio" 
   ,"SKM_DTD_rich.dtd"+"|"+juur+"\\"+ "temp" + "|"+"help"
   ,"SKM_DTD_rich.dtd"+"|"+juur+"\\"+ "temp" + "|"+"workspace"    
   ,"SKM_DTD_rich.dtd"+"|"+juur+"\\"+ "temp" + "|"+"macros"    
   ,"collapsed.gif"+"|"+juur+"\\"+ "gif" + "|"+"gif"
   ,"collapsed2.gif"+"|"+juur+"\\"+ "gif" + "|"+"gif" 
   ,"collapsed3.gif"+"|"+juur+"\\"+ "gif" + "|"+"gif"
   ,"AltGrMacro.xml"+"|"+juur+"\\"+ "macros" + "|"+"macros"
   ,"Kirillitsa.xml"+"|"+juur+"\\"+ "macros" + "|"+"macros"
   ,"Add_on.xml"+"|"+juur+"\\"+ "macros" + "|"+"macros"

   // teatud vormiga isendipõhised failid:
   ,"WindowsXP"+ "-AlgPythonWorks.xml"  +"|"        + juur+"\\"+"temp"+"|"+"Portfolio"
   ,"WindowsXP"+ "-AlgPythonMacros.xml" +"|"        + juur+"\\"+"temp"+"|"+"Portfolio"
   ,"Linux"+ "-AlgPythonWorks.xml"  +"|"            + juur+"\\"+"temp"+"|"+"Portfolio"
   ,"Linux"+ "-AlgPythonMacros.xml" +"|"            + juur+"\\"+"temp"+"|"+"Portfolio"
   
   ,"helpSummaryEST" + ".xml"  +"|"       +  juur+"\\"+"help" +"|"+"help"
   ,"helpSummaryENG" + ".xml"  +"|"       +  juur+"\\"+"help" +"|"+"help"
   ,"helpSummaryRUS" + ".xml"  +"|"       +  juur+"\\"+"help" +"|"+"help"
   };
   
/** The file written, in the root's temp folder. */
static String fil = juur + "temp" + "\\"+"updateInfo.txt";

public static void main(String[] Parameetrid) {
   PrintWriter out; 
   try {
      out = new PrintWriter( new FileWriter( fil ));   
      for (int i = 0; i < f.length; i++) 
         writeLog(kirjutadaRida(out, i));
      out.flush();    
      out.close(); 
      writeLog("OK: File "+fil+" created. ");
      }
   catch (IOException e) {
      // On a write failure the output is reported as not created, after the exception message.
      writeLog(e.getMessage());
      writeLog("FAILED: File "+fil+" not created. "); 
      }  
} // main

/** Writes the line of entry i when its file is present; returns the step's log line. */
static String kirjutadaRida(PrintWriter out, int i) {
         // The bracket class makes '|' literal; a bare "|" regex matches the empty string and
         // would split between every character.
         String[] p = f[i].split("[|]");
         String fInfail = p[1] + "\\" + p[0];
         File allikas = new File(fInfail);
         // Example: collapsed.gif with source folder root\gif and target gif yields a line
         // millis|collapsed.gif|gif, where millis is File.lastModified of the source file.
         if (AmFile.onOlemasFail(fInfail)) {
            String rida = allikas.lastModified()+"|"+p[0] 
               +"|"+p[2];
            out.println (rida);
            return "OK: " + rida;
         }
         return " File " + allikas + " MISSING! Skipped. "; 
}
   
private static void writeLog (String Msg) {
   System.out.println(
      "MakeUpdateInfo: "+ 
       Msg
      );
 }

} // MakeUpdateInfo
