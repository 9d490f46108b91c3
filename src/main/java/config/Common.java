/*
 * Builds the Common settings panel, which holds classpath and base-directory text fields plus
 * environment, language and country combo boxes. The path fields are prefilled from a home
 * directory read from the environment. The static YESEFTConfig.Hospitalityflag, read at
 * construction, decides which environment, language and country choices appear. Three action
 * listeners then keep the choices consistent: an environment change rebuilds the language and
 * country lists, and a country or language change rebuilds the others. The environment and country
 * listeners also reconfigure widgets on other tabs through the shared static
 * YESEFTConfig.tabbpane, so those tabs must exist before either listener fires.
 */
package config;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

import yes.yeseft.util.CommonUtil;

/**
 * Common Tab
 */

class Common extends JPanel
{
	/**
	 * The label, field and combo widgets below are created once in the constructor and placed on
	 * the grid at its end.
	 */
	public JLabel jlbClasspath;
	JLabel jlbBasedir, jlbEnvir, jlbLanguage,jlbCountry;
	JCheckBox jcbsend;
	JTextField jtfClasspath, jtfBasedir;
	JComboBox jcmbEnvir, jcmbLanguage,jcmbCountry;
	boolean chk1 = false;
	
	/**
	 * Holds the home directory from the environment, or "." when none is set; it seeds both path
	 * fields.
	 */
	String yesPayhome = null;
	
