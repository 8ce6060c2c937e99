/*
 * Setting-screen page object: ChangePIN waits three seconds, then taps the element with
 * accessibility id button_Change PIN using the inherited driver.
 */
package pages;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import wrappers.Annotations;

public class SettingPage extends Annotations{
	Logger logger = LogManager.getLogger(SettingPage.class);

	public void ChangePIN() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("button_Change PIN").click();
		logger.info("Change Password button is clicked");
		System.out.println("Change Password button is clicked");
	}
}
