package pages;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

/**
 * Page object for the login screen. Every method expects that screen to be open, as after
 * InitialPage.InitialPage_clikLogin.
 */
public class LoginPage extends Annotations {
	Logger logger = LogManager.getLogger(LoginPage.class);

	static final String REGISTERED_NUMBER = "601000000002";
	private static final String GOLIFE_NUMBER = "601000000004";
	private static final String POSTPAID_NUMBER = "601000000005";
	private static final String NRIC_NUMBER = "601000000006";
	static final String VALID_PIN = "111111";

	static final String POPUP_MESSAGE = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView";
	static final String POPUP_CLOSE = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView";

	/** Types the given mobile number. */
	public LoginPage EnterMobileNumber(String Number) throws Exception {
		typeNumber(Number);
		return this;
	}

	/** Types the given PIN and taps log in. */
	public void EnterPin(String Pin) throws Exception {
		typePinAndLogin(Pin);
	}

	/** Types the given PIN, taps log in and closes the popup of the prepaid home screen, if one shows. */
	public void EnterPinPrepaid(String Pin) throws Exception {
		typePinAndLogin(Pin);
		try {
			driver.findElement(By.xpath(POPUP_CLOSE)).click();
			logger.info("Prepaid popup closed");
			System.out.println("Prepaid popup closed");
		}
		catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/** Types the suite's registered mobile number. */
	public LoginPage EnterNumber() throws Exception {
		typeNumber(REGISTERED_NUMBER);
		return this;
	}

	/** Types the valid PIN and taps log in. */
	public HomePage EnterPassword() throws Exception {
		typePinAndLogin(VALID_PIN);
		return new HomePage();
	}

	/** Requests a PIN reset for the registered number and logs the message shown. */
	public void ForgetPassword() throws Exception {
		driver.findElementByAccessibilityId("button_Forgot PIN").click();
		logger.info("Forgot PIN is clicked");
		System.out.println("Forgot PIN is clicked");
		Thread.sleep(2000);

		typeNumber(REGISTERED_NUMBER);
		driver.findElementByAccessibilityId("button_Submit").click();
		logger.info("Submit button is clicked");
		System.out.println("Submit button is clicked");
		Thread.sleep(2000);

		String Message = driver.findElement(By.xpath(POPUP_MESSAGE)).getText();
		logger.info("Message is : " + Message);
		System.out.println("Message is : " + Message);

		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/ForgetPassword.png");
		FileUtils.copyFile(source, destiny);
	}

	/** Logs in with the account that holds a Go Life plan. */
	public void Valid_GoLife_Login() throws Exception {
		login(GOLIFE_NUMBER);
	}

	/** Logs in with the postpaid account. */
	public void Postpaid_Login() throws Exception {
		login(POSTPAID_NUMBER);
	}

	/** Logs in with the account whose profile has a valid NRIC. */
	public void Valid_NRIC_Login() throws Exception {
		login(NRIC_NUMBER);
	}

	private void login(String Number) throws Exception {
		typeNumber(Number);
		typePinAndLogin(VALID_PIN);
	}

	private void typeNumber(String Number) {
		driver.findElementByAccessibilityId("textField_Mobile Number").sendKeys(Number);
		logger.info("Mobile number entered");
		System.out.println("Mobile number entered");
	}

	private void typePinAndLogin(String Pin) throws Exception {
		driver.findElementByAccessibilityId("textField_PIN").sendKeys(Pin);
		logger.info("Pin entered");
		System.out.println("Pin entered");

		driver.findElementByAccessibilityId("button_Log In").click();
		logger.info("Log In button is clicked");
		System.out.println("Log In button is clicked");
		Thread.sleep(2000);
	}
}
