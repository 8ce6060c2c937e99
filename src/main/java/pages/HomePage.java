package pages;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

/**
 * Page object for the home screen. Every method expects the home screen to be open, as after login.
 */
public class HomePage extends Annotations {
	Logger logger = LogManager.getLogger(HomePage.class);

	/** Opens the side menu. */
	public Menu_Options menu_button_click() throws Exception {
		open("button_Menu", "Menu button");
		return new Menu_Options();
	}

	/** Opens Rewards. */
	public RewardsPage Rewards_option_click() throws Exception {
		open("button_Rewards", "Rewards option");
		return new RewardsPage();
	}

	/** Opens top-up history and takes a screenshot. */
	public void Homepage_TopupHistory() throws Exception {
		openAndCapture("button_Top Up History", "Top Up History", "Homepage_TopupHistory");
	}

	/** Opens top up with a PIN and takes a screenshot. */
	public void Homepage_TopupPIN() throws Exception {
		openAndCapture("button_Top Up PIN", "Top Up PIN", "Homepage_TopupPIN");
	}

	private void open(String Id, String Label) throws Exception {
		driver.findElementByAccessibilityId(Id).click();
		logger.info(Label + " is clicked");
		System.out.println(Label + " is clicked");
		Thread.sleep(2000);
	}

	private void openAndCapture(String Id, String Label, String Name) throws Exception {
		open(Id, Label);
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/" + Name + ".png");
		FileUtils.copyFile(source, destiny);
	}
}
