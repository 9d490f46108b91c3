/*
 * Builds the instance-properties panel: it creates each settings panel, adds the tabs in a fixed
 * order with keyboard mnemonics, and wraps them in an etched titled border. Before the upgrade
 * panel is created, softwareUpgradeVersion loads the text of version.txt under the install home
 * into YESEFTConfig.VersionForCountry, because that panel reads the value in its constructor. main
 * shows the panel on its own in a frame.
 */
package config;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;

import yes.yeseft.Version;
import yes.yeseft.util.CommonUtil;

public class TabbedPane
  extends JPanel
{
  General objGeneral;
  Interfacing objInterfacing;
  Receipt objReceipt;
  AVSRules objAVS = null;
  Hospitality objHospitality;
  SoftwareUpgrade objSoftwareUpgrade;
  IntraMessageTab objIntraMessageTab;
  Canadian objCanadian;
  JTabbedPane tabpane = new JTabbedPane();
  
  

  public TabbedPane()
    {
        objGeneral = new General();
        objInterfacing = new Interfacing();
        objReceipt = new Receipt();
        objAVS = new AVSRules();
        objHospitality = new Hospitality();
		// This must run before the SoftwareUpgrade constructor, which copies the version into its
		// label.
		softwareUpgradeVersion();
        objSoftwareUpgrade = new SoftwareUpgrade();
	    objIntraMessageTab = new IntraMessageTab();
		objCanadian = new Canadian();
	  
        String strTabName = "<html><u>G</u>eneral</html>";
        tabpane.addTab(strTabName, objGeneral);
        // Mnemonic indices follow the addTab order, so inserting or reordering a tab means
        // shifting the indices of the tabs after it. The u tag in the title only underlines the
        // letter; the shortcut itself comes from setMnemonicAt.
        tabpane.setMnemonicAt(0, KeyEvent.VK_G);
       
        String strNextTabName = "<html><u>I</u>nterfacing</html>";
        tabpane.addTab(strNextTabName, objInterfacing);
        tabpane.setMnemonicAt(1, KeyEvent.VK_I);
      
        String strColonTabName = "<html><u>R</u>eceipt</html>";
        tabpane.addTab(strColonTabName, objReceipt);
        tabpane.setMnemonicAt(2, KeyEvent.VK_R);
       
        String strAVSTabName = "<html>A<u>V</u>S Rules</html>";
        tabpane.addTab(strAVSTabName, objAVS);
        tabpane.setMnemonicAt(3, KeyEvent.VK_V);

        String strHTabName = "<html><u>H</u>ospitality</html>";
        tabpane.addTab(strHTabName, objHospitality);
        tabpane.setMnemonicAt(4, KeyEvent.VK_H);
		
        String strSUTabName = "<html>Software <u>U</u>pgrade</html>";
        tabpane.addTab(strSUTabName, objSoftwareUpgrade);
        tabpane.setMnemonicAt(5, KeyEvent.VK_U);

        String strIATabName = "<html>Intra <u>M</u>essage</html>";
        tabpane.addTab(strIATabName, objIntraMessageTab);
        tabpane.setMnemonicAt(6, KeyEvent.VK_M);
		
        add(tabpane);
        setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Instance Properties"));
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); 
        JComponent cpane = new TabbedPane();
        cpane.setOpaque(true); //content panes must be opaque
        frame.setContentPane(cpane);
        frame.pack();
        frame.setVisible(true);
    }
	/**
	 * Falls back to c:/YESEFT when the environment gives no home. If version.txt is absent, it
	 * creates an empty one, so a fresh install reads no version text instead of failing. Any
	 * IOException sets the version from Version.getVersion() instead.
	 */
	private void softwareUpgradeVersion()
    {
        FileInputStream fstream = null;
        try{
			String yesPayHome = CommonUtil.getYESEFTHomeFromEnv();
			if(yesPayHome==null){
				yesPayHome = "c:/YESEFT";
			}
            File nFile = CommonUtil.getFile(yesPayHome + "/version.txt");
            if(!nFile.exists()){
				nFile.createNewFile();
			}
			fstream = new FileInputStream(yesPayHome+"/version.txt");
			// The buffer is sized from available() and filled with a single read. The bytes are
			// decoded with the platform charset, so a trailing newline in the file becomes part of
			// the version string.
			byte[] content = new byte[fstream.available()];
			fstream.read(content);
			String localVersion= new String(content);
			YESEFTConfig.VersionForCountry=localVersion;
			System.out.println("VersionForCountry :: "+YESEFTConfig.VersionForCountry);
        }catch (IOException ex) {
		YESEFTConfig.VersionForCountry=Version.getVersion();
            ex.printStackTrace();
		} finally {
                try {
                    if (fstream != null) {
                        fstream.close();
                    }
                } catch (IOException ignore) {}
        }
    }

}
