/*
 * Resolves the install home from the environment on initialize, defaulting to c:/YESEFT when none
 * is set.
 */
package config;

import yes.yeseft.util.CommonUtil;

class UpgradeUtilStartupGUI {

    private String yesPayHome;

    void initialize(){
        yesPayHome = CommonUtil.getYESEFTHomeFromEnv();
		if(yesPayHome==null){
			yesPayHome = "c:/YESEFT";
		}
    }
}
