/*
 * Checks a remote list of published files against the local install, prepares a working folder and
 * then starts a main application jar. main normalises the OS name and reads the update list into
 * the shared updRida/updN arrays. It stops early if the starter jar itself is older than its
 * listed timestamp. Otherwise it writes a default properties file and folders if they are absent,
 * then shows a StarterProgressBar sized by updN. teha handles one list line at a time and sends it
 * to one of three fetch methods, which read currentOsName, currentDir and updRida, so main must
 * have set these first. modifyPropertiesAndStart packs the properties file into the jar and
 * launches it through CommandLine.
 */
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;

public class AlgPythonStarter {

/**
 * Set in main only when the starter jar's list timestamp is later, in whole seconds, than the
 * local file's modification time.
 */
static boolean isOutOfDateAlgPythonStarter;

/**
 * Holds the non-empty update-list lines, at most 100. Each is split on '|': field 0 is a
 * millisecond timestamp, field 1 a file name and field 2 a subfolder under currentDir.
 */
static String updRida[] = new String[100 ];
/**
 * Count of valid entries in updRida; 0 means the list could not be read, so every lookup loop
 * finds nothing.
 */
static int updN;

/**
 * After main runs, Windows variants read "WindowsXP" and Mac reads "Linux". The value is matched
 * against "OS-" prefixes in list file names and against the OS names handled when writing
 * properties.
 */
static String currentOsName;
/**
 * Chooses "jar uf ... &&" or "zip ... &" as the command in modifyPropertiesAndStart; main sets it
 * to true.
 */
static boolean jar_u_implemented = true;
/**
 * When false, main creates no pro folders and unzips nothing, and teha skips the pro entries.
 */
static boolean pluginPRO = false;

static String currentDir = System.getProperty("user.dir");
static String er = System.getProperty("file.separator");

static StarterProgressBar mainFrame;

static String title = "AlgPythonStarter vers. 140515 in action";


public static void main(String args[]) {

System.out.println("--- " + title + ". ---");

jar_u_implemented = true;

System.out.println( "AlgPythonStarter:user.dir=" + System.getProperty("user.dir") );

currentOsName =  System.getProperty("os.name");
writeLog( "CURRENT OS NAME: " + currentOsName );

// Names not listed here keep their raw value, so later checks for "WindowsXP", "Linux" or "SunOS"
// decide whether they are supported.
if(currentOsName.equals("Windows Vista"))     
	currentOsName = "WindowsXP";
else if(currentOsName.equals("Windows XP"))     
	currentOsName = "WindowsXP";
else if(currentOsName.equals("Windows 7"))     
	currentOsName = "WindowsXP";
else if(currentOsName.equals("Windows 8"))     
	currentOsName = "WindowsXP";
else if(currentOsName.equals("Windows 2003"))     
	currentOsName = "WindowsXP";
else if(currentOsName.equals("Windows Server 2008 R2"))     
	currentOsName = "WindowsXP";
else if(currentOsName.startsWith("Mac"))     
	currentOsName = "Linux";





	String starterFail = currentDir + er + "AlgPythonStarter.jar";

	String updateInfoUrl = "https://downloads.example/Amadeus_AlgPython/updateInfo.txt";

	int i;
	String s;

updN = 0;
	// A failed probe means no folders or properties are created. OK starts the jar offline, while
	// CANCEL or closing the dialog (-1) ends main with nothing started.
	if( ! onOlemasURLfail(updateInfoUrl) ) {
		String warnMessage = "File " + updateInfoUrl + " not found!";
		String warnQuestion = warnMessage + "\n\nClick OK to continue off-line.";

		Object[] options = {"OK",
							"CANCEL"};
		int n = JOptionPane.showOptionDialog(null,
				warnQuestion,"Warning",
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.WARNING_MESSAGE,
				null,     //do not use a custom Icon
				options,  //the titles of buttons
				options[0]); //default button title
		
		if (n == 0)  {	// OK, off-line
			writeLog( "File " + updateInfoUrl + " not found! Trying: ");
			modifyPropertiesAndStart();
		}
		
		return;
	}

	writeLog( "READING . . . . ");
	// Empty lines are dropped. An IOException resets updN to 0, so a partly read list is treated
	// as missing.
	try {
		URL url = new URL( updateInfoUrl );
		BufferedReader in = new BufferedReader(
					    new InputStreamReader(
					    url.openStream()) );
		updN = 0;
		while (( s = in.readLine()) != null) {
			if(s.length() > 0)
				updRida[updN++] = s;
		}
		in.close();
	} catch (MalformedURLException me){
		System.out.println("kopeerida " + updateInfoUrl + " is an invalid URL: " + me);
		updN = 0;
	} catch (IOException ie){
		System.out.println("kopeeridaURLst: IOException: " + ie);
		updN = 0;
	}
	if (updN == 0) writeLog( "Update info missing. ");
	else writeLog( "OK: File " + updateInfoUrl + " read. ");

	isOutOfDateAlgPythonStarter = false;

	// Finds the starter's own line by its name between bars; the first match wins.
	int teemeRidaIndeks = -1;
	for(i = 0; i < updN; i++) {
		if(updRida[i].indexOf("|AlgPythonStarter.jar|") != -1) {
			teemeRidaIndeks = i;
			break;
		}
	}
	// The check runs only when both the list line and the local starter jar exist. A non-numeric
	// field 0 throws NumberFormatException here, and it is not caught.
	if(teemeRidaIndeks != -1 &&  onOlemasFail( starterFail )) {
		String[] reaOsad = updRida[teemeRidaIndeks].split("[|]");

		
		long ms = Long.parseLong( reaOsad[0] );   
		long mf = new File( starterFail ).lastModified();   

		// Both times are cut to whole seconds, so only a strictly later second counts: list 1500
		// ms and local 1999 ms give 1 and 1, which is not out of date.
		isOutOfDateAlgPythonStarter = ((ms/1000) > (mf/1000));

		if( isOutOfDateAlgPythonStarter ) {
			writeLog( "WARNING. Local copy of AlgPythonStarter out of date!\n"
				  + "\t\tYOU SHOULD DOWNLOAD IT ANEW!"  );
			String warnMessage = "Local copy of AlgPythonStarter out of date!\n"
				  + "\t\tYOU SHOULD DOWNLOAD IT ANEW!"  ;
			String warnQuestion = warnMessage + "\n\nClick OK to continue anyway.";

			

			Object[] options = {"OK",
								"CANCEL"};
			int n = JOptionPane.showOptionDialog(null,
					warnQuestion,"Warning",
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.WARNING_MESSAGE,
					null,     //do not use a custom Icon
					options,  //the titles of buttons
					options[0]); //default button title
			
			if (n == 0)  {	// OK, continue anyway
				writeLog( "However, trying: ");
				modifyPropertiesAndStart();
			}
			
			return;
		}
	}
	
	String propFail = currentDir + er + "Amadeus.properties";
	// An existing properties file is never rewritten, so its settings survive each run.
	if( ! onOlemasFail(propFail)) {
		PrintWriter propFailOut;
		try {
			propFailOut = new PrintWriter(new FileWriter(propFail));
			if(currentOsName.equals("WindowsXP")) {
				// Backslashes are doubled because the .properties format reads a single backslash
				// as an escape.
				propFailOut.println("AmadeusDirectory= " + topeltLangkriipsud(currentDir));
			} else if (currentOsName.equals("Linux") || currentOsName.equals("SunOS")){
				propFailOut.println("AmadeusDirectory= " + currentDir);
			} else {
				// For an unsupported OS the half-written file is closed and deleted, and main
				// returns before any folders are made.
				writeLog( "FAILED: Os " + currentOsName + " not supported. ");
				writeLog( "FAILED: File " + propFail + " not created. ");
				propFailOut.close();
				kustutadaFail( propFail );
				return;
			} if (currentOsName.equals("WindowsXP")){
				propFailOut.println("locale=         EST");
				propFailOut.println("defaultFont=     Times New Roman, 1, 14");
			} else if (currentOsName.equals("Linux") || currentOsName.equals("SunOS")){
				propFailOut.println("locale=         EST");
				propFailOut.println("defaultFont=     TimesRoman, 1, 14");
			}

			propFailOut.println("myMacros=        AltGrMacro.xml  Kirillitsa.xml Add_on.xml");
			propFailOut.println("startProject=    AlgPythonWorks");
			if (currentOsName.equals("WindowsXP")){
				// Example: currentDir C:\A gives "C:\\A\\" + "Portfolio", which is
				// C:\\A\\Portfolio.
				propFailOut.println("defaultOpenDirectory=   " + topeltLangkriipsud(currentDir + "\\") + "Portfolio");
			} else {
				propFailOut.println("defaultOpenDirectory=   " + currentDir + er + "Portfolio");
			}
			propFailOut.flush();
			propFailOut.close();
			writeLog( "OK: File " + propFail + " created. ");
		} catch (IOException e) { 
			writeLog( "FAILED: File " + propFail + " not created. ");
			return;
		}
	} else { writeLog( "OK: File " + propFail +
			   " exists. Preserved.");
	}

	// These folders must exist before files are fetched into them by subfolder, and before the pro
	// archives are unzipped below.
	tehaKuiPole( currentDir + er + "help" + er );
	tehaKuiPole( currentDir + er + "gif" + er );
	tehaKuiPole( currentDir + er + "macros" + er );
	tehaKuiPole( currentDir + er + "Portfolio" + er );
	tehaKuiPole( currentDir + er + "temp" + er );
	tehaKuiPole( currentDir + er + "workspace" + er );

	if(pluginPRO) {
		tehaKuiPole( currentDir + er + "pro" + er + "RUS" + er);
		tehaKuiPole( currentDir + er + "gif" + er + "pro" + er);
	}

  // The bar is given the list length; its own code decides what it runs with it.
  mainFrame = new StarterProgressBar(updN);
  mainFrame.setTitle(title);
  mainFrame.setVisible(true);
  mainFrame.pack();

	if(pluginPRO) {
		// The target folders were created just above, so unzip only has to create entries inside
		// them.
		unzip(currentDir + er + "pro" + er + "pro.zip", currentDir + er + "pro");
		unzip(currentDir + er + "gif" + er + "gifpro.zip", currentDir + er + "gif" + er + "pro");
	}
} 


/**
 * The tokenizer returns each backslash as its own token. After each append, a result that ends in
 * a backslash gets one more. Example: C:\a\b becomes C:\\a\\b, and an empty string returns "".
 */
private static String topeltLangkriipsud(String s) {
	String tagastusSõne = "";
	
	StringTokenizer tokenizer = new StringTokenizer(s,"\\",true);  
	while(tokenizer.hasMoreTokens()) {
		String token = tokenizer.nextToken();
		tagastusSõne += token;
		if(tagastusSõne.endsWith("\\")) tagastusSõne += "\\";
	}
		
	return tagastusSõne;
}


private static void writeLog(String rida) {
	System.out.println("AlgPythonStarter: " + rida);
}


/**
 * mkdirs also creates any missing parent folders; its boolean result is not checked.
 */
static void tehaKuiPole( String kaust ) {
	if( ! onOlemasKaust(kaust) ) {
		new File(kaust).mkdirs();
		writeLog( "OK: Folder " + kaust + " created.");
	} else writeLog( "OK: Folder " + kaust + " exists.");
}


/**
 * A name such as "WindowsXP-AlgPythonWorks.xml" is fetched only when its text before the first '-'
 * equals currentOsName. The URL keeps the full name and the local file drops the prefix, so it is
 * saved as AlgPythonWorks.xml. An existing local file is never replaced.
 */
static void tuuaKuiPole( String urlbaas, String failibaas, String failinimi, boolean baidid ) {
	String originaalninimi = failinimi;
	int miinuse = failinimi.indexOf("-");
	if( miinuse != -1) {
		if( ! failinimi.substring(0, miinuse).equals( currentOsName ) ) return;
		failinimi = failinimi.substring( miinuse + 1 );
	}

	String url = urlbaas + originaalninimi;
	String fail = failibaas + failinimi;

	// The resolved target must lie under currentDir, since list fields 1 and 2 form the path.
	if( ! onKaustas( currentDir, fail ) ) {
		writeLog( "ERROR: File " + fail + " is outside " + currentDir + ". Not copied.");
		return;
	}

	if( onOlemasFail(fail) ) {
		writeLog( "OK: File " + fail + " exists.");
		return;
	}

	if( onOlemasURLfail(url) ) {
		writeLog( "COPYING . . . . ");
		if( baidid ? kopeeridaURLstBaidid( url, fail ) : kopeeridaURLst( url, fail ) )
			writeLog( "OK: File " + fail + " copied. ");
		else writeLog( "ERROR: File " + fail + " not copied. ");
		return;
	} else {
		writeLog( "ERROR: File " + url + " not available. ");
		return;
	}

}

/**
 * Works like tuuaKuiPole, but it also replaces an existing file whose list timestamp is later in
 * whole seconds than the file's modification time. With no matching list line, aegunud stays false
 * and the file is kept.
 */
static void tuuaKuiPoleVõiVananenud( String urlbaas, String failibaas, String failinimi, boolean baidid ) {
	String originaalninimi = failinimi;
	int miinuse = failinimi.indexOf("-");
	if( miinuse != -1) {
		if( ! failinimi.substring(0, miinuse).equals( currentOsName ) ) return;
		failinimi = failinimi.substring( miinuse + 1 );
	}

	String url = urlbaas + originaalninimi;
	String fail = failibaas + failinimi;

	if( ! onKaustas( currentDir, fail ) ) {
		writeLog( "ERROR: File " + fail + " is outside " + currentDir + ". Not copied.");
		return;
	}

	if( onOlemasFail(fail) ) {
		writeLog( "OK: File " + fail + " exists.");
		// The URL is probed before the timestamps are compared, so an unreachable server only logs
		// an error and leaves the local file alone.
		if( onOlemasURLfail( url ) ) {
			boolean aegunud = false;
			String teemeRida = null;
			for(int i = 0; i < updN; i++) {
				// The lookup uses the unstripped name, because list lines carry the OS-prefixed
				// form.
				if(updRida[i].indexOf("|" + originaalninimi + "|") != -1) {
					teemeRida = updRida[i];
					break;
				}
			}
			if(teemeRida != null) {
				String[] reaOsad = teemeRida.split("[|]");
				
				long ms = Long.parseLong( reaOsad[0] );   
				long mf = new File( fail ).lastModified();   

				aegunud = ((ms/1000) > (mf/1000));
			}
			if( aegunud ) {
				writeLog( "COPYING . . . . ");
				if( baidid ? kopeeridaURLstBaidid( url, fail ) : kopeeridaURLst( url, fail ) )
					writeLog( "OK: File " + fail + " updated. ");
				else writeLog( "ERROR: File " + fail + " not updated. ");
				return;
			} else return;
		} else { 
			writeLog( "ERROR: File " + url + " not available. File " + fail + " not updated.");
			return;
		}
	} else {
		if( onOlemasURLfail(url) ) {
			writeLog( "COPYING . . . . ");
			if( baidid ? kopeeridaURLstBaidid( url, fail ) : kopeeridaURLst( url, fail ) )
				writeLog( "OK: File " + fail + " copied. ");
			else writeLog( "ERROR: File " + fail + " not copied. ");
			return;
		} else {
			writeLog( "ERROR: File " + url + " not available. ");
			return;
		}
	}
}

/**
 * The main jar is compared with the timestamp stored in ajatempel.txt rather than with its
 * modification time. modifyPropertiesAndStart rewrites the jar with jar uf, so that time would not
 * reflect the download. A download is needed when the stamp file is missing, the stamp is
 * unreadable, the jar is absent or the stamp differs from the list timestamp.
 */
static void tuuaAmadeus_AlgPythonKuiPoleVõiVananenud( String urlbaas, String failibaas, String failinimi, boolean baidid ) {
	String url = urlbaas + failinimi;
	String fail = failibaas + failinimi;
	String teatis = failibaas + "ajatempel.txt";

	long paikAjatempel = 0;
	String teemeRida = null;
	for(int i = 0; i < updN; i++) {
		if(updRida[i].indexOf("|" + failinimi + "|") != -1) {
			teemeRida = updRida[i];
			break;
		}
	}
	// With no list line for the jar, paikAjatempel stays 0. A stamp of "0" written earlier then
	// keeps matching.
	if(teemeRida != null) {
		String[] reaOsad = teemeRida.split("[|]");
		
		paikAjatempel = Long.parseLong( reaOsad[0] );   
	}

	
	// onVarem turns false when the stamp file cannot be opened. teatisAjatempel stays -1 when the
	// file is empty or not a number.
	boolean onVarem = true;
	String s; long teatisAjatempel = -1;
	boolean vajaVärskendust = false;
	try {
		BufferedReader in = new BufferedReader(new FileReader(teatis));
		if((s = in.readLine()) != null) {
			try{
				teatisAjatempel = Long.parseLong(s);
			} catch(NumberFormatException nfe){}
		}
		in.close();
	} catch (IOException ie){ onVarem = false; }

	if( ! onVarem ) {
		writeLog( "File " + teatis + " not available. ");
		vajaVärskendust = true;
	} else {
		if(teatisAjatempel == -1) {
			writeLog( "Time stamp in " + teatis + " corrupted. ");
			vajaVärskendust = true;
		} else {
			if( !onOlemasFail(fail) ) {
				writeLog( "OK: File " + fail + " not found. ");
				vajaVärskendust = true;
			} else {
				writeLog( "OK: File " + fail + " exists. ");
				// The timestamps are compared in whole seconds, and any difference in either
				// direction triggers a download.
				if(paikAjatempel/1000 != teatisAjatempel/1000) {
					vajaVärskendust = true;
				}
			}
		}
	}

	 if(vajaVärskendust) {
		if( onOlemasURLfail(url) ) {
			writeLog( "COPYING . . . . ");
			if( ! (baidid ? kopeeridaURLstBaidid( url, fail ) : kopeeridaURLst( url, fail )) ) {
				writeLog( "ERROR: File " + fail + " not updated. ");
				return;
			}
			writeLog( "OK: File " + fail + " updated. ");
			// The stamp is rewritten only after a successful copy, so a failed download is tried
			// again on the next run.
			if( onVarem ) kustutadaFail( teatis );
			try {
				PrintWriter ajatempelOut;
				ajatempelOut = new PrintWriter(new FileWriter(teatis), true);
				ajatempelOut.println("" + paikAjatempel);
				ajatempelOut.close();
			} catch(IOException ie) { }
		} else {
			writeLog( "ERROR: File " + url + " not available. File " + fail + " not updated.");
		}
	}
}




/**
 * Returns null when the launch output ends in "ExitValue: 0"; otherwise it shows a dialog and
 * returns the collected output. The progress frame is disposed first, so it is not left open
 * behind the launched application.
 */
static String modifyPropertiesAndStart( ) {
	writeLog( " modifyPropertiesAndStart." );
	
	String cmdRida = "";
	if(jar_u_implemented) {
		cmdRida = "jar uf Amadeus_AlgPython.jar Amadeus.properties" +
			  " && java -jar Amadeus_AlgPython.jar";
	} else {
		cmdRida = "zip Amadeus_AlgPython.jar Amadeus.properties" +
			  " & java -jar Amadeus_AlgPython.jar";
	}
	
	if (mainFrame != null) mainFrame.dispose();

	CommandLine cmdLine = new CommandLine();
	String messages = cmdLine.exec( CommandLine.toArray(cmdRida) );

	if( messages.trim().endsWith("ExitValue: 0") ) return null;
	writeLog( "ERROR: cannot start.");

	String message = "Cannot start.\n";
	String question;
	// This output text is read as the jar being locked by a running instance; any other failure
	// shows the raw process output.
	if( messages.indexOf("existing jar file") > -1 ) {
		writeLog( "Reason: an earlier copy of Amadeus_AlgPython is currently running.");
		message += "Reason: an earlier copy of Amadeus_AlgPython is currently running.\n";
		writeLog( "\nClose all frames of previous session!");
		question = message + "\nClose all frames of previous session!";
	} else { 
		writeLog( "Process info: \n" + messages);
		question = message + "Process info: \n" + messages;
	}

	JOptionPane.showMessageDialog(null,
				question, "ERROR",
				JOptionPane.ERROR_MESSAGE);

	return messages;
}

// Handles update-info line number indeks; -1 stands for Amadeus_AlgPython.jar itself
public static void teha( int indeks ) {

	// Index -1 stands for the main jar, which uses the stamp-file check rather than a list line.
	if(indeks == -1) {
		StarterProgressBar.midaTeeme = currentDir + er + "Amadeus_AlgPython.jar";
		tuuaAmadeus_AlgPythonKuiPoleVõiVananenud(
				"https://downloads.example/Amadeus_AlgPython/Orig/",
				currentDir + er,
				"Amadeus_AlgPython.jar", true);
		return;

	}

	// The starter and the main jar lines are skipped here, because main and the -1 case handle
	// them.
	if(updRida[indeks].indexOf("|AlgPythonStarter.jar|") != -1) return;

	if(updRida[indeks].indexOf("|Amadeus_AlgPython.jar|") != -1) return;

	if(!pluginPRO &&
			updRida[indeks].indexOf("|"+currentOsName+"-AlgPythonPro.html|") != -1) return;
	if(!pluginPRO &&
			updRida[indeks].indexOf("|pro.zip|") != -1) return;
	if(!pluginPRO && updRida[indeks].indexOf("|gifpro.zip") != -1) return;


	String[] reaOsad = updRida[indeks].split("[|]");

	String baas = "https://downloads.example/Amadeus_AlgPython/Orig/";
	// Files with these endings are copied byte for byte. On Linux every file is, since the text
	// copy rewrites line endings.
	boolean baidid = reaOsad[1].endsWith("jar") ||
			 reaOsad[1].endsWith("gif") ||
			 reaOsad[1].endsWith("class") ||
			 reaOsad[1].endsWith("zip");
	if(currentOsName.equals("Linux")) baidid = true;
	
	StarterProgressBar.midaTeeme = currentDir + er + reaOsad[2] + er + reaOsad[1];
	// The OS-specific workspace and macro XML files are fetched only when absent, so local edits
	// to them are never overwritten.
	if( reaOsad[1].equals(currentOsName + "-AlgPythonWorks.xml"  ) ||
		reaOsad[1].equals(currentOsName + "-AlgPythonMacros.xml"  ) ) {
		tuuaKuiPole( baas, currentDir + er + reaOsad[2] + er, reaOsad[1], baidid);
	}
	else tuuaKuiPoleVõiVananenud( baas, currentDir + er + reaOsad[2] + er, reaOsad[1], baidid);
}

static boolean onOlemasKaust( String kataloognimi ) {
	return  new File(kataloognimi).isDirectory();
}
/**
 * Canonical paths resolve ".." and links. The trailing separator stops a base of /home/a from
 * matching /home/ab/x. An IOException counts as outside.
 */
private static boolean onKaustas( String baas, String failinimi ) {
	try {
		String b = new File(baas).getCanonicalPath();
		String f = new File(failinimi).getCanonicalPath();
		if( ! b.endsWith(File.separator) ) b += File.separator;
		return f.startsWith(b);
	} catch (IOException ie) {
		return false;
	}
}
static boolean onOlemasFail( String failinimi ) {
	return  new File(failinimi).isFile();
}

/**
 * Opens and closes a stream as a probe, so each check is a full network request. Any IOException
 * gives false.
 */
public static boolean onOlemasURLfail( String urlNimetus ) {
	try {
		URL url = new URL( urlNimetus );
		InputStream in = url.openStream();
		in.close();
		return true;
	} catch (MalformedURLException me){
		System.out.println("AmFile:onOlemasURLfile: " + urlNimetus + " is an invalid URL: " + me);
		return false;
	} catch (IOException ie){
		return false;
	}
}

/**
 * Copies line by line in the default charset. println writes the platform line separator after
 * every line, including the last. A failed copy deletes the partial file.
 */
public static boolean kopeeridaURLst( String urlNimetus, String failinimi ) {
	BufferedReader readr = null;
	PrintWriter sisaldPrtw = null;
	try {
		URL url = new URL( urlNimetus );
		readr = new BufferedReader(
					    new InputStreamReader(
					    url.openStream()) );
		sisaldPrtw= new PrintWriter(
					new FileWriter(failinimi), true);
		
		String s;
		while (( s = readr.readLine()) != null)
			sisaldPrtw.println( s );

		
		readr.close();
		sisaldPrtw.close();
		return true;
	} catch (MalformedURLException me){
		System.out.println("kopeeridaURLst: " + urlNimetus + " is an invalid URL: " + me);
		return false;
	} catch (IOException ie){
		System.out.println("kopeeridaURLst: IOException: " + ie);
		try { if( readr != null ) readr.close(); } catch (IOException ce) { }
		if( sisaldPrtw != null ) { sisaldPrtw.close(); kustutadaFail( failinimi ); }
		return false;
	}
}

/**
 * Copies in 1024-byte chunks. On an IOException both streams are closed and the partial file is
 * deleted if it was opened.
 */
public static boolean kopeeridaURLstBaidid( String urlNimetus, String failinimi ) {
	InputStream in = null;
	OutputStream out = null;
	try {
		URL url = new URL( urlNimetus );
		
		in = url.openStream();
		out = new FileOutputStream(failinimi);

		byte[] b = new byte[ 1024 ];
		int len;
			while ( (len=in.read(b)) > 0 ) out.write(b,0,len);
		int c;
			while ( (c = in.read()) != -1) out.write(c);

		in.close();
		out.close();
		
		return true;
	} catch (MalformedURLException me){
		System.out.println("AmFile:kopeeridaURLstBaidid: " + urlNimetus + " is an invalid URL: " + me);
		return false;
	} catch (IOException ie){
		System.out.println("AmFile:kopeeridaURLst: IOException: " + ie);
		try { if( in != null ) in.close(); } catch (IOException ce) { }
		try { if( out != null ) out.close(); } catch (IOException ce) { }
		if( out != null ) kustutadaFail( failinimi );
		return false;
	}
}

/**
 * Returns 2 when the file is absent, 1 when deletion fails and 0 when it is deleted.
 */
static int kustutadaFail( String failinimi ) {
	File f = new File(failinimi);
	if(!f.exists()) return 2;
	else if(!f.delete()) return 1;
	else return 0;
}

/**
 * Entries whose resolved path falls outside dir are skipped. Folder entries are made with mkdir,
 * one level only, and files are written through a 2048-byte buffer. Any exception is printed and
 * ends the remaining entries.
 */
private static void unzip(String zipFileName, String dir) {
    System.out.println("zipf:"+zipFileName+"x");
    int BUFFER = 2048;
    java.io.File file = null;

    try {
      ZipFile zf = new ZipFile(zipFileName);

	Enumeration zipEnum = zf.entries();

	// Backslashes become '/' and a trailing slash is ensured, so entry names can be appended
	// directly.
	String dirWithSlash = dir.replace('\\','/');
        if(dirWithSlash.charAt(dirWithSlash.length() - 1) != '/')
            dirWithSlash += "/";
	while (zipEnum.hasMoreElements()) {
		ZipEntry item = (ZipEntry)zipEnum.nextElement();
		if( ! onKaustas( dir, dirWithSlash + item.getName() ) ) {
			System.out.println("Skipping " + item.getName() + ": outside " + dir);
			continue;
		}
		
		if(item.isDirectory()) {
			file = new java.io.File(dirWithSlash + item.getName());
			System.out.print("Creating directory " + file + "..");
			file.mkdir();
			System.out.println("Done!");
			continue;
		}
		String entryName = dirWithSlash + item.getName();
		System.out.print("Writing " + entryName + "..");

		InputStream in = zf.getInputStream(item);
		int count;
		byte data[] = new byte[BUFFER];
		FileOutputStream fos = new FileOutputStream(entryName);
		BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
		while ((count = in.read(data, 0, BUFFER)) != -1) dest.write(data, 0, count);
		dest.flush();
		dest.close();
		in.close();
		System.out.println("Done!");
	}
      zf.close();

    }catch( Exception e ) {
      System.err.println( e );
    }
  }//end of unzip

 }
