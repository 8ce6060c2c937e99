package pages;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

/**
 * Page object for the public access screen. Every method expects that screen to be open, as after
 * InitialPage.PublicAccess.
 */
public class PublicAccess_Page extends Annotations {
	Logger logger = LogManager.getLogger(PublicAccess_Page.class);

	/** Opens the Public Top Up screen. */
	public void quickAccess_Topup() throws Exception {
		openEntry("button_Public Top Up", "PublicAccess_Topup");
	}

	/** Opens the Self Registration screen. */
	public void quickAccess_SelfRegistration() throws Exception {
		openEntry("button_Self Registration", "PublicAccess_SelfRegistration");
	}

	/** Goes back to the login screen. */
	public void BackToLogin() throws Exception {
		openEntry("button_Back to Login", "PublicAccess_BackToLogin");
	}

	/** Opens the Speed Test web page. */
	public void Others_SpeedTest() throws Exception {
		openEntry("button_Speed Test", "PublicAccess_SpeedTest");
	}

	/** Opens the FAQ web page. */
	public void Others_FAQ() throws Exception {
		openEntry("button_FAQ", "PublicAccess_FAQ");
	}

	/** Opens the Roaming Rates web page. */
	public void Others_RoamingRates() throws Exception {
		openEntry("button_Roaming Rates", "PublicAccess_RoamingRates");
	}

	/** Opens the Latest Promotion web page. */
	public void Others_LatestPromotion() throws Exception {
		openEntry("button_Latest Promotion", "PublicAccess_LatestPromotion");
	}

	private void openEntry(String Id, String Name) throws Exception {
		driver.findElementByAccessibilityId(Id).click();
		logger.info(Id + " is clicked");
		System.out.println(Id + " is clicked");
		Thread.sleep(2000);

		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/" + Name + ".png");
		FileUtils.copyFile(source, destiny);
	}
}