	/**
	 * Widgets are created and filled before any listener is attached, so the initial selections
	 * made during construction fire no listener and touch no other tab.
	 */
	public Common() {
		
 /*Checking for Environment varible YESEFT_HOME */
    	yesPayhome  = CommonUtil.getYESEFTHomeFromEnv();
    	// A null result falls back to the working directory, so the fields show relative paths
    	// such as "./" followed by the jar file name.
    	if(yesPayhome == null)
    		yesPayhome = ".";
    	
		setLayout(new GridBagLayout());
		// One constraints object is reused for every add call. GridBagLayout copies its values at
		// each add, so each placement depends on every field set since earlier adds, not just the
		// ones set right before it.
		GridBagConstraints c = new GridBagConstraints();
		jlbClasspath = new JLabel("Classpath");
		jlbBasedir = new JLabel("Base Directory");
		jlbEnvir = new JLabel("Environment");
		jlbLanguage = new JLabel("Language");
		jlbCountry = new JLabel("Country");
		jcbsend = new JCheckBox("Always send Transaction Result", true);
		// The classpath defaults to the jar file name under the home directory; with home "/opt/x"
		// it reads "/opt/x/" plus that name.
		jtfClasspath = new JTextField(yesPayhome+"/yespay-cps-2.1.6.jar", 20);
		jtfBasedir = new JTextField(yesPayhome, 20);

		// The flag is read once here, so changing it later does not rebuild these lists, but the
		// listeners read it again on every event.
		if(YESEFTConfig.Hospitalityflag){

			// In hospitality mode only two language/country pairs exist, and the language listener
			// below matches them one to one.
			String jcmbEnvirData[] = { "Hospitality" };
			jcmbEnvir = new JComboBox(jcmbEnvirData);

			String jcmbLanguageData[] = { "English", "Spanish" };
			jcmbLanguage = new JComboBox(jcmbLanguageData);

			String jcmbCountryData[] = { "United Kingdom", "Spain" };
			jcmbCountry = new JComboBox(jcmbCountryData);

		} else{
			// Both branches offer the same single environment; the wider language and country
			// lists below belong to the non-hospitality setup.
			String jcmbEnvirData[] = {"Hospitality"};
			jcmbEnvir = new JComboBox(jcmbEnvirData);
			// The first item of a freshly built combo is already selected, and no listener is
			// attached yet, so this call fires nothing.
			jcmbEnvir.setSelectedIndex(0);

			// Twelve languages and sixteen countries; the first entry of each, English and Canada,
			// becomes the initial selection.
			String jcmbLanguageData[] = { "English","French","Swedish","German","Dutch","Flemish","Danish","Finnish","Czech","Hungarian","Norwegian","Polish"  }; 
			jcmbLanguage = new JComboBox(jcmbLanguageData);

			String jcmbCountryData[] = { "Canada", "United Kingdom", "United States", "France", "Ireland", "Sweden", "Poland", "Czech Republic", "Hungary", "Norway", "Germany", "Netherlands", "Finland", "Belgium", "Austria", "Switzerland" }; 
			jcmbCountry = new JComboBox(jcmbCountryData);

		}


		// Acts only in hospitality mode and narrows the country list to the one country paired
		// with the chosen language: English gives United Kingdom and Spanish gives Spain. Any
		// other language leaves the country list as it is.
		jcmbLanguage.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				// The selection is null while the list is empty, for example straight after
				// removeAllItems in another listener, so the null test must come before the equals
				// calls below.
				if((String)jcmbLanguage.getSelectedItem()!=null && YESEFTConfig.Hospitalityflag){

					if(((String)jcmbLanguage.getSelectedItem()).equals("English")){
						// Clearing the list and adding one item leaves that item selected, which
						// fires the country listener; that listener ignores it because it only
						// runs outside hospitality mode.
						jcmbCountry.removeAllItems();
						jcmbCountry.addItem("United Kingdom");
					}
					if(((String)jcmbLanguage.getSelectedItem()).equals("Spanish")){
						jcmbCountry.removeAllItems();
						jcmbCountry.addItem("Spain");
					}
				}			
			}
		});

		// The non-hospitality counterpart of the language listener. For the chosen country it
		// rebuilds the reader list on the General tab, shows or hides the signature and
		// usaCreditDebit options, and rebuilds the language list. Each branch is a separate if
		// rather than an else-if, so later blocks such as the environment check below still run
		// after a country block.
		jcmbCountry.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				// The flag test is the reverse of the language listener's, so under any one flag
				// value only one of the two listeners reacts to the changes the other makes.
				if((String)jcmbCountry.getSelectedItem()!=null && !YESEFTConfig.Hospitalityflag){
					// Cash back/gratuity and the log-file count start disabled for every country.
					// Only the United Kingdom branch below turns them back on, so its order
					// relative to that branch matters.
					YESEFTConfig.tabbpane.objGeneral.jcCashBackGratuity.setEnabled(false);
					YESEFTConfig.tabbpane.objGeneral.jlCashBackGratuity.setEnabled(false);
					YESEFTConfig.tabbpane.objGeneral.numberOfLogFiles.setEnabled(false);
					YESEFTConfig.tabbpane.objGeneral.jtNumberOfLogFiles.setEnabled(false);
					// Canada shows the signature option and selects it, hides usaCreditDebit,
					// offers nine reader entries with "No Card Reader" first, and offers two
					// languages with English first.
					if(((String)jcmbCountry.getSelectedItem()).equals("Canada")){
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.numberOfLogFiles.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.jtNumberOfLogFiles.setEnabled(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("No Card Reader");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Chase");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for FDMS");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Moneris");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Global");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Chase");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820-XPI-Moneris");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820-XPI-Chase");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820-XPI-Chase-CTLS");

						// Rebuilding the language list fires the language listener, which does
						// nothing because hospitality mode is off; English, added first, becomes
						// the selected language.
						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("English");
						jcmbLanguage.addItem("French");

					}
					// Spain does not rebuild the language list, so whatever list is current stays,
					// and it offers a single reader entry.
					if(((String)jcmbCountry.getSelectedItem()).equals("Spain")){
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Verifone VX670");
						YESEFTConfig.tabbpane.objGeneral.numberOfLogFiles.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.jtNumberOfLogFiles.setEnabled(false);

					}

					// This is the only branch that re-enables cash back/gratuity and the log-file
					// count after the reset above; the label colour goes back to dark grey to
					// match.
					if(((String)jcmbCountry.getSelectedItem()).equals("United Kingdom")){
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(false);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);
						YESEFTConfig.tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
						YESEFTConfig.tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);
						YESEFTConfig.tabbpane.objGeneral.jlCashBackGratuity.setForeground(Color.DARK_GRAY);
						YESEFTConfig.tabbpane.objGeneral.numberOfLogFiles.setEnabled(true);
						YESEFTConfig.tabbpane.objGeneral.jtNumberOfLogFiles.setEnabled(true);

							// The United Kingdom gets one reader entry and English as its only
							// language.
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("iPP350-UK");
							
							jcmbLanguage.removeAllItems();
							jcmbLanguage.addItem("English");
						
					}
					// Tests the environment rather than the country and runs after the country
					// blocks above. When it matches, it empties the reader list they filled, hides
					// signature and usaCreditDebit, and disables cash back again, which undoes
					// what the United Kingdom branch enabled.
					if(((String)jcmbEnvir.getSelectedItem()).equals("Standalone") || ((String)jcmbEnvir.getSelectedItem()).equals("Hospitality-Standalone") || ((String)jcmbEnvir.getSelectedItem()).equals("Hospitality")){
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(false);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);
						
						YESEFTConfig.tabbpane.objGeneral.jcCashBackGratuity.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.jlCashBackGratuity.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.jlCashBackGratuity.setForeground(Color.GRAY);
						
						// With YESEFTConfig.isP2PE set, five reader entries are offered and the
						// Auto option on the software upgrade tab is forced on and locked; without
						// it there are two entries.
						if(YESEFTConfig.isP2PE){
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("V240m-IP");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("V240m-USB");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("P400-IP");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("P400-USB/SERIAL");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("P400-CHM");
						    YESEFTConfig.tabbpane.objSoftwareUpgrade.Auto.setSelected(true);
						    YESEFTConfig.tabbpane.objSoftwareUpgrade.Auto.setEnabled(false);
						}else{
							
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("iWL250-IP");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("iWL250-IP-CTLS");
						}
					
					}
					// This block and every country block after it come after the environment
					// check, so their reader lists replace the one that check built. Only Canada,
					// Spain and United Kingdom sit before it and can be overwritten by it. For
					// this country, usaCreditDebit is shown, selected and disabled, so the user
					// sees it but cannot clear it.
					if(((String)jcmbCountry.getSelectedItem()).equals("United States")){

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.numberOfLogFiles.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.jtNumberOfLogFiles.setEnabled(false);

							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("No Card Reader");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for CHASE-US-DEBIT");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for FDMS-US-DEBIT");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for WORLDPAY-US");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for CHASE-US");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for FDMS-US");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for FDMS-US-CTLS");
							YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for CHASE-US-CTLS");
						
						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("English");
						
					}
					// Each European branch from here on follows one pattern: signature shown and
					// selected, usaCreditDebit hidden and cleared, the same three reader entries,
					// and a language list whose first entry, here French, becomes the selected
					// language.
					if(((String)jcmbCountry.getSelectedItem()).equals("France")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);
						YESEFTConfig.tabbpane.objGeneral.numberOfLogFiles.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.jtNumberOfLogFiles.setEnabled(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("French");
						jcmbLanguage.addItem("English");

					}

					// Ireland gets English as its only language.
					if(((String)jcmbCountry.getSelectedItem()).equals("Ireland")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);
						YESEFTConfig.tabbpane.objGeneral.numberOfLogFiles.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.jtNumberOfLogFiles.setEnabled(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("English");

					}

					if(((String)jcmbCountry.getSelectedItem()).equals("Sweden")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);
						YESEFTConfig.tabbpane.objGeneral.numberOfLogFiles.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.jtNumberOfLogFiles.setEnabled(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("Swedish");
						jcmbLanguage.addItem("English");

					}

					if(((String)jcmbCountry.getSelectedItem()).equals("Poland")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);
						YESEFTConfig.tabbpane.objGeneral.numberOfLogFiles.setEnabled(false);
						YESEFTConfig.tabbpane.objGeneral.jtNumberOfLogFiles.setEnabled(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("Polish");
						jcmbLanguage.addItem("English");

					}

					// From Czech Republic on, the branches leave the log-file widgets alone, so
					// they stay disabled from the reset at the top of the listener.
					if(((String)jcmbCountry.getSelectedItem()).equals("Czech Republic")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("Czech");
						jcmbLanguage.addItem("English");

					}
					if(((String)jcmbCountry.getSelectedItem()).equals("Hungary")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("Hungarian");
						jcmbLanguage.addItem("English");

					}

					if(((String)jcmbCountry.getSelectedItem()).equals("Norway")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("Norwegian");
						jcmbLanguage.addItem("English");

					}

					if(((String)jcmbCountry.getSelectedItem()).equals("Germany")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("German");
						jcmbLanguage.addItem("English");

					}

					if(((String)jcmbCountry.getSelectedItem()).equals("Netherlands")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("Dutch");
						jcmbLanguage.addItem("English");

					}

					if(((String)jcmbCountry.getSelectedItem()).equals("Finland")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("Finnish");
						jcmbLanguage.addItem("English");

					}
					// Austria shares Germany's language pair, with German first.
					if(((String)jcmbCountry.getSelectedItem()).equals("Austria")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("German");
						jcmbLanguage.addItem("English");

					}
					// Belgium's list holds French and Flemish with no English entry, and French
					// becomes the selection.
					if(((String)jcmbCountry.getSelectedItem()).equals("Belgium")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("French");
						jcmbLanguage.addItem("Flemish");

					}
					// Switzerland likewise has no English entry: French first, then German.
					if(((String)jcmbCountry.getSelectedItem()).equals("Switzerland")){

						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setVisible(true);
						YESEFTConfig.tabbpane.objGeneral.acceptsignature.setSelected(true);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setSelected(false);
						YESEFTConfig.tabbpane.objGeneral.usaCreditDebit.setVisible(false);

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx810 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx820 for Elavon");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700 for Elavon");

						jcmbLanguage.removeAllItems();
						jcmbLanguage.addItem("French");
						jcmbLanguage.addItem("German");

					}

				}  
			}
		});


		// Sorts the environment names into three groups. For a match it rebuilds the language and
		// country lists, the reader list and the merchant receipt option; a name outside all three
		// groups changes nothing. Outside hospitality mode, rebuilding the country list fires the
		// country listener partway through, and the steps that follow overwrite part of what it
		// sets.
		jcmbEnvir.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				// Hospitality-style environments get two languages, United Kingdom only, the
				// five-entry reader list, cash back disabled, and merchant receipt selected and
				// editable.
				if(((String)jcmbEnvir.getSelectedItem()).equals("Standalone") || ((String)jcmbEnvir.getSelectedItem()).equals("Hospitality-Standalone") || ((String)jcmbEnvir.getSelectedItem()).equals("Hospitality")){
					jcmbLanguage.removeAllItems();
					jcmbLanguage.addItem("English");
					jcmbLanguage.addItem("Spanish");
					// Adding United Kingdom to the emptied list selects it. Outside hospitality
					// mode this fires the country listener before the reader list below is
					// rebuilt, so this rebuild, running afterwards, decides the final reader list.
					jcmbCountry.removeAllItems();
					jcmbCountry.addItem("United Kingdom");

					YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
					YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("V240m-IP");
					YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("V240m-USB");
					YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("P400-IP");
					YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("P400-USB/SERIAL");
					YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("P400-CHM");

					YESEFTConfig.tabbpane.objGeneral.jcCashBackGratuity.setEnabled(false);
					YESEFTConfig.tabbpane.objGeneral.jlCashBackGratuity.setEnabled(false);
					YESEFTConfig.tabbpane.objGeneral.jlCashBackGratuity.setForeground(Color.GRAY);

					YESEFTConfig.tabbpane.objReceipt.merchantReceipt.setSelected(true);
					YESEFTConfig.tabbpane.objReceipt.merchantReceipt.setEnabled(true);

				}

				// Attended and unattended retail environments get the full language and country
				// lists.
				if(((String)jcmbEnvir.getSelectedItem()).equals("POS") || ((String)jcmbEnvir.getSelectedItem()).equals("Petrol Station") || ((String)jcmbEnvir.getSelectedItem()).equals("Kiosk") || ((String)jcmbEnvir.getSelectedItem()).equals("Internet")){
					jcmbLanguage.removeAllItems();
					jcmbLanguage.addItem("English");
					jcmbLanguage.addItem("French");
					jcmbLanguage.addItem("Swedish");
					jcmbLanguage.addItem("German");
					jcmbLanguage.addItem("Dutch");
					jcmbLanguage.addItem("Flemish");
					jcmbLanguage.addItem("Czech");
					jcmbLanguage.addItem("Finnish");
					jcmbLanguage.addItem("Danish");
					jcmbLanguage.addItem("Hungarian");
					jcmbLanguage.addItem("Norwegian");
					jcmbLanguage.addItem("Polish");

					// United Kingdom is added first and so becomes the selected country; the
					// country listener fires once for that selection, not for the later additions.
					jcmbCountry.removeAllItems();
					jcmbCountry.addItem("United Kingdom");
					jcmbCountry.addItem("Canada");
					jcmbCountry.addItem("United States");
					jcmbCountry.addItem("France");
					jcmbCountry.addItem("Ireland");
					jcmbCountry.addItem("Sweden");
					jcmbCountry.addItem("Poland");

					jcmbCountry.addItem("Czech Republic");
					jcmbCountry.addItem("Hungary");
					jcmbCountry.addItem("Norway");
					jcmbCountry.addItem("Germany");
					jcmbCountry.addItem("Netherlands");
					jcmbCountry.addItem("Finland");
					jcmbCountry.addItem("Austria");

					jcmbCountry.addItem("Belgium");
					jcmbCountry.addItem("Switzerland");

					// Added for making cash back and cash over lable enable
					YESEFTConfig.tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
					YESEFTConfig.tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);
					YESEFTConfig.tabbpane.objGeneral.jlCashBackGratuity.setForeground(Color.DARK_GRAY);

					Common cm = new Common();
					cm.jtfClasspath.setVisible(true);
					// The reader list is cleared again because the country listener, fired while
					// the country list was rebuilt, has already filled it.
					YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.removeAllItems();
					
					// United Kingdom gets two reader entries; any other selected country gets the
					// long generic list.
					if(((String)jcmbCountry.getSelectedItem()).equals("United Kingdom")){

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("iPP350-UK");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("iPP350-UK-CTLS");
					}
					else {

						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("No Card Reader");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Verifone sc5000");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Dione secura");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Dione xplorer");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Dione secura UPT");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Sagem");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Trintech smart 5000");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Verifone VX670");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Ingenico 3300");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Dione secura UPT No MagStripe");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Verifone VX810");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("VX810 ContactLess");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("Vx700-UK");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("VX820-XPI-UK");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("VX820-XPI-UK-CTLS");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("iPP350-UK");
						YESEFTConfig.tabbpane.objGeneral.jcb_pinpad.addItem("iPP350-UK-CTLS");

					}

					// Of these four environments, only Kiosk turns the merchant receipt off and
					// locks it; the other three select it and leave it editable.
					if(((String)jcmbEnvir.getSelectedItem()).equals("Kiosk")){

						YESEFTConfig.tabbpane.objReceipt.merchantReceipt.setSelected(false);
						YESEFTConfig.tabbpane.objReceipt.merchantReceipt.setEnabled(false);
					}else{

						YESEFTConfig.tabbpane.objReceipt.merchantReceipt.setSelected(true);
						YESEFTConfig.tabbpane.objReceipt.merchantReceipt.setEnabled(true);
					}

				}

				// Semi-Attended narrows the lists to English and United Kingdom and, like Kiosk,
				// turns the merchant receipt off and locks it. It leaves the reader list and cash
				// back to whatever the country listener, fired by the country rebuild, sets.
				if(((String)jcmbEnvir.getSelectedItem()).equals("Semi-Attended")){
					jcmbLanguage.removeAllItems();
					jcmbLanguage.addItem("English");
					jcmbCountry.removeAllItems();
					jcmbCountry.addItem("United Kingdom");

					YESEFTConfig.tabbpane.objReceipt.merchantReceipt.setSelected(false);
					YESEFTConfig.tabbpane.objReceipt.merchantReceipt.setEnabled(false);

				}

			}
		});

		// Labels go in columns 0 and 3 and their fields in columns 1 and 4. The insets give 2
		// pixels above and below and 20 at the sides, and ipady adds 10 pixels to each component's
		// height.
		c.insets = new Insets(2, 20, 2, 20);
		c.anchor = GridBagConstraints.LINE_START; 
		c.ipady = 10;      //make this component tall
		c.gridx = 0;
		c.gridy = 0;
		add(jlbClasspath, c);
		c.gridy = 1;
		add(jlbBasedir, c);
		// A gridwidth of 2 stays in force for the country label, the country combo and the base
		// directory field, until it is set back to 1 just before the classpath field.
		c.gridwidth = 2;
		c.gridy = 2;
		c.gridwidth = 2;
		c.gridx = 3;
		c.gridy = 3;
		add(jlbCountry,c);
		c.gridx = 4; 
		c.gridy = 3;
		add(jcmbCountry,c);
		c.gridx = 1;
		c.gridy = 1;
		add(jtfBasedir, c);
		// The classpath field goes in row 0 beside its label; gridx is still 1 from the base
		// directory placement.
		c.gridy = 0;

		c.gridwidth = 1;

		add(jtfClasspath, c);


		// The environment label sits at column 3, row 0, heading the right-hand label column.
		c.gridwidth = 1;
		c.gridx = 3;
		c.gridy = 0;
		add(jlbEnvir, c);


		c.gridx = 3;
		c.gridy = 1;
		add(jlbLanguage, c);


		c.gridy = 2;

		// The environment and language combos go in column 4, rows 0 and 1, beside their labels in
		// column 3.
		c.gridx = 4;
		c.gridy = 0;
		add(jcmbEnvir, c);
		c.gridx = 4;
		c.gridy = 1;
		add(jcmbLanguage, c);

		c.gridy = 2;

		// A lowered etched border titled "Common" frames the whole panel.
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED ),"Common"));
	}
}
