package pages;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

/**
 * Negative login cases. Every method expects the login screen to be open, as after
 * InitialPage.InitialPage_clikLogin.
 */
public class Login_Invalid_Credentials extends Annotations {
	Logger logger = LogManager.getLogger(Login_Invalid_Credentials.class);

	/** Invalid mobile number with a valid PIN. */
	public void Invalid_Number() throws Exception {
		loginWithError("010000000003", LoginPage.VALID_PIN, null, "Login_Invalid_Number");
	}

	/** Valid mobile number with a wrong PIN. */
	public void Invalid_Pin() throws Exception {
		loginWithError(LoginPage.REGISTERED_NUMBER, "124840", null, "Login_Invalid_Pin");
	}

	/** Unregistered mobile number with a PIN. */
	public void Unregistered_Mobile_Number() throws Exception {
		loginWithError("601000000009", LoginPage.VALID_PIN, null, "Login_Unregistered_Number");
	}

	/** Mobile number left empty with a valid PIN; the error is the inline label. */
	public void Empty_Number() throws Exception {
		loginWithError("", LoginPage.VALID_PIN, "error_Mobile number is required", "Login_Empty_Number");
	}

	/** Mobile number shorter than 9 digits with a PIN. */
	public void Mobile_Number_9_digit() throws Exception {
		loginWithError("60100000", LoginPage.VALID_PIN, null, "Login_Short_Number");
	}

	/** Reads the popup error, or the inline error label ErrorId when one is given. */
	private void loginWithError(String Number, String Pin, String ErrorId, String Name) throws Exception {
		LoginPage login = new LoginPage();
		if (!Number.isEmpty()) {
			login.EnterMobileNumber(Number);
		}
		login.EnterPin(Pin);

		String Error;
		if (ErrorId == null) {
			Error = driver.findElement(By.xpath(LoginPage.POPUP_MESSAGE)).getText();
			driver.findElement(By.xpath(LoginPage.POPUP_CLOSE)).click();
		} else {
			Error = driver.findElementByAccessibilityId(ErrorId).getText();
		}
		logger.info("Error message is : " + Error);
		System.out.println("Error message is : " + Error);

		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/" + Name + ".png");
		FileUtils.copyFile(source, destiny);
	}
}
